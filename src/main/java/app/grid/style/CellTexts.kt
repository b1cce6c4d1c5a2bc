package app.grid.style

/** The empty text an article cell's bar shows where a label has nothing to say (no author, no source). */
const val EMPTY_STRING = ""
