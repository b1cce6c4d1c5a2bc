package app.coroutines

import android.net.Uri
import android.view.View
import app.channel2.ServiceContext
import app.comment.sync.CommentSyncRepository
import app.conversation.AddParticipantsScreen
import app.core2.ScreenDependencies
import app.dispatch2.SettingsStore
import app.flows.StateHolder
import app.group.ui.ParticipantPickerViewModel
import app.json.JsonFactory
import app.notifications2.NotificationRepository
import app.observe.Observers
import app.params.ParamUtils
import app.profile.ProfileRepository
import app.section.TaxonomyItem
import app.sync2.ConversationSyncManager
import app.timeline.ArticleRepository
import app.tooltips.Tooltips
import app.ui.ViewUtils
import app.wizard.TableSection
import app.wizard.WizardState
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import com.renmetix.androidcore.engine.media.upload.ImageMediaUploadRequestBody
import com.renmetix.androidcore.engine.media.upload.PlatformVimeoUrlRequestBody
import com.renmetix.androidcore.engine.messenger.json.ConversationProperties
import com.renmetix.androidcore.engine.profiles.json.BirthdaysRequestBody
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun BackgroundTaskCoroutine(
    page: ConversationListPage,
    it: String,
    conversation: Conversation
) {
    page.preferences.removeMembers(listOf(it), conversation)
    return Unit
}

private suspend fun BackgroundTaskCoroutine(
    uploader: MediaUploader,
    fileUri: Uri,
    vm: ParticipantPickerViewModel
): EngagementEvents {
    // The cast throws if the dependencies state holds anything other than ScreenDependencies.
    val context = (vm.viewContext.dependencies.state.value as ScreenDependencies).context
    val state = vm.viewState
    val folderId = state.enabled

    return uploader.upload(fileUri, context, folderId)
}

private suspend fun BackgroundTaskCoroutine(
    screen: AddParticipantsScreen,
    it: String,
    conversation: Conversation
) {
    screen.apiClient.conversationSync.syncManager.removeMembers(listOf(it), conversation)
    return Unit
}

private suspend fun BackgroundTaskCoroutine(
    holder: StateHolder,
    viewState: Any?,
    transform: suspend (StateHolder, Any?) -> Unit
) {
    // The holder is prepared before observing, so the first observed value already reflects this
    // view state.
    holder.prepare(viewState)

    Observers.observe({ holder.current }, { value -> transform(holder, value) })
    return Unit
}

private suspend fun BackgroundTaskCoroutine(
    uploader: MediaUploader,
    localUri: String,
    mimeType: String?
): ImageUploadResponse {
    // Requires a configured endpoint; a null endpoint throws here before any upload starts.
    val endpoint = uploader.options.session.config.endpoint!!

    val api = uploader.services.getCachedService(UploadApi::class.java, endpoint)
    // A missing MIME type is sent as "image/jpeg".
    return api.uploadImage(
        ImageMediaUploadRequestBody(localUri, mimeType ?: "image/jpeg")
    )
}

suspend fun BackgroundTaskCoroutine(
    uploadSession: UploadSession,
    playerId: String,
    feature: String
): ImageUploadResponse {
    // Requires a configured endpoint; a null endpoint throws before the request is made.
    val endpoint = uploadSession.options.session.config.endpoint!!

    val api = uploadSession.services.getCachedService(UploadApi::class.java, endpoint)
    return api.requestVimeoUrl(
        playerId,
        PlatformVimeoUrlRequestBody(feature = feature)
    )
}

private suspend fun BackgroundTaskCoroutine(
    uploadSession: UploadSession,
    localUri: String,
    options: UploadOptions
): EngagementEvents? {

    val delegate = uploadSession.strategy.value
    return delegate.upload(localUri, options)
}

private suspend fun BackgroundTaskCoroutine(
    manager: ConversationSyncManager,
    settings: ConversationProperties,
    conversation: Conversation
): Unit? {
    val api = manager.getMessengerApi()
    val body = api.updateConversation(conversation.id, settings)
    // No response from the server: the local conversation stays untouched.
    if (body == null) {
        return null
    }
    val channelDao = manager.database.conversationDao()
    // The server's date wins; the existing modification date is kept when the response has none.
    val dbDate = body.date ?: conversation.mdate
    val moshi2 = JsonFactory.getMoshi()
    // The stored properties are the settings that were sent, serialized to JSON, not values read
    // back from the response.
    val updatedPropertiesString = moshi2.adapter(ConversationProperties::class.java, emptySet())
        .toJson(settings)
    val c = conversation.copy(mdate = dbDate, properties = updatedPropertiesString)
    channelDao.update(c)
    return Unit
}

private suspend fun BackgroundTaskCoroutine(
    repository: NotificationRepository,
    messages: List<Notification>,
    activities: List<Notification>
) {
    // Empty lists skip the DAO calls entirely.
    if (!messages.isEmpty()) {
        repository.notificationDao.deleteMany(messages)
    }
    if (!activities.isEmpty()) {
        repository.notificationDao.deleteAll(activities)
    }
    return Unit
}

private suspend fun BackgroundTaskCoroutine(
    store: SettingsStore,
    appId: String,
    params: Map<String, String>
): Map<String, Any>? {
    val mapAdapter = store.mapAdapter
    val body = store.articleApi.fetchQuery(appId, params)
    if (body == null) {
        return null
    }
    // A body that cannot be parsed yields null.
    val result: Result<Map<String, Any>?>
    result = try {
        // A body that is not a JSON object fails the cast and is caught below as well.
        Result.success(mapAdapter.fromJson(body) as Map<String, Any>?)
    } catch (error: Throwable) {
        Result.failure(error)
    }
    return result.getOrNull()
}

private suspend fun BackgroundTaskCoroutine(
    repository: ProfileRepository,
    table: Map<String, String>,
    profileCollection: ProfileCollection
) {
    try {
        // getOffset returns milliseconds for the current instant, daylight saving included; for
        // example, UTC+2 gives 7200000 / 60000 = 120 minutes.
        val offset = TimeZone.getDefault().getOffset(Date().time) / 60000
        val body = repository.api.getBirthdays(BirthdaysRequestBody(offset, table))
        body?.let { response ->
            repository.storeResponse(response, profileCollection, replace = true)
            Unit
        }

    } catch (t: Throwable) {
        // Failures of this background fetch are ignored.
    }
    return Unit
}

private suspend fun BackgroundTaskCoroutine(
    repository: ProfileRepository,
    profiles: ProfileCollection,
    ids: Set<Int>
) {
    // The profile fetch runs on the IO dispatcher, whatever the caller's context.
    withContext(Dispatchers.IO) {
        repository.fetchProfiles(profiles, ids)
    }
    return Unit
}

private suspend fun BackgroundTaskCoroutine(
    repository: CommentSyncRepository,
    resolvedData: List<NotificationComment>,
    dbData: List<NotificationComment>
) {
    val dao = repository.commentDao
    // New comments are inserted before the rows in dbData are deleted.
    dao.insertAll(resolvedData)
    dao.deleteAll(dbData)
    return Unit
}

private suspend fun BackgroundTaskCoroutine(
    repository: ArticleRepository,
    identifier: String
): ArticleDetail? {
    val service = repository.getApiService()
    val langId: String = repository.getLanguage()

    val detail = service.fetchArticleDetail(identifier, langId)
    return repository.toArticleDetail(detail)
}

private suspend fun BackgroundTaskCoroutine(
    section: TableSection,
    next: View,
    scope: CoroutineScope
) {
    // The current step is prepared before the wizard advances past it.
    section.currentStep.prepare()
    val next1 = section.currentStep
    // If the current step is not in the list, indexOf gives -1, so the first step is chosen next.
    val next2 = section.steps.indexOf(next1)
    val next3 = section.steps.getOrNull((next2 + 1))

    // A null next step means the current step was the last one, so the wizard finishes.
    if (next3 != null) {
        section.currentStep = next3
        WizardState.current = next3
        val tab = Tooltips.create(ViewUtils.rootOf(next), R.id.elementLayout)
        ParamUtils.show(tab, 2131231806)

    } else {
        val button = Tooltips.create(ViewUtils.rootOf(next), R.id.wizardFinishButton)
        button.show()

        // Without a current user, only the finish tooltip is shown and the wizard is not marked
        // completed.
        val currentUser = section.services.currentUser ?: return Unit
        currentUser.markWizardAsCompleted(section.services.repository, section.id)

        // A refresh starts only when the user's checksum changed and the section contains a
        // taxonomy item.
        if (section.services.currentUser?.calculateChecksum() != section.checksum) {
            if (section.items.any { it is TaxonomyItem }) {
                // A failing refresh does not affect the finished wizard.
                runCatching {
                    section.services.accounts.startRefreshJob()
                }
            }
        }

    }

    return Unit
}

private suspend fun BackgroundTaskCoroutine(
    channels: List<Channel>,
    receiver: ServiceContext,
    article: Article
) {
    // One copy of the article is stored per channel, carrying that channel's id and category; an
    // empty channel list stores nothing.
    val storeArticleList = channels.map { channel ->
        article.copy(channelId = channel.id, category = channel.category)
    }

    receiver.database.getArticleStore().storeArticles(storeArticleList)
    return Unit
}
