package app.updates

import app.sync.SyncConnection

/** A change of a connection's state, as the connection's store keeps it. */
data class StateUpdate(val connection: SyncConnection, val state: Int)
