package viewmodel

import androidx.lifecycle.ViewModel
import app.latestcomments.AppRepository
import storage.Storage
import storage.StorageConfig

/** A view model over the app's repository and its storage, as ActionLambda case 11 builds it. */
class AppViewModel(
    @JvmField val repository: AppRepository,
    @JvmField val storage: Storage,
    @JvmField val storageConfig: StorageConfig,
) : ViewModel()
