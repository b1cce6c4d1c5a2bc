/*
 * Bundles unrelated helpers (Glide stream decoding and transcoding, reflective boxing data, fling
 * dispatch, snapshot change checks, asset unzipping and an HTTPS GET) into one class with three
 * untyped slots: source, delegate and cache. The constructor that built an instance decides what
 * the slots hold, and each method casts them to the types it needs. Calling a method on an
 * instance built for another use throws ClassCastException. The companion's unzipAssets and
 * appendQueryParams need no instance, and fetchUrl builds its address through appendQueryParams.
 */
package app.channelsource.sync

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.os.Handler
import android.util.Log
import androidx.compose.ui.unit.Velocity
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.remoteconfig.ValueLookup
import app.request.ActionRunnable
import app.request.Dispatcher
import app.request.DispatcherLocal
import app.request.RequestManager
import auth.AuthUriBuilder
import bytes.ByteArrayWrapper
import callback.IndexedCallback
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.InputStreamRewinder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.renmetix.androidcore.engine.database.entity.Conversation
import descriptors.ClassifierInfo
import imagedecode.StreamImageReader
import network.HttpResponse
import orientation.Orientation
import persistence.WriteCallable
import platform.PlatformServices
import settings.SettingsRepository
import snapshot.ValueState
import state.ObservableState
import ui.swipe.SettleRunnable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import javax.net.ssl.HttpsURLConnection

/**
 * The parts of MediaLoader that are not the app's: code of libraries (Glide image decoding and
 * transcoding, kotlin-reflect, Compose nested scroll and snapshot state, Crashlytics' settings
 * fetch, asset unzipping) that R8 merged into that class. It reaches those libraries' internals,
 * so it stays out of the build.
 */
class MediaLoaderMerged() : StreamImageReader, ResourceTranscoder<Drawable, Any> {

    // Loosely typed slots; what they hold depends on the constructor that built the instance
    var source: Any? = null
    var delegate: Any? = null
    var cache: Any? = null

    /**
     * Generic filling, used by the Glide readers (rewinder, array pool, header parsers), the
     * transcoder (bitmap pool, bitmap transcoder, gif transcoder), the fetch (URL, query params,
     * headers) and the fling, settle and lookup helpers.
     */
    constructor(first: Any?, second: Any?, third: Any?) : this() {
        source = first
        delegate = second
        cache = third
    }

    constructor(kind: Int) : this() {
        when (kind) {
            // Kind 14 leaves source and cache null and gives delegate a callback over this
            // instance. Any other kind starts at ROTATION_0 with an empty list that setRotation
            // does not touch.
            14 -> {
                delegate = IndexedCallback(this, 11)
            }
            else -> {
                source = Orientation.ROTATION_0
                delegate = ArrayList<Any?>()
            }
        }
    }

    /**
     * Reflective boxing data: the argument index range, the per-argument unbox methods and one box
     * method. This class does not read them back.
     */
    constructor(argumentRange: IntRange, unbox: Array<Method?>?, box: Method?) : this() {
        source = argumentRange
        delegate = unbox
        cache = box
    }

    constructor(classifierDescriptor: ClassifierInfo, arguments: List<*>, outer: MediaLoader?) : this() {
        source = classifierDescriptor
        delegate = arguments
        cache = outer
    }

    /**
     * Captures the state's current value now, so isDone can later tell whether the value has been
     * replaced since construction.
     */
    constructor(state: ValueState, parent: MediaLoader?) : this() {
        source = state
        delegate = parent
        cache = state.currentValue
    }

     fun setRotation(rotation:Int){

        // Only the four right angles are mapped. Any other value, such as 45 or -90, leaves the
        // previous orientation in place.
        when(rotation){
            0 -> {
                this.source = Orientation.ROTATION_0
            }
            90 -> {
                this.source = Orientation.ROTATION_90
            }
            180 -> {
                this.source = Orientation.ROTATION_180
            }
            270 -> {
                this.source = Orientation.ROTATION_270
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun getImageType(): ImageType {
        // rewindAndGet resets the shared stream before each read, so the header type, orientation
        // and bitmap decodes can run in any order on one stream.
        val wrapper = (source as InputStreamRewinder).rewindAndGet()

        val arrayPool = delegate as ArrayPool

        return ImageHeaderParserUtils.getType(
            cache as List<ImageHeaderParser>, wrapper,
            arrayPool
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun transcode(resource: Resource<Drawable>, options: Options): Resource<Any>? {
        val drawable = resource.get()

        var transcodable: Resource<Any>? = null

        // A BitmapDrawable is unwrapped into a pooled BitmapResource and handed to the bitmap
        // transcoder. A GifDrawable goes whole to the gif transcoder. Any other drawable gives
        // null.
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            val unwrappedResource = BitmapResource.obtain(bitmap, source as BitmapPool)
            transcodable = (delegate as ResourceTranscoder<Bitmap, Any>).transcode(unwrappedResource!!, options)
        } else if (drawable is GifDrawable) {
            transcodable = (cache as ResourceTranscoder<Drawable, Any>).transcode(resource, options)
        }

        return transcodable
    }

    override fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        val wrapper = (source as InputStreamRewinder).rewindAndGet()

        return BitmapFactory.decodeStream(wrapper, null, options)
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun getOrientation(): Int {
        val wrapper = (source as InputStreamRewinder).rewindAndGet()
        val arrayPool = delegate as ArrayPool

        return ImageHeaderParserUtils.getOrientation(cache as List<ImageHeaderParser>, wrapper, arrayPool)

    }

    /**
     * Fixes the rewinder's mark limit. It is meant to be called once the header reads are done,
     * before the full decode.
     */
    override fun markLength() {

        (source as InputStreamRewinder).fixMarkLimits()

    }

    companion object {

        @JvmStatic
        fun checkLegacyApi(){
            // Throws on API 29 and above, so callers of legacy-only paths fail at once instead of
            // reaching the unsupported call.
            if (Build.VERSION.SDK_INT >= 29) {
                throw UnsupportedClassVersionError("This function can only be used for API Level < 29.")
            }
        }

        // Extracts "<folder>/<file>" entries below the target directory; for "images" only the
        // highest @Nx variant of each file is kept, stored under its name without the suffix
        @JvmStatic
        @Throws(IOException::class)
        fun unzipAssets(loader: MediaLoader, inputStream: InputStream){
            // find() looks for a match anywhere in the entry name. "assets/images/@2xlogo.png"
            // gives folder "images" and file "@2xlogo.png". Entries without a letters-only folder
            // followed by a file name with an extension are skipped.
            val pattern = Pattern.compile("([a-zA-Z]+)/([\\w-_@\\s*]+\\.\\w+)")

            ZipInputStream(inputStream).use { zis ->

                var entry: ZipEntry?

                val scaleLevel = mutableMapOf<String, Int>()
                // Each copyTo reads only the current entry's data, because a ZipInputStream ends
                // its stream at the entry boundary until nextEntry is called.
                while (zis.nextEntry.also { entry = it } != null) {
                    val matcher = pattern.matcher(entry!!.name)
                    if (matcher.find()) {

                        val destDir = matcher.group(1)

                        val fileName = matcher.group(2)



                        val outputPath = File(loader.source as File, destDir!!)


                        outputPath.mkdirs()

                        if (destDir != "images") {
                            FileOutputStream(
                                File(outputPath, fileName)
                            ).use { fos ->
                                zis.copyTo(fos)
                            }
                        } else {
                            // Only a leading @3x or @2x raises the scale. Every other name counts
                            // as 1, and all "@digit x" marks are stripped from the stored name.
                            // For example, "@2xlogo.png" followed by "@3xlogo.png" writes logo.png
                            // twice and keeps the 3x data. A later "logo.png" (scale 1) is
                            // skipped.
                            val scale = when {
                                fileName!!.startsWith("@3x") -> 3
                                fileName.startsWith("@2x") -> 2
                                else -> 1
                            }
                            val file = Pattern.compile("@\\dx").matcher(fileName).replaceAll("")

                            val currentScale = scaleLevel[file] ?: 0

                            // Equal or lower scales are skipped, so the first file of the highest
                            // scale wins. What ends up on disk therefore depends on entry order
                            // only through that rule.
                            if (scale > currentScale) {
                                FileOutputStream(
                                    File(outputPath, file)
                                ).use { fos ->
                                    zis.copyTo(fos)
                                }
                                scaleLevel[file] = scale
                            }
                        }
                    }
                }
            }
            (loader.delegate as ExtractionCallback).onFinished()
        }

        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun appendQueryParams(url: String, params: Map<String, String?>): String {
            // Keys are appended as they are, values are URL-encoded, and a null value gives an
            // empty one. For example, {b="x y", c=null} gives "b=x+y&c=".
            val query = buildString {
                for ((idx, entry) in params.entries.withIndex()) {
                    if (idx > 0) append('&')
                    append(entry.key).append('=')
                        .append(entry.value?.let { URLEncoder.encode(it, "UTF-8") } ?: "")
                }
            }
            // No parameters leave the URL unchanged. Otherwise "h/p" becomes "h/p?b=x+y&c=",
            // "h/p?a=1" becomes "h/p?a=1&b=...", and "h/p?a=1&" gets no extra separator.
            if (query.isEmpty()) return url
            val separator = if (url.contains("?")) {
                if (url.endsWith("&")) "" else "&"
            } else {
                "?"
            }
            return url + separator + query
        }
    }

    fun getDispatcher(): Dispatcher? {
        // The dispatcher is looked up from the ValueLookup in source. Without one, both fling
        // calls below consume nothing and return Velocity.Zero.
        return (this.source as ValueLookup?)?.get(DispatcherLocal.key) as Dispatcher?
    }

    suspend fun fetchDelayed(delayTime: Velocity): Velocity = getDispatcher()?.preFling(delayTime) ?: Velocity.Zero

    suspend fun fetchDelayedPair(delayTime: Velocity, anotherTime: Velocity): Velocity =
        getDispatcher()?.postFling(delayTime, anotherTime) ?: Velocity.Zero

    /**
     * The previous settle runnable, if any, is run directly before it is replaced. The new one is
     * posted at the front of the handler's queue, ahead of already queued work.
     */
    fun postReplacingRunnable(action: ActionRunnable) {
        (cache as SettleRunnable?)?.run()
        cache = SettleRunnable(source as RequestManager, action).also {
            (delegate as Handler).postAtFrontOfQueue(it)
        }
    }

    /**
     * Raw arrays compare by identity, so the key is wrapped before the lookup. A missing key gives
     * an empty list, never null.
     */
    @Suppress("UNCHECKED_CAST")
    fun lookupByKey(key: ByteArray): List<Any?> =
        (source as ConcurrentHashMap<ByteArrayWrapper, List<Any?>>)[ByteArrayWrapper(key)] ?: emptyList()

    // False while the observed value is still the one captured at construction,
    // unless a parent exists and reports true itself
    fun isDone(): Boolean {
        // The comparison is by identity with the value captured at construction. A replaced value
        // makes this true at once. An unchanged value is true only when a parent exists and its
        // own isDone is true.
        if ((source as ObservableState<*>).value === cache) {
            val parent = delegate as MediaLoader?
            if (parent == null || !parent.isDone()) {
                return false
            }
        }
        return true
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun fetchUrl(): HttpResponse {
        var responseCode = 0
        var responseBody: String? = null
        val url = appendQueryParams(source as String, delegate as Map<String, String?>)
        Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)
        val conn = URL(url).openConnection() as HttpsURLConnection
        var stream: InputStream? = null
        try {
            // Connect and read each time out after 10 seconds and throw. Headers come from cache,
            // and the query comes from source and delegate through appendQueryParams.
            conn.readTimeout = 10_000
            conn.connectTimeout = 10_000
            conn.requestMethod = "GET"
            for ((k, v) in cache as HashMap<String, String>) {
                conn.addRequestProperty(k, v)
            }
            conn.connect()
            responseCode = conn.responseCode
            stream = conn.inputStream
            // The whole body is read as UTF-8 text. The finally block closes the stream and
            // disconnects on both success and failure, and any IOException still propagates to the
            // caller.
            responseBody = stream?.bufferedReader(charset("UTF-8"))?.readText()

        } finally {
            stream?.close()
            conn.disconnect()
        }
        return HttpResponse(responseCode, responseBody)
    }

}
