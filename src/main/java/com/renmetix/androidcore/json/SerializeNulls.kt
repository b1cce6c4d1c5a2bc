package com.renmetix.androidcore.json

import com.squareup.moshi.JsonQualifier

/**
 * Marks a property whose null value is written out when serialized.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class SerializeNulls
