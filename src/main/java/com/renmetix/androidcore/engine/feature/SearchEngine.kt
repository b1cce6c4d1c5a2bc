package com.renmetix.androidcore.engine.feature

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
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
) : Parcelable {
  /** The engine's key, under the names the search screens key its filters, offsets and responses by. */
  @IgnoredOnParcel @JvmField public val id: String = key
  @IgnoredOnParcel @JvmField public val name: String = key

  /** The engine's label ([label]), as the search engine context shows it. */
  @IgnoredOnParcel @JvmField public val title: String? = label

  /** The kind of results ([type]), as the search screens read it. */
  @IgnoredOnParcel @JvmField public val resultsType: SearchEngineResultsType = type
}
