package app.forms

import app.user.AppPreferenceType as PreferenceKind
import app.user.UserProfile as UserActions
import app.user.setAppPreference

class SetFormPreferenceCoroutine(
    private val owner: ExpandableInsert,
    private val enabled: Boolean
) {
    suspend fun run() {
        // Nothing is stored when the preferences channel has no current value.
        val actions = owner.context.getUserManager()
            .currentUserFlow().value as UserActions?
        actions?.setAppPreference(
            owner.context,
            enabled,
            owner.expandedKey,
            PreferenceKind.INSERTS
        )
    }
}
