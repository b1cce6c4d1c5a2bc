package app.profile.detail

class ProfileSyncTask(
    private val viewModel: ProfileDetailViewModel,
) {
    suspend operator fun invoke() {
        val connection = viewModel.session.databaseRepository()

        // Failures from sync propagate to the caller. Nothing is caught here.
        viewModel.sync(connection)
    }
}
