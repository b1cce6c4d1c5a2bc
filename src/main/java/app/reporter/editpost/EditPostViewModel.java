package app.reporter.editpost;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.article.media.MediaItem;
import app.channel2.ArticleItem;
import app.channel2.ChannelContent;
import app.channel2.ServiceContext;
import app.config.MediaUploadConfig;
import app.core.lambda.MultiLambda;
import app.json.JsonFactory;
import app.json.MapValueReader;
import app.mentions.ProfileSearchViewModel;
import app.request.Z_2;
import app.request.p0_2;
import app.style.CellStyle;

import com.renmetix.androidcore.content.reporter.EditPostViewModel$ReporterLocalDraft;
import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Source;
import com.renmetix.androidcore.engine.timeline.ArticleDetail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import localization.StringKey;

import palette.NavigationBarPalette;

/**
 * The post editor's view model (jobs: "Reporter", create or edit a post). The post is written in its host context:
 * a channel for a new post, or the article (ArticleItem) of a post being edited, whose title, text, description,
 * source, media and tags the draft starts from. The draft being edited lives in draftFlow (draftState and
 * draftUpdates follow it); the screen saves it as JSON under "localDraftState" in the saved state, and a new view
 * model of the same screen starts from that. Media may be added up to the upload config's limit; the mentions in
 * the text are tracked by editState. Publishing is the screen's (EditPostActionLambda, PublishArticleJob).
 */
public final class EditPostViewModel extends p0_2 {
    /** The key of the saved draft (JSON) in the saved state. */
    public static final String DRAFT_KEY = "localDraftState";

    /** The context the post is written in: a channel, or the article of a post being edited. */
    public final ServiceContext host;
    /** The screen's navigation parameters, or null. */
    public final Map params;
    /** The screen's saved state, where the draft is kept across process death. */
    public final SavedStateHandle savedStateHandle;
    /** The upload limits and permissions of the host (media kinds, count limit, the video add-in). */
    public final MediaUploadConfig remoteConfig;
    /** The style of the screen's tool bar: its bar and icon colors and its title typography. */
    public final CellStyle linkHelper;
    /** The style of the screen's page, with its "style" parameter: the warning colors. */
    public final CellStyle contentColors;
    /** The mention tracking of the text: the mentions in it and the profile search for a mention being typed. */
    public final ProfileSearchViewModel editState;
    /** The screen's title: "create article" for a new post, "edit" for an edited one. */
    public final String title;
    /** The post being edited: its article (null for a new post) and the kind of its text. */
    public final Post post;
    /** The draft the screen started with: the edited post as it is, or an empty post. */
    public final EditPostViewModel$ReporterLocalDraft initialDraft;
    /** The draft being edited. */
    public final Z_2<EditPostViewModel$ReporterLocalDraft> draftFlow;
    /** The draft being edited, as the screen and the actions read it. */
    public final LiveData<EditPostViewModel$ReporterLocalDraft> draftState;
    /** {@link #draftFlow} under the name the dispatch lambda's text, source and media branches set it by. */
    public final Z_2<EditPostViewModel$ReporterLocalDraft> textFlow;
    /** {@link #draftState} under the name the dispatch lambda's media branch reads it by. */
    public final LiveData<EditPostViewModel$ReporterLocalDraft> savedDraft;
    /** The draft being edited, as the composables collect it. */
    public final StateFlow<EditPostViewModel$ReporterLocalDraft> draftUpdates;
    /** Whether the draft can be sent: it differs from the initial draft, has a source and some text or media. */
    public final StateFlow<Boolean> localDraft;
    /** Whether the text editor's menu (the profiles matching a mention being typed) is open. */
    public final StateFlow<Boolean> contentExpanded;
    /** The profiles matching the mention being typed, the text editor's menu. */
    public final StateFlow<Object> contentState;
    /**
     * The text editor's text, as the hosted text field of the screen (EditGroupContentLambda variant 2) reads it: the
     * mention tracking's text and selection (editState.textState) as the text field's TextFieldValue stand-in.
     */
    public final LiveData<O0.u_2> content;
    /** Set by the screen when it goes away: the mention tracking of its text is over. */
    public boolean stopTracking;

    /** The post being edited: its article, or null for a new post, and the kind of its text ("html", ...). */
    public static final class Post {
        public final Article article;
        public final String contentType;

        public Post(Article article) {
            this.article = article;
            Object type = article != null ? article.valueFromMeta("contentType") : null;
            this.contentType = type instanceof String ? (String) type : null;
        }
    }

    @SuppressWarnings("unchecked")
    public EditPostViewModel(ServiceContext host, Map params, SavedStateHandle savedStateHandle) {
        this.host = host;
        this.params = params;
        this.savedStateHandle = savedStateHandle;
        this.remoteConfig = new MediaUploadConfig(host);
        this.linkHelper = new NavigationBarPalette(host);
        Map style = params != null ? (Map) MapValueReader.read("style", params, true).getAs(Map.class, true) : null;
        this.contentColors = new CellStyle(host, style, null);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        this.editState = new ProfileSearchViewModel(host, scope);

        ArticleDetail edited = host instanceof ArticleItem ? ((ArticleItem) host).getArticleDetail() : null;
        this.post = new Post(edited != null ? edited.getArticle() : null);
        this.title = host.getUserPolicy().getString(edited != null
                ? StringKey.SOCIAL_WALL_EDIT_DIALOG_EDIT : StringKey.SOCIAL_WALL_CREATE_ARTICLE_TITLE);
        if (edited != null) {
            Article article = edited.getArticle();
            List<Source> sources = new ArrayList<>();
            sources.add(edited.getSource());
            this.initialDraft = new EditPostViewModel$ReporterLocalDraft(article.getTitle(), article.getContent(),
                    article.getDescr(), sources, article.getMediaItems(), null, edited.getTags());
        } else {
            this.initialDraft = new EditPostViewModel$ReporterLocalDraft(null, null, null, null, null, null, null);
        }

        EditPostViewModel$ReporterLocalDraft saved = null;
        String json = savedStateHandle != null ? (String) savedStateHandle.get(DRAFT_KEY) : null;
        if (json != null) {
            try {
                saved = JsonFactory.moshi().adapter(EditPostViewModel$ReporterLocalDraft.class).fromJson(json);
            } catch (IOException | RuntimeException unreadable) {
                saved = null;
            }
        }
        this.draftFlow = new Z_2<>(saved != null ? saved : initialDraft);
        this.draftState = draftFlow;
        this.textFlow = draftFlow;
        this.savedDraft = draftState;
        this.draftUpdates = FlowKt.stateIn(FlowLiveDataConversions.asFlow(draftFlow), scope,
                SharingStarted.Companion.getEagerly(), draftFlow.getValue());
        MultiLambda canSend = new MultiLambda(this, 25);
        LiveData<Boolean> sendable = Transformations.map(draftFlow,
                draft -> draft != null && Boolean.TRUE.equals(canSend.invoke(draft)));
        this.localDraft = FlowKt.stateIn(FlowLiveDataConversions.asFlow(sendable), scope,
                SharingStarted.Companion.getEagerly(), Boolean.FALSE);
        this.contentExpanded = FlowKt.stateIn(FlowLiveDataConversions.asFlow(editState.getSearchActiveState()), scope,
                SharingStarted.Companion.getEagerly(), Boolean.FALSE);
        this.contentState = FlowKt.stateIn(FlowLiveDataConversions.asFlow((LiveData<Object>) editState.getSearchResultsState()),
                scope, SharingStarted.Companion.getEagerly(), null);
        this.content = Transformations.map(editState.textState,
                value -> new O0.u_2(value.annotatedString.text, value.selection, null));
    }

    /** The draft being edited, else the initial one. */
    private EditPostViewModel$ReporterLocalDraft currentDraft() {
        EditPostViewModel$ReporterLocalDraft current = draftFlow.getValue();
        return current != null ? current : initialDraft;
    }

    /** Sets the draft's title. */
    public final void updateTitle(String title) {
        draftFlow.setValue(EditPostViewModel$ReporterLocalDraft.copy$default(currentDraft(), title, null, null, null, null, 254));
    }

    /** Publishes the draft in these sources instead of its own. */
    public final void updateDraftSources(List<Source> sources) {
        draftFlow.setValue(currentDraft().withSources(sources));
    }

    /** Lets the user pick images from the device, as many as the limit leaves (ReporterActionLambda variant 0). */
    public final void onAddImages() {
        new ReporterActionLambda(0, this, EditPostViewModel.class, "onAddImages", "onAddImages()V", 0, 0).invoke();
    }

    /** Lets the user pick a video for the video add-in (ReporterActionLambda variant 1). */
    public final void onAddVideo() {
        new ReporterActionLambda(0, this, EditPostViewModel.class, "onAddVideo", "onAddVideo()V", 0, 1).invoke();
    }

    /** Removes a media item from the draft. */
    public final void onDeleteMediaItem(MediaItem mediaItem) {
        EditPostViewModel$ReporterLocalDraft draft = currentDraft();
        List<MediaItem> items = new ArrayList<>(draft.mediaItems);
        items.remove(mediaItem);
        draftFlow.setValue(EditPostViewModel$ReporterLocalDraft.copy$default(draft, null, null, items, null, null, 239));
    }

    /** The channel the post is written in: the host, or the nearest channel the host sits in; null when none. */
    public final ChannelContent channelContext() {
        for (ServiceContext context = host; context != null; context = context.getParent()) {
            if (context instanceof ChannelContent) {
                return (ChannelContent) context;
            }
        }
        return null;
    }

    /**
     * The sources the user may publish the post in (a suspend function): the "reporter" sources of the post's
     * platform channel (ChannelSourceSync.loadSourcesByType, as ReporterSourceScan reads them) that the upload config
     * doesn't make read-only, in the channel's order; none without a channel.
     */
    @SuppressWarnings("unchecked")
    public final Object loadChannelSources(Continuation<? super List<Source>> completion) {
        ViewModelContinuation continuation;
        if (completion instanceof ViewModelContinuation
                && (((ViewModelContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ViewModelContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ViewModelContinuation(this, (Continuation) completion);
        }
        Object result = continuation.result;
        switch (continuation.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                ChannelContent channel = channelContext();
                if (channel == null) {
                    return new ArrayList<Source>();
                }
                continuation.cachedViewModel = this;
                continuation.label = 1;
                result = channel.getDatabase().sourceDao()
                        .loadSourcesByType(channel.channel.getId(), "platform_channel", "reporter", continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        List<Source> writable = new ArrayList<>();
        for (Source source : (List<Source>) result) {
            if ("reporter".equals(source.getType()) && !MediaUploadConfig.isReadOnlySource(source)) {
                writable.add(source);
            }
        }
        return writable;
    }
}
