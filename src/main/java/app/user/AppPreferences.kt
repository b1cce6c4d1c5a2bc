package app.user

import app.channel2.ServiceContext
import app.json.MapValueReader
import app.settings.setPreferenceAndPrepareSync

/**
 * Sets [value] under [key] in the user's [type] group of app preferences (for example a form insert's expanded
 * state under "inserts"), syncs the changed group like any preference (see setPreferenceAndPrepareSync) and saves
 * the user in the context's user store. Keys may hold dots: they are not split.
 */
suspend fun UserProfile.setAppPreference(context: ServiceContext, value: Any?, key: String, type: AppPreferenceType) {
    val stored = MapValueReader.read(type.key, preferences, false).get(Map::class.java, false) as Map<*, *>?
    val group = LinkedHashMap<Any?, Any?>()
    if (stored != null) group.putAll(stored)
    group[key] = value
    setPreferenceAndPrepareSync(context.getDatabase(), type.key, group)
    context.getUserManager().save(this)
}

/**
 * Archives the conversation for the user ([archived]) or brings it back: its switch among the archived
 * conversations app preferences (isConversationMarkedAsArchived reads it), synced and saved through the context
 * [analytics] as [setAppPreference] does.
 */
suspend fun UserProfile.toggleConversationArchivedState(analytics: ServiceContext, conversationId: String, archived: Boolean) {
    setAppPreference(analytics, archived, conversationId, AppPreferenceType.ARCHIVED_CONVERSATIONS)
}
