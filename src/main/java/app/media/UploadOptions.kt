package app.media

import app.analytics.AppController

/** What uploads are sent with: the upload API's address ([endpoint]), the API base URL of [preferences]' config. */
class UploadOptions(private val preferences: AppController) {
    val endpoint: String?
        get() = preferences.getAppConfig().api.baseUrl
}
