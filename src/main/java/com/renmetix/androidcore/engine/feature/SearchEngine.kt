package com.renmetix.androidcore.engine.feature

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One engine of the search screen, from the "engines" list of the search configuration: its key,
 * its label, the kind of results it returns and the filters it offers.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public data class SearchEngine(
  @JvmField public val key: String,
  @JvmField public val label: String?,
  @JvmField public val type: SearchEngineResultsType,
  @JvmField public val filters: List<SearchEngineFilter>? = null,
) : Parcelable
