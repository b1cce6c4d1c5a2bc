package app.glide

import app.analytics.AppController
import app.article.image.ArticleImageFetcher
import app.article.image.ArticleService
import app.remoteconfig.ValueLookup
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.d_2
import com.bumptech.glide.load.model.GlideUrl
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import java.io.InputStream

/**
 * The Glide fetcher of an article image (SizedUrlModelLoader's load data): ArticleImageFetcher loads [url] at
 * [width] through the image proxy (ArticleService at the config's image proxy address, with the API client of
 * [platformServices]) or, with [directDownload], straight from its server with [client]. The stream it hands Glide
 * is closed in cleanup; cancel stops a fetch that is still running.
 */
class ArticleImageLoader(
    @JvmField val url: GlideUrl,
    @JvmField val width: Int,
    private val preferences: AppController,
    private val platformServices: ValueLookup,
    @JvmField val directDownload: Boolean,
) : DataFetcher<InputStream> {

    /** The client of direct downloads: a plain one, so the user's token goes to no other server. */
    val client: OkHttpClient
        get() = directClient

    /** The stream of the fetched image, once there is one. */
    var stream: InputStream? = null

    @Volatile
    private var job: Job? = null

    /** The image proxy's API. */
    fun service(): ArticleService =
        platformServices.readValue(ArticleService::class.java, preferences.getAppConfig().imageProxy.baseUrl) as ArticleService

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        // Glide calls this on its own worker thread; the fetch runs as a job of its own, so that cancel ends it
        // without an exception out of here.
        runBlocking {
            launch { ArticleImageFetcher(this@ArticleImageLoader, d_2<InputStream>(callback)).fetch() }
                .also { job = it }
                .join()
        }
    }

    override fun cleanup() {
        stream?.close()
    }

    override fun cancel() {
        job?.cancel()
    }

    override fun getDataClass(): Class<InputStream> = InputStream::class.java

    override fun getDataSource(): DataSource = DataSource.REMOTE

    private companion object {
        val directClient = OkHttpClient()
    }
}
