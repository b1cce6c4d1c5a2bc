package app.forms

import app.request.PreferenceKind
import app.request.UserActions

class SetFormPreferenceCoroutine(
    private val owner: ExpandableInsert,
    private val enabled: Boolean
) {
    suspend fun run() {
        // Nothing is stored when the preferences channel has no current value.
        val actions = owner.ownerContext.getAppPreferencesStorage()
            .createUserPreferencesChannel().current() as UserActions?
        actions?.setAppPreference(
            owner.ownerContext.getAccount(),
            enabled,
            owner.expandedKey,
            PreferenceKind.INSERTS
        )
    }
}
