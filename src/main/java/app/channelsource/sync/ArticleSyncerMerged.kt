/*
 * Serves four unrelated roles, chosen by how an instance is built, through five untyped fields
 * whose meaning changes with the role. The rich-text constructor splits text into styled
 * paragraphs, measures each one, and exposes lazily computed width values. With fields set from
 * outside, the same object acts in two further roles: as an annotation argument visitor that
 * forwards calls and then submits one collected annotation, and as a factory that builds a
 * TransportScheduler from five providers. fromPreferences fills a queue of string entries from a
 * stored comma-separated value.
 */
package app.channelsource.sync

import android.content.SharedPreferences
import android.text.TextUtils
import annotations.ArgumentVisitor
import annotations.ArrayArgumentVisitor
import backends.BackendLookup
import constants.AnnotationConstant
import constants.ClassLiteral
import descriptors.AnnotationEntry
import events.EventStore
import fonts.FontResolver
import inject.InstanceFactory
import java.util.ArrayDeque
import java.util.concurrent.Executor
import jobs.UploadScheduler
import locks.StoreGuard
import names.ClassRef
import names.SimpleName
import platform.ParagraphMeasurer
import providers.ValueProvider
import scheduling.TransportScheduler
import sqlstrings.Placeholders
import style.DirectionValues
import text.IntrinsicWidthInit
import text.ParagraphFormat
import text.ParagraphInfo
import text.RangedItem
import text.RichText
import text.RichTextStyle
import text.RichTexts
import text.WidthIntrinsics
import units.ScreenDensity

/**
 * The library parts that R8 merged into ArticleSyncer (Compose text's multi-paragraph intrinsics,
 * kotlin-reflect's annotation argument visitor, the Firebase transport scheduler factory and Firebase
 * Messaging's topic operation queue), moved here unchanged. It names library internals and is not
 * built.
 */
class ArticleSyncerMerged : WidthIntrinsics, ArgumentVisitor, InstanceFactory {
    /**
     * Holds the source rich text when measuring, the forwarding target in the visitor role, the
     * executor provider in the factory role and the SharedPreferences in the queue role.
     */
    @JvmField
    var database: Any? = null

    @JvmField
    var userRepository: Any? = null

    @JvmField
    var timelineClient: Any? = null

    @JvmField
    var lazyState: Any? = null

    /**
     * Holds the list of ParagraphInfo after measuring, the collected annotation entries in the
     * visitor role, the StoreGuard provider in the factory role and the executor in the queue
     * role.
     */
    @JvmField
    var items: Any? = null

    /**
     * Splits [richText] into paragraphs and measures each one with its own style and placeholders.
     */
    constructor(
        richText: RichText,
        style: RichTextStyle,
        placeholders: List<RangedItem>,
        density: ScreenDensity,
        fontResolver: FontResolver,
    ) {
        database = richText
        userRepository = placeholders
        // These lazies run on the first read of progress and ratio; LazyThreadSafetyMode.NONE adds
        // no locking, so the first read must not race between threads.
        timelineClient = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthInit(this, 1))
        lazyState = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthInit(this, 0))
        val length = richText.text.length
        val ranges = richText.paragraphRanges ?: emptyList()
        val paragraphs = ArrayList<RangedItem>()
        val defaultFormat = style.paragraph
        // Ranges are read in order, and gaps between them become paragraphs in the default format:
        // with length 10 and one range [2,5), the paragraphs are [0,2) default, [2,5) merged and
        // [5,10) default.
        var lastEnd = 0
        for (range in ranges) {
            val format = range.item as ParagraphFormat
            val start = range.start
            if (start != lastEnd) {
                paragraphs.add(RangedItem(lastEnd, start, defaultFormat))
            }
            val merged = defaultFormat.merge(format)
            lastEnd = range.end
            paragraphs.add(RangedItem(start, lastEnd, merged))
        }
        if (lastEnd != length) {
            paragraphs.add(RangedItem(lastEnd, length, defaultFormat))
        }
        // Text with no ranges and length 0 still gets one empty paragraph [0,0), so at least one
        // ParagraphInfo is always measured.
        if (paragraphs.isEmpty()) {
            paragraphs.add(RangedItem(0, 0, defaultFormat))
        }
        val infos = ArrayList<ParagraphInfo>(paragraphs.size)
        for (paragraph in paragraphs) {
            val start = paragraph.start
            val end = paragraph.end
            val text = if (start != end) richText.text.substring(start, end) else ""
            val spans = RichTexts.rangesIn(richText, start, end)
            var format = paragraph.item as ParagraphFormat
            // An unset direction falls back to the style's own direction.
            if (DirectionValues.same(format.direction, Int.MIN_VALUE)) {
                format = ParagraphFormat(
                    format.alignment,
                    defaultFormat.direction,
                    format.lineHeight,
                    format.indent,
                    format.platformFormat,
                    format.lineHeightStyle,
                    format.lineBreak,
                    format.hyphens,
                    format.motion,
                )
            }
            val paragraphStyle = RichTextStyle(style.spans, defaultFormat.merge(format))
            val paragraphSpans = spans ?: emptyList()
            @Suppress("UNCHECKED_CAST")
            val allPlaceholders = userRepository as List<RangedItem>
            // Only placeholders that intersect this paragraph are kept, and the copy is sized for
            // the worst case, in which all of them intersect.
            val inParagraph = ArrayList<RangedItem>(allPlaceholders.size)
            for (placeholder in allPlaceholders) {
                if (RichTexts.intersects(start, end, placeholder.start, placeholder.end)) {
                    inParagraph.add(placeholder)
                }
            }
            val localPlaceholders = ArrayList<RangedItem>(inParagraph.size)
            for (placeholder in inParagraph) {
                // A placeholder that reaches past either paragraph boundary is rejected rather
                // than split between paragraphs.
                if (start > placeholder.start || placeholder.end > end) {
                    throw IllegalArgumentException("placeholder can not overlap with paragraph.")
                }
                // Offsets become paragraph-local: a placeholder at [7,8) in a paragraph starting
                // at 5 becomes [2,3).
                localPlaceholders.add(RangedItem(placeholder.start - start, placeholder.end - start, placeholder.item))
            }
            val intrinsics = ParagraphMeasurer(text, paragraphStyle, paragraphSpans, localPlaceholders, fontResolver, density)
            infos.add(ParagraphInfo(intrinsics, start, end))
        }
        items = infos
    }

    /**
     * Leaves all five fields null; they must be set before any override is called, as
     * fromPreferences does, or the casts fail.
     */
    constructor()

    /**
     * Reads the lazy held in lazyState, computing it on the first read; progress does the same
     * with timelineClient.
     */
    override val ratio: Float get() = ((lazyState as Lazy<*>).value as Number).toFloat()

    override val progress: Float get() = ((timelineClient as Lazy<*>).value as Number).toFloat()

    /**
     * Whether any measured paragraph reports pending work.
     */
    override fun anyItemPending(): Boolean =
        (items as ArrayList<*>).any { (it as ParagraphInfo).intrinsics.anyItemPending() }

    /**
     * Ends the wrapped visitor, then reports the single collected annotation as this argument's value.
     */
    override fun flushAndSubmit() {
        (userRepository as ArgumentVisitor).flushAndSubmit()
        // single() throws unless exactly one entry was collected, so the submit needs exactly one
        // nested annotation to have been visited.
        val value = AnnotationConstant((items as ArrayList<*>).single() as AnnotationEntry)
        (timelineClient as ArgumentCollector).setArgument(lazyState as SimpleName?, value)
    }

    /**
     * Every visit call goes unchanged to the visitor held in database.
     */
    override fun visitClassLiteral(name: SimpleName?, value: ClassLiteral?) {
        (database as ArgumentVisitor).visitClassLiteral(name, value)
    }

    override fun visitArray(name: SimpleName?): ArrayArgumentVisitor? =
        (database as ArgumentVisitor).visitArray(name)

    override fun visit(name: SimpleName?, value: Any?) {
        (database as ArgumentVisitor).visit(name, value)
    }

    override fun visitAnnotation(classRef: ClassRef?, name: SimpleName?): ArgumentVisitor? =
        (database as ArgumentVisitor).visitAnnotation(classRef, name)

    override fun visitEnum(name: SimpleName?, enumClass: ClassRef?, entryName: SimpleName?) {
        (database as ArgumentVisitor).visitEnum(name, enumClass, entryName)
    }

    /**
     * Each field must hold a ValueProvider whose value has the cast type; the five values are read
     * in this order and passed to the scheduler.
     */
    override fun get(): Any {
        val executor = (database as ValueProvider).get() as Executor
        val backends = (userRepository as ValueProvider).get() as BackendLookup
        val uploadScheduler = (timelineClient as ValueProvider).get() as UploadScheduler
        val eventStore = (lazyState as ValueProvider).get() as EventStore
        val guard = (items as ValueProvider).get() as StoreGuard
        return TransportScheduler(executor, backends, uploadScheduler, eventStore, guard)
    }

    companion object {
        /**
         * Creates a queue backed by [preferences] and fills it from the stored comma-separated entries.
         */
        @JvmStatic
        fun fromPreferences(
            preferences: SharedPreferences,
            executor: Executor,
        ): ArticleSyncer {
            // The queue fields are set directly, with the deque, the preferences, the key, the
            // separator and the executor, before the deque is filled.
            val queue = ArticleSyncer()
            queue.lazyState = ArrayDeque<String>()
            queue.database = preferences
            queue.userRepository = "topic_operation_queue"
            queue.timelineClient = ","
            queue.items = executor
            val entries = queue.lazyState as ArrayDeque<String>
            // Clearing and filling happen under the deque's lock, so no other holder of that lock
            // sees a partly filled queue.
            synchronized(entries) {
                entries.clear()
                val stored = (queue.database as SharedPreferences).getString(queue.userRepository as String, "")
                val separator = queue.timelineClient as String
                // Entries are read only when the stored value contains the separator, and empty
                // pieces are dropped: "a,b," yields a and b.
                if (!TextUtils.isEmpty(stored) && stored!!.contains(separator)) {
                    for (entry in stored.split(separator.toRegex())) {
                        if (!TextUtils.isEmpty(entry)) {
                            entries.add(entry)
                        }
                    }
                }
            }
            return queue
        }

    }
}
