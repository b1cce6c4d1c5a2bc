package app.state

/** What a flow emits in place of its values once it failed: whether it is to recover (load again). */
data class RecoveryState(val recovering: Boolean)
