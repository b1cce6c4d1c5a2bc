package app.settings

import kotlinx.coroutines.CoroutineScope

/**
 * Pushes the preferences changed in the profile table of [viewModel].
 */
fun settingsSyncCoroutine(viewModel: UserProfileViewModel): suspend CoroutineScope.() -> Unit = {
	viewModel.table.syncPreferences()
}
