/*
 * Reads and writes a SearchEnginesConfiguration as a JSON object with one engines array. Each
 * element goes through Moshi's adapter for SearchEngine. Unknown names are skipped, an explicit
 * null for engines fails at once, and a missing engines name fails only after the whole object has
 * been consumed.
 */
package com.renmetix.androidcore.engine.feature

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchEnginesConfigurationJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchEnginesConfiguration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("engines")

  /**
   * Built from a parameterized List<SearchEngine> type, so each element is handled by whatever
   * adapter Moshi resolves for SearchEngine.
   */
  private val listOfSearchEngineAdapter: JsonAdapter<List<SearchEngine>> =
      moshi.adapter<List<SearchEngine>>(Types.newParameterizedType(List::class.java,
      SearchEngine::class.java), emptySet(), "engines")

  public override fun fromJson(reader: JsonReader): SearchEnginesConfiguration {
    var engines: List<SearchEngine>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          engines = listOfSearchEngineAdapter.fromJson(reader)
          // An empty array is accepted; only a JSON null is rejected.
          if (engines == null) {
            throw Util.unexpectedNull("engines", "engines", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached after endObject, so a missing-property error reports the position after the closing
    // brace.
    return SearchEnginesConfiguration(
        engines = engines ?: throw Util.missingProperty("engines", "engines", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchEnginesConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("engines")
    listOfSearchEngineAdapter.toJson(writer, value_.engines)
    writer.endObject()
  }

  /**
   * The capacity of 48 is the exact length of the built text.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SearchEnginesConfiguration").append(')') }
}
