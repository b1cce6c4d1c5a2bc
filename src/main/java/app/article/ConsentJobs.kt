package app.article

import app.user.AppPreferenceType
import app.settings.setPreferenceAndPrepareSync
import app.user.UserProfile
import app.user.setAppPreference
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Records that the current user gave the consent of [consent] (its key, for its article) among the user's consents
 * app preferences, synced and saved as any app preference; nothing happens while nobody is signed in. The
 * continuation the decompiled constructor takes is the block's completion, which launch supplies itself.
 */
class GrantConsentJob(
    private val consent: ConsentBase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = consent.context
        context.getCurrentUser()?.setAppPreference(
            context, true, UserProfile.consentEntry(consent.consentKey, consent.article), AppPreferenceType.CONSENTS
        )
    }
}

/** Withdraws the current user's consent of [consent], as [GrantConsentJob] records it. */
class RevokeConsentJob(
    private val consent: ConsentBase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = consent.context
        context.getCurrentUser()?.setAppPreference(
            context, false, UserProfile.consentEntry(consent.consentKey, consent.article), AppPreferenceType.CONSENTS
        )
    }
}

/**
 * Writes an article's opt-in to the profile field [field] that holds a list of keys: the consent's key is added to
 * the list when [granted], taken out otherwise; the change is synced as any preference and the user saved.
 */
class SetTypedValue(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val consent: ConsentBase,
    private val field: String,
    private val granted: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = consent.context
        val user = context.getCurrentUser() ?: return
        val keys = user.getProfileMergedStringList(field).orEmpty() - consent.consentKey
        user.setPreferenceAndPrepareSync(context.getDatabase(), field, if (granted) keys + consent.consentKey else keys)
        context.getUserManager().save(user)
    }
}

/** Writes an article's opt-in as the plain switch [granted] under the profile field [field], as [SetTypedValue] saves it. */
class SetUntypedValue(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val consent: ConsentBase,
    private val field: String,
    private val granted: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = consent.context
        val user = context.getCurrentUser() ?: return
        user.setPreferenceAndPrepareSync(context.getDatabase(), field, granted)
        context.getUserManager().save(user)
    }
}
