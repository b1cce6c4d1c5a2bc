package livedata

import androidx.lifecycle.MutableLiveData
import app.docs.CoreActivityCallback
import app.livedata.ContextProviders
import com.renmetix.androidcore.CoreActivity

/**
 * Posts an activity request on this channel of activity requests: CoreActivity runs [action] with itself once it
 * observes the channel.
 */
fun MutableLiveData<CoreActivityCallback>.post(action: CoreActivity.() -> Unit) =
    ContextProviders.setValue(this, CoreActivityCallback { activity -> activity.action() })
