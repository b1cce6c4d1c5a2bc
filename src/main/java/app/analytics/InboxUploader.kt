package app.analytics

import inbox.InboxRepository
import com.renmetix.androidcore.engine.analytics.InboxUpdate

class InboxUploader(private val services: InboxRepository, private val update: InboxUpdate) {

    suspend fun upload() {
        val api = services.appController().getAppConfig().api
        // Throws if the config has no api server; the service is cached per its base URL.
        services.mediaLoader().getCachedService(InboxApi::class.java, api.baseUrl!!).sendInboxUpdate(update)
    }
}
