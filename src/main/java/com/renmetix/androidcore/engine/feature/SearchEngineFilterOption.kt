package com.renmetix.androidcore.engine.feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One option of a search engine filter: the key sent with the search and the label shown for it.
 */
@Parcelize
public data class SearchEngineFilterOption(
  @JvmField public val key: String,
  @JvmField public val label: String?,
) : Parcelable
