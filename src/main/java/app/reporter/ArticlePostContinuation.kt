/*
 * Posts an article from a background worker, uploading any local media first. The request body
 * comes from the worker's input data. Each local content entry is uploaded and replaced by the
 * server's description of it, while other entries are kept unchanged. The rebuilt body then
 * creates or updates the article through the repository, and the saved article is stored once per
 * matching local channel. Paths gathered in localFiles are cleaned up only on the success path,
 * because every failure returns before the last step.
 */
package app.reporter

import android.net.Uri
import android.util.Log
import androidx.room.withTransaction
import androidx.work.ListenableWorker.Result
import com.renmetix.androidcore.engine.InformativeException
import com.renmetix.androidcore.engine.database.entity.Article as ArticleEntity
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType
import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody
import com.renmetix.androidcore.engine.workers.ReporterWorker
import app.core2.AppUtils as Engines
import app.json.JsonFactory as Json
import json.JsonMaps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import mediaitems.VideoMediaItem
import ui.await.LookupFactory as ApiSessions
import parsing.MediaItems
import app.remote.ReporterRepository
import app.media.MediaUploader
import app.media.UploadSession as VideoUploader

internal suspend fun ReporterWorker.postArticle(scope: CoroutineScope): Result {
    // A null id means the article is created. Otherwise the id must parse as a Long for the
    // update, and a parse error there goes through handleError.
    val articleId = inputData.getString("ARTICLE_ID")
    // A missing body, or JSON that parses to null, fails the job at once without any upload.
    val rawJson = inputData.getString("REQUEST_BODY")
        ?: return Result.failure()
    val requestBody = Json.moshi()
        .adapter(ReporterPostRequestBody::class.java)
        .fromJson(rawJson) ?: return Result.failure()

    val engine = Engines.get(applicationContext)
    val session = ApiSessions.create(engine.analytics, engine.auth, engine.imageCache)
    // Both uploaders are lazy, so neither is built unless a local entry of its kind is actually
    // processed.
    val imageUploader = lazy { MediaUploader(engine.preferences, session) }
    val videoUploader = lazy { VideoUploader(engine.preferences, session) }
    val items = ArrayList<Map<String, Any?>>()
    // Local media that is cleaned up once the article has been posted
    val localFiles = ArrayList<String>()

    for (entry in requestBody.article.content) {
        // On cancellation the loop skips the remaining entries instead of breaking, and the
        // isActive check after the loop turns this into a failure.
        if (!scope.isActive) continue
        // Entries with no isLocal flag, or with it false, go into the posted content as they are.
        val isLocal = JsonMaps.value("isLocal", entry, true)
            .get(Boolean::class.javaObjectType, false) ?: false
        if (!isLocal) {
            items.add(entry)
            continue
        }
        // A local entry without a type string is dropped from the content without failing the job.
        val type = JsonMaps.value("type", entry, true)
            .get(String::class.java, false) ?: continue

        // A null result marks a failed upload and fails the whole job. An empty map comes from an
        // unhandled type, and that entry is simply left out.
        val media: Map<String, Any?>? = when (MediaItemType.fromValue(type)) {
            MediaItemType.IMAGE -> {
                val url = JsonMaps.value("url", entry, true).get(String::class.java, false)
                if (url == null) {
                    null
                } else {
                    try {
                        val deleteAfterUpload = JsonMaps.value("deleteMediaAfterUpload", entry, true)
                            .get(Boolean::class.javaObjectType, false) ?: false
                        // Only images flagged for deletion are queued for cleanup. The same flag
                        // is also passed to the uploader.
                        if (deleteAfterUpload) {
                            localFiles.add(url)
                        }
                        val uri: Uri? = Uri.parse(url)
                        val uploaded = uri?.let {
                            imageUploader.value.upload(it, applicationContext, deleteAfterUpload)
                        }
                        // The upload result must be a mutable map so that featured and type can be
                        // added to it; any other result becomes null and fails the job.
                        val image = uploaded as? MutableMap<String, Any?>
                        if (image == null) {
                            null
                        } else {
                            if (entry.containsKey("featured")) {
                                image["featured"] = JsonMaps.value("featured", entry, true)
                                    .get(Any::class.java, false)!!
                            }
                            image["type"] = "img"
                            // toMap copies the entries into a read-only map for the content list.
                            image.toMap()
                        }
                    } catch (e: Exception) {
                        return handleError(e, articleId)
                    }
                }
            }
            MediaItemType.ADDIN_VIMEO -> {
                // A Vimeo entry without a cover yields null, which fails the job.
                val cover = JsonMaps.value("cover", entry, true).get(String::class.java, true)
                if (cover == null) {
                    null
                } else {
                    try {
                        // The cover and video uploads run concurrently. If either throws, the
                        // scope cancels the other and rethrows into the catch below. awaitAll
                        // keeps argument order, so index 0 is the cover image and index 1 is the
                        // video.
                        val results = coroutineScope {
                            val coverUpload = async { ResolveMediaUriTask(cover, this@postArticle, imageUploader)() }
                            val videoUpload = async { SendPostRequestTask(this@postArticle, entry, videoUploader)() }
                            awaitAll(coverUpload, videoUpload)
                        }
                        // Unlike plain images, the cover path is always queued for cleanup once
                        // both uploads finish.
                        localFiles.add(cover)
                        val image = results.firstOrNull()
                        val video = if (results.size > 1) results[1] else null
                        if (image.isNullOrEmpty() || video.isNullOrEmpty()) {
                            null
                        } else run {
                            // return@run null leaves only the run block, so a missing video id or
                            // cover URL produces a null item and a failed job.
                            val videoId = JsonMaps.value("videoId", video, true)
                                .get(String::class.java, true) ?: return@run null
                            val coverUrl = JsonMaps.value("url", image, true)
                                .get(String::class.java, true) ?: return@run null
                            val addInId = JsonMaps.value("vimeoAddInId", video, true)
                                .get(String::class.java, true)
                            val baseUrl = Engines.get(applicationContext).preferences.configuration().api.baseUrl!!
                            // With base B, add-in id 7 and video id 123, the URL becomes B +
                            // "upload-media/addin/7/vimeo/123".
                            val url = baseUrl + "upload-media/addin/" + addInId + "/vimeo/" + videoId
                            val featured = JsonMaps.value("featured", entry, true)
                                .get(Boolean::class.javaObjectType, false) ?: false
                            mapOf(
                                "featured" to featured,
                                "type" to "addin-vimeo",
                                "vimeoId" to videoId,
                                "url" to url,
                                "cover" to coverUrl,
                                "w" to JsonMaps.value("w", image, true).get(Double::class.javaObjectType, true)!!,
                                "h" to JsonMaps.value("h", image, true).get(Double::class.javaObjectType, true)!!
                            )
                        }
                    } catch (e: Exception) {
                        // A failure wrapped around an InformativeException is unwrapped, so
                        // handleError receives the informative cause.
                        return handleError((e.cause as? InformativeException) ?: e, articleId)
                    }
                }
            }
            MediaItemType.GALLERY -> {
                try {
                    // Each gallery item is uploaded concurrently, and the tasks share this entry,
                    // localFiles and the lazy image uploader.
                    val gallery = JsonMaps.value("gallery", entry, true).list(JsonMaps.MAP)
                    val uploaded = coroutineScope {
                        val uploads = gallery.map { item ->
                            async { ProcessMediaEntryTask(item, entry, localFiles, this@postArticle, imageUploader)() }
                        }
                        // An empty gallery gives null here and fails the job.
                        uploads.awaitAll().takeIf { it.isNotEmpty() }
                    }
                    if (uploaded == null) {
                        null
                    } else {
                        // Items whose own upload returned null are dropped from the gallery rather
                        // than failing it.
                        mapOf(
                            "type" to "gallery",
                            "featured" to (JsonMaps.value("featured", entry, true)
                                .get(Boolean::class.javaObjectType, false) ?: false),
                            "gallery" to uploaded.filterNotNull()
                        )
                    }
                } catch (e: Exception) {
                    return handleError((e.cause as? InformativeException) ?: e, articleId)
                }
            }
            else -> emptyMap()
        }

        if (media == null) return Result.failure()
        if (media.isNotEmpty()) {
            items.add(media)
        }
    }

    // Catches cancellation that happened during the media loop, before anything is sent to the
    // server.
    if (!scope.isActive) {
        Log.e("ReporterWorker", "Article post has been cancelled")
        return Result.failure()
    }

    // Only the content list is replaced; every other field of the request body is kept.
    val updatedBody = requestBody.copy(article = requestBody.article.copy(content = items))
    val repository = ReporterRepository(engine.preferences, session)

    val response = try {
        if (articleId == null) {
            repository.createArticle(updatedBody)
        } else {
            repository.updateArticle(articleId.toLong(), updatedBody)
        }
    } catch (e2: Exception) {
        return handleError(e2, articleId)
    }

    // A null response, or one without an article, fails the job even though the server call did
    // not throw.
    val saved = response?.article ?: return Result.failure()

    val database = engine.database
    // onArticlePosted runs in its own transaction before any channel rows are written.
    database.withTransaction { onArticlePosted(database) }

    // Store the article once for every selected channel that exists locally
    val content = saved.content
    // The video check runs once on the saved content and is shared by every channel entity built
    // below.
    val hasVideo = content != null &&
        MediaItems.parse(content, saved.id.toLong()).any { it is VideoMediaItem }
    // Selected channel ids with no local channel rows are skipped.
    for (channelId in updatedBody.channelIds) {
        val channels = database.channelDao().channelsFor(channelId)
        if (channels.isNotEmpty()) {
            // The first local channel supplies the id and category, and the current user's uid is
            // passed through when a user is present.
            val timelineEntity = ArticleEntity.fromTimeline(
                saved,
                channelId,
                channels.first().id,
                channels.first().category,
                0,
                hasVideo,
                engine.settings.currentUser()?.uid
            )
            // Each channel's insert gets its own transaction, so an exception here leaves the
            // channels already written in place.
            database.withTransaction {
                InsertChannelArticlesTask(channels, database, requestBody, articleId, timelineEntity)()
            }
        }
    }

    // Runs only after the post and the local writes have succeeded, and it receives a snapshot
    // copy of the list.
    cleanUpLocalMedia(localFiles.toList())

    return Result.success()
}
