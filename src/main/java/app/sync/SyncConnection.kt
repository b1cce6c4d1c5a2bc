package app.sync

import androidx.lifecycle.MutableLiveData
import app.updates.StateUpdate

/** A connection of the sync; its store holds the last state update told of it (1 once connected) for observers. */
class SyncConnection {
    val store = MutableLiveData<StateUpdate>()
}
