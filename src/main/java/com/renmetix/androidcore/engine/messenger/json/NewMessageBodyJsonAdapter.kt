package com.renmetix.androidcore.engine.messenger.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi adapter of [NewMessageBody], built from the app's Moshi: it reads and writes the
 * body as the worker's MSG_BODY input holds it.
 */
class NewMessageBodyJsonAdapter(moshi: Moshi) : JsonAdapter<NewMessageBody>() {
    private val delegate: JsonAdapter<NewMessageBody> = moshi.adapter(NewMessageBody::class.java)

    override fun fromJson(reader: JsonReader): NewMessageBody? = delegate.fromJson(reader)

    override fun toJson(writer: JsonWriter, value: NewMessageBody?) = delegate.toJson(writer, value)

    /** The body read from its JSON text (JsonAdapter.fromJson(String)). */
    fun a(json: String): NewMessageBody? = fromJson(json)
}
