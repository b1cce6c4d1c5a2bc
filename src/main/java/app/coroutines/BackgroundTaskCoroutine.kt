/*
 * Overloads of one suspend function name, each running a single background step for a caller:
 * removing conversation members, uploading media, requesting a Vimeo URL, saving conversation
 * properties, deleting notifications, fetching a remote query map, birthdays or an article,
 * updating profiles and comments, advancing a wizard, and copying an article into channels. Kotlin
 * picks the overload from the argument types. The overloads share no state; each takes its
 * collaborators from its parameters. The private overloads can only be called from this file.
 */
package app.coroutines

import android.net.Uri
import android.view.View
import app.channel2.ServiceContext
import app.comment.sync.CommentSyncRepository
import app.conversation.AddParticipantsScreen
import app.core2.ScreenDependencies
import app.flows.StateHolder
import app.group.ui.ParticipantPickerViewModel
import app.json.JsonFactory
import app.media.MediaUploader
import app.media.UploadApi
import app.media.UploadOptions
import app.media.UploadSession
import app.notifications2.NotificationRepository
import app.observe.Observers
import app.params.ParamUtils
import app.remote.RemoteSource
import app.profile.ProfileRepository
import app.section.TaxonomyItem
import app.comment.sync.insert
import app.comment.sync.deleteAll
import app.inbox.Notification2 as Notification
import app.user.markWizardAsCompleted
import com.renmetix.androidcore.R
import com.renmetix.androidcore.engine.database.entity.Comment as NotificationComment
import com.renmetix.androidcore.engine.timeline.ArticleDetail
import app.sync2.ConversationSyncManager
import app.timeline.ArticleRepository
import app.tooltips.Tooltips
import app.ui.ViewUtils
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
import wizards.Wizard
import wizards.WizardHolder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BackgroundTaskCoroutine(
    page: ConversationListPage,
    it: String,
    conversation: Conversation
) {
    // The single member id is wrapped in a one-element list, and the removal goes through the
    // page's preferences.
    page.preferences.removeMembers(listOf(it), conversation)
    return Unit
}

suspend fun BackgroundTaskCoroutine(
    uploader: MediaUploader,
    fileUri: Uri,
    vm: ParticipantPickerViewModel
): EngagementEvents {
    // The cast throws if the dependencies value is null or is not a ScreenDependencies, so this
    // overload needs the view context to be fully set up.
    val context = (vm.viewContext.dependencies().dependencies.value as ScreenDependencies).context
    val state = vm.viewState
    // deleteAfterUpload from the current view state is passed through unchanged as the uploader's
    // third argument.
    val folderId = state.deleteAfterUpload

    return uploader.upload(fileUri, context, folderId)
}

suspend fun BackgroundTaskCoroutine(
    screen: AddParticipantsScreen,
    it: String,
    conversation: Conversation
) {
    // Does the same removal as the page overload, but goes through the account's conversation sync
    // manager.
    screen.viewContext.getAccounts().conversationSyncManager.removeMembers(listOf(it), conversation)
    return Unit
}

private suspend fun BackgroundTaskCoroutine(
    holder: StateHolder,
    viewState: Any?,
    transform: suspend (StateHolder, Any?) -> Unit
) {
    holder.prepare(viewState)

    // Each value read through holder.current is handed to transform together with the holder,
    // after the holder has been prepared with viewState.
    Observers.observe({ holder.current }, { value -> transform(holder, value) })
    return Unit
}

suspend fun BackgroundTaskCoroutine(
    uploader: MediaUploader,
    localUri: String,
    mimeType: String?
): ImageUploadResponse {
    // The `!!` throws NullPointerException when no endpoint is configured, before any service is
    // looked up.
    val endpoint = uploader.options.endpoint!!

    val api = uploader.services.getCachedService(UploadApi::class.java, endpoint)
    // A null mimeType falls back to "image/jpeg".
    return api.uploadImage(
        ImageMediaUploadRequestBody(localUri, mimeType ?: "image/jpeg")
    )
}

suspend fun BackgroundTaskCoroutine(
    uploadSession: UploadSession,
    playerId: String,
    feature: String
): ImageUploadResponse {
    // Same endpoint rule as the image upload: a missing endpoint throws here.
    val endpoint = uploadSession.options.endpoint!!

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

    // strategy.value is read when the call runs, so the upload goes to whichever delegate is set
    // at that moment.
    val delegate = uploadSession.strategy.value
    return delegate.upload(localUri, options)
}

suspend fun BackgroundTaskCoroutine(
    manager: ConversationSyncManager,
    settings: ConversationProperties,
    conversation: Conversation
): Unit? {
    val api = manager.getMessengerApi()
    val body = api.updateProperties(conversation.id, settings)
    // No response from the server: the local conversation stays untouched.
    if (body == null) {
        return null
    }
    val channelDao = manager.database.conversationDao()
    // The server's mdate wins; if the response carries none, the conversation's existing mdate is
    // kept.
    val dbDate = body.conversation.mdate ?: conversation.mdate
    val moshi2 = JsonFactory.getMoshi()
    // The settings that were sent, not any value from the response, are serialized and stored as
    // the properties string.
    val updatedPropertiesString = moshi2.adapter<ConversationProperties>(ConversationProperties::class.java)
        .toJson(settings)
    // copy keeps the id and all other fields, so update rewrites the same row with only mdate and
    // properties changed.
    val c = conversation.copy(mdate = dbDate, properties = updatedPropertiesString)
    channelDao.update(c)
    return Unit
}

private suspend fun BackgroundTaskCoroutine(
    repository: NotificationRepository,
    messages: List<Notification>,
    activities: List<Notification>
) {
    // An empty list skips its DAO call; messages and activities are deleted in two separate calls.
    if (!messages.isEmpty()) {
        repository.notificationDao.deleteByIds(messages.map { it.id })
    }
    if (!activities.isEmpty()) {
        repository.notificationDao.deleteByIds(activities.map { it.id })
    }
    return Unit
}

private suspend fun BackgroundTaskCoroutine(
    store: RemoteSource,
    appId: String,
    params: Map<String, String>
): Map<String, Any>? {
    val mapAdapter = JsonFactory.instance().adapter(Map::class.java)
    val body = store.service.fetchQuery(appId, params)
    if (body == null) {
        return null
    }
    // A body that cannot be parsed yields null.
    val result: Result<Map<String, Any>?>
    result = try {
        // Any Throwable from parsing or the cast becomes a failure, and getOrNull turns it into
        // null.
        Result.success(mapAdapter.fromJson(body) as Map<String, Any>?)
    } catch (error: Throwable) {
        Result.failure(error)
    }
    return result.getOrNull()
}

suspend fun BackgroundTaskCoroutine(
    repository: ProfileRepository,
    table: Map<String, Any?>,
    profileCollection: ProfileCollection
) {
    try {
        // getOffset gives milliseconds, so dividing by 60000 gives minutes; for UTC+2 that is
        // 7200000 / 60000 = 120, and zones west of UTC give negative values.
        val offset = TimeZone.getDefault().getOffset(Date().time) / 60000
        val body = repository.api.getBirthdays(BirthdaysRequestBody(offset, table))
        // A null response stores nothing; otherwise it is stored with forceRefresh set to true.
        body?.let { response ->
            repository.storeResponse(response, profileCollection, forceRefresh = true)
            Unit
        }

    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops, while the catch below swallows
        // every other error.
        throw e
    } catch (t: Throwable) {
        // Failures of this background fetch are ignored.
    }
    return Unit
}

suspend fun BackgroundTaskCoroutine(
    repository: ProfileRepository,
    profiles: ProfileCollection,
    ids: Set<*>
) {
    // The caller suspends until updateProfiles has finished on the IO dispatcher.
    withContext(Dispatchers.IO) {
        repository.updateProfiles(ids, profiles)
    }
    return Unit
}

suspend fun BackgroundTaskCoroutine(
    repository: CommentSyncRepository,
    resolvedData: List<NotificationComment>,
    dbData: List<NotificationComment>
) {
    val dao = repository.commentDao
    // The two DAO calls are not joined here, so if deleteAll fails, the rows already inserted
    // stay.
    dao.insert(resolvedData)
    dao.deleteAll(dbData)
    return Unit
}

private suspend fun BackgroundTaskCoroutine(
    repository: ArticleRepository,
    identifier: String
): ArticleDetail? {
    val service = repository.articlesApi()
    val langId: String = repository.language

    // A null fetch result returns null without calling toArticleDetail.
    val detail = service.fetchArticle(identifier, langId) ?: return null
    return repository.toArticleDetail(detail)
}

suspend fun BackgroundTaskCoroutine(
    section: Wizard,
    next: View,
    scope: CoroutineScope
) {
    section.current?.save()
    val next1 = section.current
    // If current is null or not in items, indexOf gives -1 and the next index is 0. Example:
    // current at index 2 of 4 moves to index 3, and current at index 3 gives getOrNull(4) == null,
    // which finishes the wizard.
    val next2 = section.items().indexOf(next1)
    val next3 = section.items().getOrNull((next2 + 1))

    if (next3 != null) {
        section.current = next3
        // The global holder is pointed at this wizard while a following step is shown.
        WizardHolder.current = section
        val tab = Tooltips.create(ViewUtils.rootOf(next), R.id.elementLayout)
        ParamUtils.show(tab, R.id.wizardStepFragment)

    } else {
        val button = Tooltips.create(ViewUtils.rootOf(next), R.id.wizard_forward)
        // Passing true also pops wizardFragment itself, not only the entries above it.
        button.popBackStack(R.id.wizardFragment, true)

        // Without a current user, the wizard is only left and not marked completed.
        val currentUser = section.context.services.currentUser ?: return Unit
        currentUser.markWizardAsCompleted(section.context.services.container.authStore, section.id)

        // The user is read again after marking, and the refresh runs only when the checksum no
        // longer matches the section's and some step is a TaxonomyItem.
        if (section.context.services.currentUser?.calculateChecksum() != section.checksum) {
            if (section.steps.any { it is TaxonomyItem }) {
                // A failing refresh does not affect the finished wizard.
                runCatching {
                    section.context.services.container.startRefreshJob()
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
    // One copy of the article is made per channel, carrying that channel's id and category; an
    // empty channel list inserts an empty list.
    val storeArticleList = channels.map { channel ->
        article.copy(channelId = channel.id, channelCategory = channel.category)
    }

    receiver.database().getArticleStore().insert(storeArticleList)
    return Unit
}
