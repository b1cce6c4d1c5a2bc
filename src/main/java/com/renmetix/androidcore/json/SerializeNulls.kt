package com.renmetix.androidcore.json

import na.u_2

/**
 * Marks a property whose null value is written out when serialized.
 */
@Retention(AnnotationRetention.RUNTIME)
@u_2
annotation class SerializeNulls
