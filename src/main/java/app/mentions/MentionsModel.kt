package app.mentions

import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import mention.spans.MentionEntity
import mention.spans.MentionSource
import android.text.TextWatcher
import android.view.View
import app.channel2.BasicProfileNode
import app.channel2.ProfileCollectionNode
import app.channel2.ServiceContext
import com.renmetix.androidcore.content.mentions.mentionable.ProfileMentionable
import com.renmetix.androidcore.content.mentions.mentionable.RuidProfileMentionable
import com.renmetix.androidcore.content.mentions.mentionable.UrlMentionable
import com.renmetix.androidcore.engine.database.models.BasicProfile
import com.linkedin.android.spyglass.mentions.MentionSpan
import com.linkedin.android.spyglass.mentions.Mentionable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.obvavex.cell.ProfileCell
import app.swipe.CellItem
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import app.channel2.ProfileNode
import app.dispatch.ActionDispatcher
import app.profiles.ProfilesListConfig
import app.style.ColorKey
import kotlinx.coroutines.launch
import app.mentions.MentionViewHideAction
import app.mentions.ProfileViewAttachAction
import app.mentions.ProfileViewDetachAction
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull as splitUrl

class MentionsModel @JvmOverloads constructor(val appContext: ServiceContext, val scope: CoroutineScope = GlobalScope) {

    /** The text typed after "@" while a mention is being written; null when none is. */
    @JvmField
    val pendingState = MutableLiveData<String?>()

    /** True while the suggestions for the pending mention load. */
    @JvmField
    val loadingFlag = MutableLiveData(false)

    /** The mentionable the user picked from the suggestions, for the input to insert. */
    @JvmField
    val mentionsCache = MutableLiveData<Mentionable>()

    /** [mentionsCache] again, under the name the comments screen observes the picked mentionable by. */
    @JvmField
    val selectedMention: MutableLiveData<Mentionable> = mentionsCache

    /** The watcher of the comment input ([SearchViewModel]), made on first use. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val textWatcher: Lazy<TextWatcher> = lazy(ProfileFactory(this, 4) as () -> TextWatcher)

    /** The fewest characters of a word typed without "@" that the tokenizer takes as a mention (Spyglass's default). */
    @JvmField
    val batchSize = 4

    /** The query receiver of the comment input: every mention query searches the "profiles" source. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val querySource: Lazy<ProfileSource> = lazy(ProfileFactory(this, 2) as () -> ProfileSource)

    /** The profile search ([ProfileSearchViewModel] on the profile source's people) that a pending mention runs. */
    private val profileSearch by lazy { ProfileSearchViewModel(appContext, scope) }

    /**
     * The people whose names match the pending mention, as the cells of the suggestion list: a tap on one picks it
     * ([itemClickHandler]). Empty while no mention is written.
     */
    @JvmField
    val suggestions: LiveData<List<CellItem>> = pendingState.distinctUntilChanged()
        .switchMap { liveData(block = SearchContinuation(profileSearch, it.orEmpty())) }
        .map { cells ->
            // Each found profile becomes its suggestion cell in the searched collection (ActionDispatcher case 1).
            (cells as List<*>).map {
                val node = (it as ProfileCell).context as ProfileNode
                ActionDispatcher(node.parent as ProfileCollectionNode, 1, this).apply(node.profile) as CellItem
            }
        }

    /** The tokenizer of the comment input: a word after "@" (up to four words) is the mention a pick replaces. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val tokenizer: Lazy<WordTokenizer> = lazy(ProfileFactory(this, 5) as () -> WordTokenizer)

    /** The comment input's text as the watcher last saw it: the mentions of the comment being written are its spans. */
    internal var inputText: Editable? = null

    /**
     * The mention entities of the comment input's text, in text order: one per mention span, with the span's start and
     * end; empty before anything is typed.
     */
    fun extractMentionEntities(): ArrayList<MentionSource> {
        val text = inputText ?: return ArrayList()
        val entities = ArrayList<MentionSource>()
        text.getSpans(0, text.length, MentionSpan::class.java)
            .sortedBy { text.getSpanStart(it) }
            .forEach { span -> MentionEntity.of(span.mention, text.getSpanStart(span), text.getSpanEnd(span))?.let { entities.add(it) } }
        return entities
    }

    /** The mention entities of the comment input ([extractMentionEntities]), as a posted comment hands them on. */
    val items: ArrayList<Any> get() = ArrayList(extractMentionEntities())

    /**
     * The text of a comment with its mentions made spans again: each entity's range of [text] (its positions) becomes a
     * span of what the entity names, a [MetaEntitySpan] that opens it on a tap when [clickable], else a plain mention
     * span, as the comment input holds them. Entities that don't fit the text are left out.
     */
    fun createDraft(text: String, entities: List<*>?, clickable: Boolean): Spannable {
        val draft = SpannableStringBuilder(text)
        val config = getMentionSpanConfig()
        entities?.filterIsInstance<MentionEntity>()?.forEach { entity ->
            val start = entity.positions.firstOrNull() ?: return@forEach
            val end = entity.positions.lastOrNull() ?: return@forEach
            if (start < 0 || end > text.length || start >= end) return@forEach
            val mentionable = entity.toMentionable(text.substring(start, end)) ?: return@forEach
            val span = if (clickable) MetaEntitySpan(this, mentionable, config) else MentionSpan(mentionable, config)
            draft.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return draft
    }

    /** The style of the suggestion cells. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val profileCollectionLazy: Lazy<ProfilesListConfig> = lazy(ProfileFactory(this, 3) as () -> ProfilesListConfig)

    /** The colours of mention spans ([getMentionSpanConfig]). */
    @Suppress("UNCHECKED_CAST")
    private val mentionSpanConfig = lazy(ProfileFactory(this, 1) as () -> MentionSpanConfig)

    /**
     * Colours of mention spans: the configured mention colour, else #00a0dc for the text and
     * #0077b5 behind a selected mention, whose text is white.
     */
    fun getMentionSpanConfig(): MentionSpanConfig = mentionSpanConfig.value

    /** A click on a suggested profile: ends loading and publishes the profile as a mentionable. */
    fun itemClickHandler(view: View, context: ServiceContext) {
        loadingFlag.value = false
        val profile = (context as ProfileNode).profile
        // A profile without a full name is never offered as a mentionable.
        val fullName = profile.fullName ?: return
        mentionsCache.value = ProfileMentionable(profile.uid, fullName)
    }

    /**
     * Clickable mention span that picks a profile or URL action from the mention's runtime type.
     */
    class MetaEntitySpan constructor(
        private val mentionHandler: MentionsModel,
        mentionable: Mentionable,
        config: MentionSpanConfig
    ) : MentionSpan(mentionable, config) {
        override fun onClick(widget: View) {
            // Branches are tested in order and the first matching type wins. Mentions of any other
            // type do nothing on click.
            when (mention) {
                is RuidProfileMentionable -> {
                    // GlobalScope actions are not tied to the widget's lifecycle and keep running
                    // after the view goes away.
                    GlobalScope.launch(
                        block = ProfileViewDetachAction(
                            mentionHandler,
                            BasicProfileNode(BasicProfile(ruid = (mention as RuidProfileMentionable).ruid), mentionHandler.appContext),
                            widget
                        )
                    )
                }
                is ProfileMentionable -> {
                    // This profile is built from the mention's id, whereas the branch above uses
                    // its ruid.
                    GlobalScope.launch(
                        block = ProfileViewAttachAction(
                            mentionHandler,
                            BasicProfileNode(BasicProfile((mention as ProfileMentionable).id), mentionHandler.appContext),
                            widget
                        )
                    )
                }
                is UrlMentionable -> {
                    (mention as UrlMentionable).url
                        .splitUrl()?.let { url ->
                            GlobalScope.launch(
                                block = MentionViewHideAction(mentionHandler, url, widget)
                            )
                        }
                }
            }
        }
    }
}
