/*
 * Reads and writes SearchEngine objects as JSON objects with the names key, label, type and
 * filters, passing each value to an adapter obtained from Moshi. Parsing gathers values into
 * locals, rejects an explicit null for key or type, and records in a bit mask whether filters
 * appeared. If filters appeared, the primary constructor is called directly. Otherwise a
 * reflectively found constructor taking that mask lets SearchEngine supply its own default for
 * filters. Writing emits the four names in a fixed order.
 */
package com.renmetix.androidcore.engine.feature

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SearchEngineJsonAdapter(moshi: Moshi) : JsonAdapter<SearchEngine>() {
  /**
   * The name order fixes the indices that selectName returns in fromJson: key 0, label 1, type 2,
   * filters 3. Names not listed here yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "type",
      "filters")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "key")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "label")

  private val searchEngineResultsTypeAdapter: JsonAdapter<SearchEngineResultsType> =
      moshi.adapter<SearchEngineResultsType>(SearchEngineResultsType::class.java, emptySet(),
      "type")

  private val nullableListOfSearchEngineFilterAdapter: JsonAdapter<List<SearchEngineFilter>?> =
      moshi.adapter<List<SearchEngineFilter>?>(Types.newParameterizedType(List::class.java,
      SearchEngineFilter::class.java), emptySet(), "filters")

  /**
   * Filled on the first parse that lacks filters and reused after that. It is volatile so other
   * threads see the stored constructor; two threads may both look it up, and either result is
   * kept.
   */
  @Volatile
  private var constructorRef: Constructor<SearchEngine>? = null

  public override fun fromJson(reader: JsonReader): SearchEngine {
    var key: String? = null
    var label: String? = null
    var type: SearchEngineResultsType? = null
    var filters: List<SearchEngineFilter>? = null
    // Starts with all bits set. Reading filters clears bit 3, so -1 becomes 0xfffffff7; no other
    // field touches the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected here with the reader's path. An absent key is only
          // caught after the object ends.
          if (key == null) {
            throw Util.unexpectedNull("key", "key", reader)
          }
        }
        1 -> label = nullableStringAdapter.fromJson(reader)
        2 -> {
          type = searchEngineResultsTypeAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        3 -> {
          filters = nullableListOfSearchEngineFilterAdapter.fromJson(reader)
          // The bit is cleared even when the value is null, so an explicit "filters": null is
          // passed through rather than replaced by the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"key":"a","type":"searchResults","filters":[]} leaves mask0 at 0xfffffff7 and
    // takes this branch; without filters, mask0 stays -1 and the reflective branch runs.
    if (mask0 == 0xfffffff7.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return SearchEngine(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        label = label,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        filters = filters
      )
    } else {
      // The parameter list is the four fields, an int mask and a marker, matching Kotlin's
      // default-argument constructor. Set mask bits tell it which parameters to replace with their
      // defaults; here bit 3 means filters.
      val localConstructor: Constructor<SearchEngine> = this.constructorRef ?:
          SearchEngine::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          SearchEngineResultsType::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. Key and type are still checked for absence
      // before the call.
      return localConstructor.newInstance(
        key ?: throw Util.missingProperty("key", "key", reader),
        label,
        type ?: throw Util.missingProperty("type", "type", reader),
        filters,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SearchEngine?) {
    // Nullable values are not handled here; callers must use nullSafe() to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("type")
    searchEngineResultsTypeAdapter.toJson(writer, value_.type)
    writer.name("filters")
    nullableListOfSearchEngineFilterAdapter.toJson(writer, value_.filters)
    writer.endObject()
  }

  /**
   * The capacity of 34 is the exact length of the built text.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SearchEngine").append(')') }
}
