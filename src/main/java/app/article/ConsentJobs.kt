package app.article

import app.user.AppPreferenceType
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
