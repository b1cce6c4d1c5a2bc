package app.channelsource.sync

import android.os.CancellationSignal

import com.renmetix.androidcore.engine.database.entity.ProfileCollection

import callbacks.StateCallback
import crashreport.StackFrame
import headers.HeaderList
import headervalidation.HeaderValidator
import http.HeaderBlock
import http.RequestBody
import http.Url
import http.UrlBuilder
import httpmethod.HttpMethods
import javaresolve.ResolverComponents
import javaresolve.TypeParameterResolver
import javatypes.TypeResolver
import observe.ObservedState
import profiles.ProfileCollectionType
import querybinding.QueryArgs
import requests.RequestSpec
import roomcalls.RoomCalls
import storage.SqlDatabase
import storage.SqlQuery

import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * The parts of ProfileCollectionDao that are not the DAO: code of libraries (kotlin-reflect type
 * resolution, OkHttp's request builder, a crash-report stack frame builder, a state observer) that
 * R8 merged into that class. It reaches those libraries' internals, so it stays out of the build.
 *
 * Each constructor fills the five untyped fields with different kinds of values, and every method
 * casts them back to the types it expects, so a method only works on an instance set up for that
 * use.
 */
class ProfileCollectionDaoMerged {
    @JvmField
    var extras: Any? = null

    @JvmField
    var label: Any? = null

    @JvmField
    var builder: Any? = null

    @JvmField
    var target: Any? = null

    @JvmField
    var payload: Any? = null

    constructor(
        components: ResolverComponents,
        typeParameterResolver: TypeParameterResolver,
        delegateForDefaultTypeQualifiers: Lazy<*>
    ) {
        target = components
        label = typeParameterResolver
        builder = delegateForDefaultTypeQualifiers
        // builder and payload both hold the same lazy value.
        payload = delegateForDefaultTypeQualifiers
        extras = TypeResolver(this, typeParameterResolver)
    }

    constructor() {
        extras = LinkedHashMap<Any?, Any?>()
        // GET stays the method until method() replaces it.
        label = "GET"
        builder = HeaderList(4)
    }

    fun addHeader(name: String, value: String) {
        (builder as HeaderList).add(name, value)
    }

    fun buildFrame(): StackFrame {
        // Missing names are appended with a leading space, e.g. no target and no extras give
        // "Missing required properties: pc importance". builder is not checked, so it may be null.
        var missing = if (target == null) " pc" else ""
        if (label == null) {
            missing += " symbol"
        }
        if (payload == null) {
            missing += " offset"
        }
        if (extras == null) {
            missing += " importance"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return StackFrame(target as Long?, label as String?, builder as String?, payload as Long?, extras as Int?)
    }

    fun buildRequest(): RequestSpec {
        // The URL is required, while the method and body may be null.
        val url = target as Url? ?: throw IllegalStateException("url == null")
        val method = label as String?
        val headers: HeaderBlock = (builder as HeaderList).build()
        val body = payload as RequestBody?
        val tags = extras as LinkedHashMap<Any?, Any?>
        // A non-empty map is copied before being wrapped, so later tag() calls don't change a
        // request that was already built.
        val immutableTags: Map<Any?, Any?> = if (tags.isEmpty()) {
            emptyMap()
        } else {
            Collections.unmodifiableMap(LinkedHashMap(tags))
        }
        return RequestSpec(url, method, headers, body, immutableTags)
    }

    /**
     * Replaces all headers named [name] with a single one holding [value].
     */
    fun header(name: String, value: String) {
        val headers = builder as HeaderList
        // Both checks run before anything is removed, so an invalid name or value leaves the
        // existing headers in place.
        HeaderValidator.checkName(name)
        HeaderValidator.checkValue(value, name)
        // Removing first leaves exactly one header with this name.
        headers.removeAll(name)
        headers.addLenient(name, value)
    }

    fun method(method: String, body: RequestBody?) {
        require(method.isNotEmpty()) { "method.isEmpty() == true" }
        if (body == null) {
            // These methods must have a body.
            require(!(method == "POST" || method == "PUT" || method == "PATCH" || method == "PROPPATCH" || method == "REPORT")) {
                "method $method must have a request body."
            }
        } else {
            // Any method given a body must be one that permits a body.
            require(HttpMethods.permitsRequestBody(method)) { "method $method must not have a request body." }
        }
        // Nothing is stored unless both checks pass.
        label = method
        payload = body
    }

    fun addAndNotify(set: LinkedHashSet<Any?>, item: Any?) {
        if (set.add(item)) {
            val size = (label as LinkedHashSet<*>).size
            val total = (builder as LinkedHashSet<*>).size + size
            // The callback fires only for the first element across all three sets.
            if ((payload as LinkedHashSet<*>).size + total == 1) {
                val state = extras as ObservedState
                (target as StateCallback).onChanged(state)
            }
        }
    }

    fun tag(type: Class<*>, tag: Any?) {
        if (tag == null) {
            (extras as LinkedHashMap<Any?, Any?>).remove(type)
        } else {
            if ((extras as LinkedHashMap<Any?, Any?>).isEmpty()) {
                extras = LinkedHashMap<Any?, Any?>()
            }
            val tags = extras as MutableMap<Any?, Any?>
            // type.cast throws ClassCastException when tag is not an instance of type; the class
            // object is the key.
            tags[type] = type.cast(tag)!!
        }
    }

    fun url(url: String) {
        var resolved = url
        // Web socket URLs are replaced with their HTTP counterparts.
        if (resolved.startsWith("ws:", ignoreCase = true)) {
            resolved = "http:" + resolved.substring(3)
        } else if (resolved.startsWith("wss:", ignoreCase = true)) {
            resolved = "https:" + resolved.substring(4)
        }
        val urlBuilder = UrlBuilder()
        urlBuilder.parse(null, resolved)
        target = urlBuilder.build()
    }
}
