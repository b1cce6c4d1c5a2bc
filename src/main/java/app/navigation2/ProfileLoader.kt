package app.navigation2

import app.channel2.ServiceContext
import android.view.View
import app.core2.ScreenDependencies
import app.profile.ProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import localization.StringKey
import app.channel2.BasicProfileNode
import app.channel2.ProfileNode

/**
[
    Class ProfileLoader loads the profile of a navigation target and opens it.

    @property navigationTarget Target used for navigation.
    @property view View passed on for opening the profile.
    @constructor Sets the values for loading the profile.
]
 */
class ProfileLoader(
    private val owner: ActionHandler,
    private val navigationTarget: ServiceContext,
    private val view: View
): suspend (CoroutineScope) -> Result<Unit> {

    /**
     * Invoke method for launching fetch task.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Result<Unit> =
        runCatching {
            // look up by uid first, then by ruid when the uid gives no profile
            val profile = (navigationTarget as BasicProfileNode).profile.uid?.let { getProfileByUid(it) }
                ?: (navigationTarget as BasicProfileNode).profile.ruid?.let { getProfileByHash(it) }

            when {
                // When neither lookup gives a profile, an error alert is shown, and the Result is
                // still a success.
                profile != null -> {
                    // open the profile with the target's parent, or its root context if it has none
                    withContext(Dispatchers.Main, MessageFetchTask(
                        view,
                        ProfileNode(profile, navigationTarget.parent ?: navigationTarget.rootContext))
                    )
                }
                else -> navigationTarget.showAlert(StringKey.UNKNOWN_ERROR_TITLE, StringKey.UNKNOWN_ERROR_MESSAGE)
            }
        }

    /**
     * The local database is checked first, and the repository is asked only when it has no row.
     */
    private suspend fun getProfileByUid(uid: String) =
        owner.appContext.database.profileDao().getProfile(uid) ?: repository().fetchProfileByName(uid)

    /**
     * The lookup by hash follows the same order: database first, then the repository.
     */
    private suspend fun getProfileByHash(hash: String) =
        owner.appContext.database.profileDao().getProfileByHash(hash) ?: repository().fetchProfileByUid(hash)

    private fun repository(): ProfileRepository {
        // A failed cast throws here, and invoke turns that into a failure Result through
        // runCatching.
        val nav = owner.appContext.source.dependencies as ScreenDependencies
        return nav.locale
    }
}
