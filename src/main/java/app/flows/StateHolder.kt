package app.flows

import androidx.compose.runtime.mutableStateOf

/** A screen's view state held as snapshot state: [prepare] sets it, [current] reads it (and so observes it). */
class StateHolder {
    private val state = mutableStateOf<Any?>(null)

    val current: Any?
        get() = state.value

    fun prepare(viewState: Any?) {
        state.value = viewState
    }
}
