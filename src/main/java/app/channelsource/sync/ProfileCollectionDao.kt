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
 * Each constructor fills the five untyped fields with different kinds of values, and every method
 * casts them back to the types it expects, so a method only works on an instance set up for that
 * use.
 */
class ProfileCollectionDao {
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

    constructor(variant: Int)

    companion object {
        /**
         * Returns the stored collection of [type], inserting a new one first when none exists.
         */
        @JvmStatic
        suspend fun getOrCreate(dao: ProfileCollectionDao, type: ProfileCollectionType): ProfileCollection {
            // When a row of this type already exists, nothing is inserted.
            val existing = dao.findFirstByType(type) as ProfileCollection?
            if (existing != null) {
                return existing
            }
            dao.insert(ProfileCollection(type = type))
            // The row is read back rather than the constructed object returned, so the result is
            // the stored row; the cast throws if no row of this type can be found after the
            // insert.
            return dao.findFirstByType(type) as ProfileCollection
        }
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

    suspend fun findByChannel(channelId: Long, channelCategory: String?): Any? {
        val query: SqlQuery = com.bumptech.glide.e_2.c(
            2,
            "SELECT `id`, `type`, `lastUpdated`, `profilesHash` FROM (SELECT * FROM profileCollection INNER JOIN channelProfileCollection ON channelProfileCollection.profileCollectionId = profileCollection.id WHERE channelProfileCollection.channelId = ? AND channelProfileCollection.channelCategory = ?)"
        )
        // Bind positions are 1-based and follow the order of the placeholders in the SQL.
        query.bindLong(1, channelId)
        val signal: CancellationSignal = QueryArgs.bindString(query, 2, channelCategory)
        val callable = ProfileCollectionQuery(this, query, 2)
        return RoomCalls.executeQuery(target as SqlDatabase, false, signal, callable)
    }

    suspend fun findById(id: Long): Any? {
        val query: SqlQuery = com.bumptech.glide.e_2.c(1, "SELECT * FROM profileCollection WHERE id=?")
        val signal: CancellationSignal = QueryArgs.bindLong(query, 1, id)
        val callable = ProfileCollectionQuery(this, query, 0)
        return RoomCalls.executeQuery(target as SqlDatabase, false, signal, callable)
    }

    suspend fun findFirstByType(type: ProfileCollectionType): Any? {
        val query: SqlQuery = com.bumptech.glide.e_2.c(1, "SELECT * FROM profileCollection WHERE type=? LIMIT 1")
        val signal: CancellationSignal = QueryArgs.bindString(query, 1, type.key)
        val callable = ProfileCollectionQuery(this, query, 1)
        return RoomCalls.executeQuery(target as SqlDatabase, true, signal, callable)
    }

    suspend fun runTransaction(): Any? {
        val transaction = ProfileCollectionTransaction(this, 1)
        return com.bumptech.glide.d_2.p0(target as SqlDatabase, transaction)
    }

    suspend fun runTransactionForType(type: ProfileCollectionType): Any? {
        val transaction = ProfileCollectionTypeTransaction(this, 1, type)
        return com.bumptech.glide.d_2.p0(target as SqlDatabase, transaction)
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

    /**
     * Inserts [collection] in the database.
     */
    suspend fun insert(collection: ProfileCollection): Any? {
        val insert = ProfileCollectionInsert(this, collection, 0)
        return RoomCalls.executeWrite(target as SqlDatabase, insert)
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
