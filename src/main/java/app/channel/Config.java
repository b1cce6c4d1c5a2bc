package app.channel;

import app.channel2.ServiceContext;
import app.config.ArticleSettings;
import app.config.ChannelConfig;
import app.config.ConfigProvider;
import app.config.ObvaVexSettings;
import app.config.ProfileCollectionLoader;
import app.core2.UpdateCheck;
import app.json.MapValueReader;
import app.remoteconfig.ConditionEvaluator;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import localization.LocalizedStrings;

/**
 * The app's remote config: the config document (core_remote.json from the assets first, then what the server's
 * conf answers, cached in remote-config.json), with the selectors (core_selectors.json) and the strings
 * (core_i18n.json, project_i18n.json) it comes with. Values are read by key path, per context through the
 * selectors that match it, and per condition. The server addresses are the document's "server", "api", "settings",
 * "endpoints", "taxonomyConfig", "messenger" and "authConfig" sections; "appDisabled" turns the app off.
 * <p>
 * The system property {@value #SERVER_URL_PROPERTY}, when set, replaces "server.url" of the document, so that runs
 * and tests point the first config request at a server of their own (such as the backend stand-in).
 */
public final class Config {
    public static final String SERVER_URL_PROPERTY = "app.server.url";

    private static final Moshi MOSHI = new Moshi.Builder().build();

    /** The config document (the RESOURCES part). */
    public final Map data;
    /** The document again, under the name the plugin and section defaults are read by. */
    public final Map defaults;
    /** The selectors: the "article" and "channel" selector lists that apply when the document overrides none. */
    public final Map values;
    /** The app's strings by language, and the project's. */
    public final Map primaryLanguages;
    public final Map secondaryLanguages;

    /** The article selectors (ChannelFilter), the document's first. */
    public final Lazy articleFilters;
    /** The channel selectors (ChannelConditionFilter), the document's first. */
    public final Lazy channelFilters;
    /** The named conditions by id. */
    public final Lazy conditions;
    /** The selector lists the document itself carries (its CONTEXTUAL part). */
    public final Lazy sectionOverrides;
    public final Lazy settingsLazy;
    /** The document as the source of its extra sections (templates, images). */
    public final Lazy sectionExtras;
    /** The colour themes by name. */
    public final Lazy sectionLazy;
    /** The document's "templates": article page templates by name, each the template's text or another template's name. */
    public final Lazy templateOverrides;
    public final Lazy pluginConfig;
    public final Lazy stringsLazy;
    /** The notification center section. */
    public final Lazy notificationCenter;
    /** The profiles section. */
    public final Lazy profilesLazy;

    public Config(Map remote, Map selectors, Map i18n, Map projectI18n) {
        this.data = withServerUrl(remote != null ? remote : new LinkedHashMap());
        this.defaults = this.data;
        this.values = selectors != null ? selectors : new LinkedHashMap();
        this.primaryLanguages = i18n != null ? i18n : new LinkedHashMap();
        this.secondaryLanguages = projectI18n != null ? projectI18n : new LinkedHashMap();
        this.articleFilters = LazyKt.lazy(new ConfigProvider(this, 1));
        this.channelFilters = LazyKt.lazy(new ConfigProvider(this, 2));
        this.conditions = LazyKt.lazy(new ConfigProvider(this, 3));
        this.sectionOverrides = LazyKt.lazy(new ConfigProvider(this, 4));
        this.settingsLazy = LazyKt.lazy(new ConfigProvider(this, 5));
        this.sectionExtras = LazyKt.lazy(new ConfigProvider(this, 13));
        this.sectionLazy = LazyKt.lazy(new ConfigProvider(this, 12));
        this.templateOverrides = LazyKt.lazy(new ConfigProvider(this, 6));
        this.pluginConfig = LazyKt.lazy(new ConfigProvider(this, 10));
        this.notificationCenter = LazyKt.lazy(new ConfigProvider(this, 9));
        this.profilesLazy = LazyKt.lazy(() -> {
            Map section = (Map) getPath("profiles").cast(Map.class, true);
            return new ProfileCollectionLoader(section != null ? section : new LinkedHashMap());
        });
        this.stringsLazy = LazyKt.lazy(() -> new LocalizedStrings(
                (Map) MapValueReader.read(ConfigType.I18N.key, this.data, false).cast(Map.class, true),
                this.primaryLanguages, this.secondaryLanguages, getLanguage()));
        UpdateCheck.configLoaded(this);
    }

    private static Map withServerUrl(Map document) {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            return document;
        }
        Map copy = new LinkedHashMap(document);
        Object server = copy.get("server");
        Map section = server instanceof Map ? new LinkedHashMap((Map) server) : new LinkedHashMap();
        section.put("url", url);
        copy.put("server", section);
        return copy;
    }

    // Parts and sections of the document.

    public Map getByType(ConfigType type) {
        switch (type) {
            case RESOURCES:
                return this.data;
            case SELECTORS:
                return this.values;
            case I18N:
                return this.primaryLanguages;
            default:
                return (Map) MapValueReader.read(type.key, this.data, false).cast(Map.class, true);
        }
    }

    /** The value at a dotted path of the document. */
    public MapValueReader getPath(String path) {
        return MapValueReader.read(path, this.data, true);
    }

    /** The "moduleSettings" section: the settings of each module tab by its key, or by its type's key; null when absent. */
    public Map getModuleSettings() {
        return (Map) getPath("moduleSettings").cast(Map.class, true);
    }

    public MapValueReader getSection(SectionKey section) {
        return MapValueReader.read(section.key, this.data, false);
    }

    public boolean isAppDisabled() {
        Boolean disabled = getPath("appDisabled").getBoolean();
        return disabled != null && disabled;
    }

    // Values per context: the first matching selector (article selectors, then channel selectors, the context
    // first and then its parents) that sets the key gives the value; else the document does.

    public MapValueReader get(String key, ServiceContext context) {
        for (ServiceContext current = context; current != null; current = current.getParent()) {
            for (List filters : new List[]{(List) this.articleFilters.getValue(), (List) this.channelFilters.getValue()}) {
                for (Object filter : filters) {
                    NpmPackage selector = (NpmPackage) filter;
                    if (selector.parameters != null && selector.parameters.containsKey(key) && selector.matches(current)) {
                        return MapValueReader.read(key, selector.parameters, false);
                    }
                }
            }
        }
        return MapValueReader.read(key, this.data, true);
    }

    /** The value under key of the "resources" section as it applies to the context (get), e.g. its content "type". */
    public MapValueReader resourceValue(String key, ServiceContext context) {
        Map section = resolve(ConfigType.RESOURCES.key, context);
        return MapValueReader.read(key, section != null ? section : new LinkedHashMap(), true);
    }

    /** The value under key of the "style" section as it applies to the context (get), e.g. its "articleCellType". */
    public MapValueReader styleValue(String key, ServiceContext context) {
        Map section = resolve("style", context);
        return MapValueReader.read(key, section != null ? section : new LinkedHashMap(), true);
    }

    public MapValueReader require(String key, ServiceContext context) {
        return get(key, context);
    }

    /** A section of the config as it applies to the context. */
    public Map resolve(String key, ServiceContext context) {
        return (Map) get(key, context).cast(Map.class, true);
    }

    public Map lookup(String key, ServiceContext context) {
        return resolve(key, context);
    }

    /** The article selectors. */
    public List<ChannelFilter> getFilters() {
        return (List<ChannelFilter>) this.articleFilters.getValue();
    }

    /** The channel selector with this id, or null. */
    public ChannelConditionFilter findChannelSelectorConfig(String id) {
        for (Object filter : (List) this.channelFilters.getValue()) {
            if (id.equals(((ChannelConditionFilter) filter).id)) {
                return (ChannelConditionFilter) filter;
            }
        }
        return null;
    }

    /** {@link #findChannelSelectorConfig(String)}, as the inserts look up the channel selector they name (config[id]). */
    public ChannelConditionFilter get(String id) {
        return findChannelSelectorConfig(id);
    }

    public ChannelConditionFilter resolve(String id) {
        return findChannelSelectorConfig(id);
    }

    public ChannelConditionFilter findFilter(String id) {
        return findChannelSelectorConfig(id);
    }

    /** The channel selector with this id (findChannelSelectorConfig), as the articles insert finds the channel it shows. */
    public ChannelConditionFilter contextFilter(String id) {
        return findChannelSelectorConfig(id);
    }

    public ChannelConditionFilter findChannel(String id) {
        return findChannelSelectorConfig(id);
    }

    /** The channel selector with this id, as the tabs loader finds the channel a layout names as its parent. */
    public ChannelConditionFilter parentLayout(String id) {
        return findChannelSelectorConfig(id);
    }

    /** {@link #getFilters()}: all the article selectors, as the settings item lookups read them. */
    public List<ChannelFilter> all() {
        return getFilters();
    }

    /** {@link #findChannelSelectorConfig(String)}: the channel selector with this id, or null. */
    public ChannelConditionFilter find(String id) {
        return findChannelSelectorConfig(id);
    }

    /** {@link #getFilters()}: the article selectors. */
    public List<ChannelFilter> articles() {
        return getFilters();
    }

    /** The first entry whose "condition" holds (an entry without one always does), or null. */
    public MapValueReader findMatching(List entries, ConditionEvaluator conditions) {
        for (Object entry : entries) {
            if (!(entry instanceof Map) || conditions.evaluateCondition(MapValueReader.read("condition", (Map) entry, false))) {
                return new MapValueReader(entry);
            }
        }
        return null;
    }

    public MapValueReader evaluateCondition(List entries, ConditionEvaluator conditions) {
        return findMatching(entries, conditions);
    }

    // Feature sections.

    public ChannelConfig notifications() {
        return (ChannelConfig) this.notificationCenter.getValue();
    }

    public ChannelConfig getNotificationSettings() {
        return notifications();
    }

    /** The "messenger" section as a feature section: the messenger tab shows only while it is enabled. */
    public ChannelConfig conversations() {
        Map section = (Map) getPath("messenger").cast(Map.class, true);
        return new ChannelConfig(0, section != null ? section : new LinkedHashMap());
    }

    /** The messenger section ({@link #conversations}), as the messenger's conversation list asks whether it is enabled. */
    public ChannelConfig getMessagingConfig() {
        return conversations();
    }

    /**
     * The config's image of that name (its "images"): a plain value is the image for both modes, a map holds its
     * "light" and "dark" variants; the dark one is taken in night mode when there is one. Null when the config has
     * no image of that name.
     */
    public app.style.BackgroundImage resolveImage(String name, boolean dark) {
        Map extras = (Map) this.sectionExtras.getValue();
        Map images = extras != null ? (Map) MapValueReader.find("images", extras, true).cast(Map.class, true) : null;
        Object image = images != null ? images.get(name) : null;
        if (image instanceof Map) {
            Map variants = (Map) image;
            Object chosen = dark && variants.get("dark") != null ? variants.get("dark") : variants.get("light");
            return chosen instanceof String ? new app.style.BackgroundImage((String) chosen, null) : null;
        }
        return image instanceof String ? new app.style.BackgroundImage((String) image, null) : null;
    }

    /** {@link #resolveImage}, as the rows and the top bars look their images up. */
    public app.style.BackgroundImage findImage(String name, boolean dark) {
        return resolveImage(name, dark);
    }

    public app.style.BackgroundImage lookup(String name, boolean dark) {
        return resolveImage(name, dark);
    }

    /** The notification center's settings, as the config loader replaces them with the server's. */
    public ChannelConfig notificationSettings() {
        return notifications();
    }

    /** The plugins section, built on first use. */
    public Lazy getPlugins() {
        return this.pluginConfig;
    }

    public ProfileCollectionLoader profiles() {
        return (ProfileCollectionLoader) this.profilesLazy.getValue();
    }

    public ProfileCollectionLoader getProfileSection() {
        return profiles();
    }

    /**
     * The channel sources feature ("channelSources"; the key is not given by the code): start-up syncs the channels'
     * sources and content only while it is enabled.
     */
    public ChannelConfig getChannelSourceSettings() {
        Map section = (Map) getPath("channelSources").cast(Map.class, true);
        return new ChannelConfig(0, section != null ? section : new LinkedHashMap());
    }

    /**
     * The activity tracking feature ("activityTracking"; the key is not given by the code): the messenger screens
     * listen to the preferences while it is enabled, and stop listening when they stop.
     */
    public ChannelConfig activityTracking() {
        Map section = (Map) getPath("activityTracking").cast(Map.class, true);
        return new ChannelConfig(0, section != null ? section : new LinkedHashMap());
    }

    /** activityTracking, under the name the messenger and conversation screens read it by. */
    public ChannelConfig getAnalytics() {
        return activityTracking();
    }

    /** The people finder's settings ("peopleFinder"; the key is not given by the code). */
    public ObvaVexSettings getObvaVexSettings() {
        Map section = (Map) getPath("peopleFinder").cast(Map.class, true);
        return new ObvaVexSettings(section != null ? section : new LinkedHashMap());
    }

    /** {@link #getObvaVexSettings()}, as the mention search loads its profiles through it. */
    public ObvaVexSettings getProfileSource() {
        return getObvaVexSettings();
    }

    /** {@link #getObvaVexSettings()}, as a profile's page reads the display name format from its settings. */
    public ObvaVexSettings getProvisioning() {
        return getObvaVexSettings();
    }

    /** {@link #getObvaVexSettings()}, as the participant picker reads its settings. */
    public ObvaVexSettings obvaVex() {
        return getObvaVexSettings();
    }

    /** The web page shown as the start page, or null for none ("startPageUrl"; the key is not given by the code). */
    public String getStartPageUrl() {
        return (String) getPath("startPageUrl").cast(String.class, true);
    }

    // Settings and language.

    public ArticleSettings getSettings() {
        return (ArticleSettings) this.settingsLazy.getValue();
    }

    /**
     * The availability status feature ("availabilityStatus"; the key is not given by the code): a
     * conversation marks a member who is not available only while it is enabled.
     */
    public ChannelConfig getStatus() {
        Map section = (Map) getPath("availabilityStatus").cast(Map.class, true);
        return new ChannelConfig(0, section != null ? section : new LinkedHashMap());
    }

    /** The availability status feature (getStatus), under the name the message and nav cells read it by. */
    public ChannelConfig getFeatures() {
        return getStatus();
    }

    /** The availability status feature (getStatus), under the name the profiles list reads it by. */
    public ChannelConfig getConfig() {
        return getStatus();
    }

    /** The locale of the app's texts: the settings' forced language, else the device's locale. */
    public Locale getLocale() {
        String forced = getSettings().getForcedLanguage();
        return forced != null ? Locale.forLanguageTag(forced) : Locale.getDefault();
    }

    /** The app settings (getSettings), in the call form the article item uses. */
    public ArticleSettings settings() {
        return getSettings();
    }

    public ArticleSettings getLanguageSettings() {
        return getSettings();
    }

    /** The forced language of the settings, else the device's. */
    public String getLanguage() {
        String forced = getSettings().getForcedLanguage();
        return forced != null ? forced : Locale.getDefault().getLanguage();
    }

    /**
     * The times around now that events count as current in: an event is current from eventRelevanceBefore before its
     * start (startOffset, subtracted from now) until eventRelevanceAfter after its end (endOffset).
     */
    public EventWindow getEventWindow() {
        ArticleSettings settings = getSettings();
        return new EventWindow(-settings.getEventRelevanceBefore(), settings.getEventRelevanceAfter());
    }

    /**
     * An event's dates as one text in the device's date format: the start date alone when there is no end, else the
     * range from start to end (one date when both fall on the same day).
     */
    public String formatRange(java.util.Date start, java.util.Date end, android.content.Context context) {
        int flags = android.text.format.DateUtils.FORMAT_SHOW_DATE;
        if (end == null) {
            return android.text.format.DateUtils.formatDateTime(context, start.getTime(), flags);
        }
        return android.text.format.DateUtils.formatDateRange(context, start.getTime(), end.getTime(), flags);
    }

    /** The event window (getEventWindow), in the form the channel filters read its offsets in. */
    public EventWindow getOffsets() {
        return getEventWindow();
    }

    /** The offsets of getEventWindow, in milliseconds. */
    public static final class EventWindow {
        public final long startOffset;
        public final long endOffset;

        public EventWindow(long startOffset, long endOffset) {
            this.startOffset = startOffset;
            this.endOffset = endOffset;
        }

        /** eventRelevanceBefore, the time before an event's start, as the channel filters take it from now. */
        public long getBeforeMillis() {
            return -startOffset;
        }

        /** eventRelevanceAfter, the time after an event's end, as the channel filters add it to now. */
        public long getAfterMillis() {
            return endOffset;
        }
    }

    /** The wizard the config names, opened where no other is asked for. */
    public String toWizardName() {
        return (String) getPath("wizard").cast(String.class, true);
    }

    // Strings.

    public LocalizedStrings getStrings() {
        return (LocalizedStrings) this.stringsLazy.getValue();
    }

    public LocalizedStrings getLocalizedStrings() {
        return getStrings();
    }

    public LocalizedStrings localizedStrings() {
        return getStrings();
    }

    public LocalizedStrings toLocalizedStrings() {
        return getStrings();
    }

    // The server addresses, each section read with Moshi.

    private <T> T section(String key, Class<T> type) {
        Object value = this.data.get(key);
        JsonAdapter<T> adapter = MOSHI.adapter(type);
        T read = value instanceof Map ? adapter.fromJsonValue(value) : null;
        if (read != null) {
            return read;
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Server getServer() {
        return section("server", Server.class);
    }

    public Endpoint getApi() {
        return section("api", Endpoint.class);
    }

    public Endpoint getEndpoints() {
        return section("endpoints", Endpoint.class);
    }

    public Endpoint getTaxonomyConfig() {
        return section("taxonomyConfig", Endpoint.class);
    }

    /**
     * "imageProxy": the base URL of the image and file proxy that ArticleService asks ({@code GET /?url=}). The code
     * does not name this section: "imageProxy" is chosen here.
     */
    public Endpoint getImageProxy() {
        return section("imageProxy", Endpoint.class);
    }

    /** "settings": the base URL of the settings and profiles API. */
    public Endpoint getSettingsEndpoint() {
        return section("settings", Endpoint.class);
    }

    /** The document's source type mapping ("config.sourceTypes"): raw source type names to the types they stand for. */
    public Map sourceConfig() {
        return (Map) getPath("config.sourceTypes").cast(Map.class, true);
    }

    public Messenger getMessenger() {
        return section("messenger", Messenger.class);
    }

    public AuthConfig getAuthConfig() {
        return section("authConfig", AuthConfig.class);
    }

    /** "server": the address the config itself is fetched from. */
    public static final class Server {
        public String url;
    }

    /** A section that names a base URL ("api", "endpoints", "taxonomyConfig"). */
    public static final class Endpoint {
        public String baseUrl;
        /** "endpoints": the base address the search API's paths (/v2/search/...) are asked at. */
        public String searchUrl;
    }

    /** "messenger": the messenger's API, token and socket addresses. */
    public static final class Messenger {
        public String apiUrl;
        public String tokenUrl;
        public String socketUrl;
    }

    /** "authConfig": the client id that sign-in and token refresh send. */
    public static final class AuthConfig {
        public String clientId;
    }
}
