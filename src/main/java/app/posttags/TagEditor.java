package app.posttags;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Lazy;
import android.content.Context;
import app.style.ActionType;
import app.analytics.AppController;
import app.cache3.DiskCache;
import app.channel2.ServiceContext;
import app.channelsource.sync.ApkVerifier;
import app.channelsource.sync.MediaLoader;
import app.core.ComposeLambda;
import app.core2.AppUtils;
import app.core2.ScreenDependencies;
import app.docs.OneShotLiveData;
import app.docs.PageViewTracker;
import app.group.ui.DispatchLambda;
import app.json.JsonFactory;
import app.json.MapValueReader;
import app.navigation.ContactItem;
import app.remoteconfig.ValueLookup;
import app.tables.TagItem;
import app.ui.sections.FlexBoxSection;
import app.request.Z_2;
import app.request.k0_2;
import java.io.File;
import java.util.List;
import java.util.Map;
import localization.LocalizedStrings;
import localization.StringKey;
import com.squareup.moshi.Types;
import kotlin.jvm.internal.Intrinsics;

/**
 * Model of the post tag editor: reads the style and the initial tags from the input map,
 * loads tag suggestions (cached in suggestedTags.json) and exposes tag, selection and saving state.
 */
public final class TagEditor extends PageViewTracker {

    public final ServiceContext host;
    /** host, under the name the tag lists' titles read their strings through. */
    public final ServiceContext localization;
    public final TypographyStyle captureLauncher;
    public final FlexBoxSection fileUploader;

    public final List<String> tags;
    public final ApkVerifier suggestedTagsLoader;

    public final Lazy tagSuggestions;
    public final Lazy popularTags;
    public final Lazy recentTags;

    public final ActionType scope2;
    public final Z_2 mutableTags;
    public final Z_2 tagsLive;

    public final Z_2 mutableSelection;
    public final Z_2 selection;

    public final Z_2 mutableSaving;
    public final Z_2 saving;

    public final OneShotLiveData tagsAdapter;
    public final OneShotLiveData suggestionsAdapter;

    public CharSequence text;

    /** The bar's style (captureLauncher), under the name the tags screen builds its bar from. */
    public final TypographyStyle navigationBar;
    /** The screen's bar state (the tracker's state), which the tags screen publishes its bar to. */
    public final Z_2 navigationBarState;
    /** The bar's save button (saveButton), which the tags screen appends to its bar. */
    public final ContactItem tagsAction;
    /** The tags saved for the post (suggestionsAdapter): the tags screen hands them back to the post. */
    public final OneShotLiveData savedTags;
    /** Set when a typed tag was added (tagsAdapter): the tags screen clears its input. */
    public final OneShotLiveData tagAdded;

    public final ContactItem saveButton;
    public final String addButtonLabel;

    // ======= logic starts here =======================================================================================

    public TagEditor(ServiceContext host, Map<String, ? extends Object> input) {
        super(host);
        this.host = host;
        this.localization = host;

        // Style options from the input map
        Map<String, ? extends Object> styleMap = input != null ? (Map) MapValueReader.lookup("style", input, true).readValue(Map.class, true) : null;
        // Style is read only when an input map is given; with no input, or no "style" entry,
        // TypographyStyle receives null.
        this.captureLauncher = new TypographyStyle(host, styleMap, 0);
        this.fileUploader = new FlexBoxSection(host, input);

        // Comma-separated tags from the input map
        String tagsValue = input != null ? (String) MapValueReader.lookup("tags", input, true).readValue(String.class, true) : null;
        // tags stays null, not empty, when the input or its "tags" value is absent, so readers
        // must check for null.
        this.tags = tagsValue != null ? Cc.l_2.E0(tagsValue, new String[]{", "}) : null;

        // Loader for suggested tags, cached in suggestedTags.json
        Context appContext = ((ScreenDependencies) host.getRootContext().dependencyHolder.o).context;
        ValueLookup network = ((ScreenDependencies) host.getRootContext().dependencyHolder.o).network;
        // These checks fail at construction if the root dependencies lack a context or network,
        // before any cache file is touched.
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(network, "platformServices");
        ScreenDependencies components = AppUtils.getComponents(appContext);
        // The cache lives in the app cache directory, which Android may clear at any time, so the
        // file can be missing between runs.
        File cacheFile = new File(appContext.getCacheDir(), "suggestedTags.json");
        DiskCache cache = new DiskCache(appContext, cacheFile);
        AppController preferences = components.preferences;
        Intrinsics.checkNotNullParameter(preferences, "appPreferencesRepository");
        ApkVerifier loader = new ApkVerifier();
        loader.elements = preferences;
        loader.source = cache;
        loader.state = new MediaLoader(network);
        // Cached and fetched suggestions are read as a JSON array of objects, a List of Maps.
        loader.holder = JsonFactory.instance().adapter(Types.newParameterizedType(List.class, Map.class));

        this.suggestedTagsLoader = loader;

        // lazy loading of tag suggestions
        this.tagSuggestions = ud.l_2.C(new TagTitleProvider(this, 1));
        // Each Lazy defers its TagTitleProvider until first read; the int argument (1, 2, 0)
        // selects which list it provides.
        this.popularTags = ud.l_2.C(new TagTitleProvider(this, 2));
        this.recentTags = ud.l_2.C(new TagTitleProvider(this, 0));

        this.scope2 = ActionType.PLUS;
        this.mutableTags = new Z_2();
        // The public fields alias the mutable holders, so both names refer to the same object.
        this.tagsLive = this.mutableTags;
        this.mutableSelection = new Z_2();
        this.selection = this.mutableSelection;
        // Saving starts as false; the tag and selection holders are created without an initial
        // value.
        this.mutableSaving = new Z_2(false);
        this.saving = this.mutableSaving;
        this.tagsAdapter = new OneShotLiveData();
        this.suggestionsAdapter = new OneShotLiveData();

        // Save clicks are dispatched to onSaveButtonClicked(View) on this instance.
        this.saveButton = new ContactItem(ActionType.SAVE, null, "save", null, false, null, false, new DispatchLambda(1, this, TagEditor.class, "onSaveButtonClicked", "onSaveButtonClicked(Landroid/view/View;)V", 0, 7), 122);
        LocalizedStrings strings = host.getUserPolicy();
        StringKey key = StringKey.OK;
        String editMenuKey = strings.lookupText("contentDescriptions.editMenu");
        if (editMenuKey == null) {
            Context appContext3 = ((ScreenDependencies) host.getRootContext().dependencyHolder.o).context;
            editMenuKey = appContext3.getString(2131820645);
            Intrinsics.checkNotNullExpressionValue(editMenuKey, "getString(...)");
        }

        LocalizedStrings lookup = host.getUserPolicy();
        // A remote text wins; the bundled string resource is used only when the lookup returns
        // null.
        String value = lookup.lookupText("contentDescriptions.addButton");
        if (value == null) {
            Context appContext4 = ((ScreenDependencies) host.getRootContext().dependencyHolder.o).context;
            value = appContext4.getString(2131820572);
            Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        }

        this.addButtonLabel = value;
        this.navigationBar = this.captureLauncher;
        this.navigationBarState = this.state;
        this.tagsAction = this.saveButton;
        this.savedTags = this.suggestionsAdapter;
        this.tagAdded = this.tagsAdapter;
        CoroutineScope scope = k0_2.k(this);
        // The refresher is launched from the constructor, so loading starts once per instance,
        // before anything observes the state.
        Ec.F_2.w(scope, k0_2.k(this).getCoroutineContext().plus(Ec.N.c), 0, new EditPostTagsRefresher(this, null), 2);
    }

    /**
     * Each item carries a ComposeLambda bound to this editor and the given title.
     */
    public final TagItem newTagItem(String title) {
        ComposeLambda action = new ComposeLambda(this, 19, title);
        ServiceContext host = this.host;
        return new TagItem(title, true, false, host, action, 20);
    }


}
