package app.analytics

import app.modules.DynamicHolder
import com.renmetix.androidcore.engine.analytics.InboxUpdate

class InboxUploader(private val services: DynamicHolder, private val update: InboxUpdate) {

    suspend fun upload() {
        val account = services.appController().getPreferencesOrDefault().account
        // Throws if the stored account has no id; the service is cached per account id.
        services.mediaLoader().getCachedService(InboxApi::class.java, account.id!!).sendInboxUpdate(update)
    }
}
