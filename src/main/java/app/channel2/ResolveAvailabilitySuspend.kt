/*
 * Decides once whether a personal conversation's other participant is shown as unavailable, and
 * emits that Boolean into a liveData builder. For a PERSONAL conversation it takes the first
 * profile that is not the signed-in user. It emits true only when such a profile exists, the
 * config's status is enabled and the profile's availability is anything but AVAILABLE; every other
 * case emits false.
 */
package app.channel2

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation
import app.inbox.ConversationType
import app.profile.AvailabilityStatus
import com.renmetix.androidcore.engine.database.entity.Profile

class ResolveAvailabilitySuspend(
    private val channelContext: ConversationItem,
    private val profiles: List<Profile>
) : suspend (LiveDataScope<Boolean>) -> Unit {

    /** The form the Java callers build: the continuation last, which a fresh block does not use. */
    constructor(channelContext: ConversationItem, profiles: List<Profile>, completion: Continuation<*>?) : this(channelContext, profiles)

    override suspend operator fun invoke(collector: LiveDataScope<Boolean>) {
        if (channelContext.conversation.type == ConversationType.PERSONAL) {
            // The first profile that is not the signed-in user.
            val profile = profiles.firstOrNull {
                val currentUser = channelContext.getCurrentUser()
                // With no signed-in user the first profile in the list is taken.
                currentUser == null || it.uid != currentUser.uid
            }
            if (profile != null && channelContext.getTimeWindow().status.isEnabled && profile.availabilityStatus != AvailabilityStatus.AVAILABLE) {
                collector.emit(true)
            } else {
                collector.emit(false)
            }
        } else {
            collector.emit(false)
        }
    }
}
