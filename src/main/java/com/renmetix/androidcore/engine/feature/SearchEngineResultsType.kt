/*
 * Lists the result kinds a search engine's type field accepts; Moshi's built-in enum adapter
 * matches constant names.
 */
package com.renmetix.androidcore.engine.feature

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class SearchEngineResultsType {
  platformArticles,

  searchResults,
}
