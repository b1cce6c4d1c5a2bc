package app.forms

import app.user.AppPreferenceType as PreferenceKind
import app.user.UserProfile as UserActions
import app.user.setAppPreference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SetFormPreferenceCoroutine(
    private val owner: ExpandableInsert,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers build it by; launch hands over its own completion, so this one is unused. */
    constructor(owner: ExpandableInsert, enabled: Boolean, completion: Continuation<*>?) : this(owner, enabled)

    override suspend fun invoke(scope: CoroutineScope) = run()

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
