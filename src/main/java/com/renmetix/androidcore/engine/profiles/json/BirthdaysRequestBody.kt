package com.renmetix.androidcore.engine.profiles.json

/**
 * The body of a birthdays request: the device's offset from UTC in minutes ([tzOffset]), in which "today" is meant,
 * and the people finder's search filters ([table]) that select whose birthdays count.
 */
data class BirthdaysRequestBody(
    val tzOffset: Int,
    val table: Map<String, Any?>,
)
