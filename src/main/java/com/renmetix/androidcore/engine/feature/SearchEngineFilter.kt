package com.renmetix.androidcore.engine.feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A filter a search engine offers: its key, its title, whether several options may be chosen at
 * once, and the options.
 */
@Parcelize
public data class SearchEngineFilter(
  @JvmField public val key: String,
  @JvmField public val title: String?,
  @JvmField public val multiSelect: Boolean,
  @JvmField public val options: List<SearchEngineFilterOption>,
) : Parcelable
