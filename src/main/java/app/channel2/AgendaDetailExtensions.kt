package app.channel2

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.remoteconfig.DateFormats
import java.util.Date

/** Whether this date falls on the same calendar day as [other] (DateFormats.isSameDay). */
fun Date.isSameDay(other: Date): Boolean = DateFormats.isSameDay(this, other)

/** This value as Compose state: the value itself, or [initial] when there is none. */
fun <T> T.asState(initial: T): State<T> = mutableStateOf(this ?: initial)
