package app.request

import androidx.lifecycle.LiveData

/** A read-only observable value: the LiveData a feature derives from its context's updates (see SwitchLambda case 10). */
typealias ObservableValue = LiveData<*>
