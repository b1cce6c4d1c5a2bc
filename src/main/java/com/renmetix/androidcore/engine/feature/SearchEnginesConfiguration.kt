/*
 * Wraps the required, non-null list of search engines read from the top-level engines name.
 */
package com.renmetix.androidcore.engine.feature

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SearchEnginesConfiguration(
  @JvmField
  public val engines: List<SearchEngine>,
)
