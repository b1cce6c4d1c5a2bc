package channelorder

import app.channel2.ChannelContent
import app.channel2.ServiceContext
import app.json.JsonFactory
import app.json.MapValueReader

/**
 * The roles that let a user reorder channels. The key names ("roles", "admin", "owners") are not
 * pinned by the code: they are this tree's choice.
 */

/** Whether the signed-in user is an administrator: "admin" among the "roles" of the user's profile. */
fun ServiceContext.hasAdminRole(): Boolean = getCurrentUser()?.has("roles", "admin") == true

/**
 * Whether the signed-in user owns the context's channel: the user's uid among the "owners" of the
 * channel's info. False outside a channel and without a signed-in user.
 */
fun ServiceContext.hasOwnerRole(): Boolean {
    val uid = getCurrentUser()?.uid ?: return false
    val info = (this as? ChannelContent)?.channel?.info ?: return false
    val owners = MapValueReader.read("owners", JsonFactory.instance().adapter(Map::class.java).fromJson(info), false)
        .get(List::class.java, false) as List<*>?
    return owners?.contains(uid) == true
}
