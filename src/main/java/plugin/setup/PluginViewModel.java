/*
 * A view model for a plugin or web page screen. The constructor resolves a Plugin from the data
 * map and records the page as PLUGIN or WEB with its URL. It then attaches a PluginBridge to the
 * PluginWebView of a lazily built web holder. initialize runs once per instance, guarded by
 * isTracking: it builds a toolbar with a refresh action, publishes it to state and launches
 * PluginLoadSettings. b clears any pending camera output URI.
 */
package plugin.setup;

import Ec.F_2;

import app.core.lambda.MultiLambda;

import app.navigation.ContactItem;
import app.navigation.NavigationBarConfig;
import app.chat.view.TopBarBuilder;

import kotlin.Lazy;

import android.net.Uri;

import app.docs.OneShotLiveData;
import app.docs.PageViewTracker;

import com.renmetix.androidcore.engine.plugin.Plugin;
import com.renmetix.androidcore.engine.plugin.PluginWebView;

import app.analytics.ContentType;
import app.analytics.PageViewEventData;
import app.analytics.ProfileMode;

import app.json.JsonFactory;
import app.json.MapValueReader;
import app.plugin.PluginFactory;
import localization.StringKey;
import app.tabs.StyleEnum;
import app.posttags.TypographyStyle;
import app.style.ActionType;
import app.webplugin.PluginBridge;
import app.webplugin.PluginChromeClient;
import app.webplugin.PluginContainer;

import app.request.k0_2;

import java.util.Map;

import okhttp3.HttpUrl;

import na.G_2;

import app.channel2.ServiceContext;

public final class PluginViewModel extends PageViewTracker {
    public final ServiceContext context;
    public final Map data;
    public final TypographyStyle resources;

    public final String errorTitle;
    public final String errorMessage;
    public final Lazy emptyImage;
    public final ProfileMode kind;
    public final PageViewEventData page;
    public final Lazy webView;
    public final PluginBridge controller;
    public final OneShotLiveData pendingState;
    public final ContactItem refreshAction;

    public PluginViewModel(ServiceContext serviceContext, Map map, TypographyStyle resources) {
        super(serviceContext);
        Plugin plugin;
        PageViewEventData pageViewEventData;
        String str;
        String str2;
        String str3;
        StyleEnum tabStyle;
        this.context = serviceContext;
        this.data = map;
        this.resources = resources;

        // The result of this call with the accounts' auth state and BooleanIdentity is not kept.
        k0_2.m(serviceContext.getAccounts().authState, BooleanIdentity.INSTANCE);
        this.pendingState = new OneShotLiveData();
        // The web holder is built on first use; getWebView, called later in this constructor, is
        // that first use.
        this.webView = ud.l_2.C(new I0.a_2(this, 17));
        this.errorTitle = serviceContext.getUserPolicy().getString(StringKey.EMPTY_ERROR_TITLE);
        this.errorMessage = serviceContext.getUserPolicy().getString(StringKey.EMPTY_ERROR_MESSAGE);
        this.emptyImage = ud.l_2.C(EmptyChannelImage.INSTANCE);
        // A null map or a missing tabType leaves tabStyle null, which does not block plugin
        // resolution below.
        if (map == null || (str = (String) MapValueReader.read("tabType", map, true).getAs(String.class, false)) == null) {
            tabStyle = null;
        } else {
            tabStyle = PluginFactory.parseStyleByName(str);
        }

        // A URL tab style always skips plugin resolution, so the page becomes WEB.
        if (tabStyle == StyleEnum.URL) {
            plugin = null;
        } else if (map == null) {
            plugin = null;
        } else if ((str3 = (String) MapValueReader.read("plugin", map, true).getAs(String.class, false)) == null) {
            plugin = PluginFactory.createPlugin(this.data, serviceContext.getTimeWindow(), null);
        } else {
            // Any failure while decoding the plugin JSON is caught and treated as a null result,
            // which then falls back to PluginFactory.
            try {
                G_2 b2 = JsonFactory.get();
                b2.getClass();
                plugin = (Plugin) b2.c(Plugin.class, pa.e_2.a, null).a(str3);
            } catch (Throwable th) {
                plugin = null;
            }
            if (plugin == null) {
                plugin = PluginFactory.createPlugin(this.data, serviceContext.getTimeWindow(), null);
            }
        }
        // A resolved plugin makes this a PLUGIN page; a null plugin makes it WEB.
        this.kind = plugin != null ? ProfileMode.PLUGIN : ProfileMode.WEB;
        if (plugin != null) {
            Map map3 = this.data;
            HttpUrl parsedUrl;
            if (map3 == null) {
                parsedUrl = null;
            } else {
                // An entryPointUrl in the data takes priority over the plugin's own URL for the
                // page view. If it is absent or ud.l_2.M gives null, plugin.getUrl() is used
                // instead.
                String value = (String) MapValueReader.read("entryPointUrl", map3, true).getAs(String.class, true);
                if (value == null) {
                    parsedUrl = null;
                } else {
                    parsedUrl = ud.l_2.M(value);
                }
            }
            HttpUrl pluginUrl = parsedUrl;
            if (pluginUrl == null) {
                pluginUrl = plugin.getUrl();
            }
            String entryUrl = pluginUrl.toString();
            pageViewEventData = new PageViewEventData(ContentType.PLUGIN, entryUrl);
        } else {
            ContentType contentType = ContentType.WEB;
            Map map5 = this.data;
            // For a web page the tracked URL is the data's url entry, or an empty string when the
            // map or the entry is missing.
            String str4 = "";
            if (!(map5 == null || (str2 = (String) MapValueReader.read("url", map5, true).getAs(String.class, true)) == null)) {
                str4 = str2;
            }
            pageViewEventData = new PageViewEventData(contentType, str4);
        }
        this.page = pageViewEventData;
        PluginContainer pluginContainer = null;
        // With a plugin, a ready context opens it as POPUP and any other context opens it as TAB;
        // with no plugin the container stays null.
        if (plugin != null) {
            if (serviceContext.ready) {
                pluginContainer = PluginContainer.POPUP;
            } else {
                pluginContainer = PluginContainer.TAB;
            }
        }
        this.controller = new PluginBridge(serviceContext, this.data, plugin, pluginContainer);
        PluginWebHolder webView2 = getWebView();
        PluginBridge value;
        value = this.controller;
        // This first access builds the holder, and the bridge is then set on its PluginWebView.
        PluginWebView pluginWebView = webView2.pluginWebView;
        pluginWebView.getClass();
        pluginWebView.setWebController(value);
        // The accounts are told ready or not ready here, and again in initialize from the same
        // flag.
        if (serviceContext.ready) {
            serviceContext.getAccounts().onReady();
        } else {
            serviceContext.getAccounts().onNotReady();
        }
        ActionType actionType = ActionType.REFRESH;
        MultiLambda action = new MultiLambda(this, 20);
        // The refresh action's click handler is a MultiLambda bound to this view model.
        this.refreshAction = new ContactItem(actionType, null, "refresh", null, true, null, false, action, 106);
    }

    /**
     * Deletes a camera output URI left on the bridge's chrome client. The field is cleared whether
     * or not the delete succeeds, so a failed delete is not retried.
     */
    @Override
    public final void b() {
        PluginChromeClient pluginChromeClient = (PluginChromeClient) this.controller.state.getValue();
        Uri uri = pluginChromeClient.cameraUri;
        if (uri != null) {
            try {
                pluginChromeClient.context.getContentResolver().delete(uri, null, null);
                pluginChromeClient.cameraUri = null;
            } catch (Throwable th) {
                pluginChromeClient.cameraUri = null;
            }
        }
    }

    @Override
    public final PageViewEventData getContent() {
        return this.page;
    }

    @Override
    public final ProfileMode getPage() {
        return this.kind;
    }

    public final void initialize() {
        // isTracking makes this run once; later calls, such as repeated mode-0 PluginBackAction
        // runs, return with no effect.
        if (!this.isTracking) {
            this.isTracking = true;
            Map map = this.data;
            // The toolbar title is the data's title entry, or null when there is no data map.
            String str = map != null ? (String) MapValueReader.read("title", map, true).getAs(String.class, true) : null;
            NavigationBarConfig toolbar = TopBarBuilder.buildToolbar(this.resources, str, false, null, false, 28);
            // The refresh action is combined with the toolbar's existing buttons through ab.o_2.U0
            // and copied into a new config.
            NavigationBarConfig toolbarWithRefresh = NavigationBarConfig.copy(toolbar, null, null, ab.o_2.U0(a.a_2.J(this.refreshAction), toolbar.buttons), false, 2031);
            Hd.d_2.f(this.state, toolbarWithRefresh);
            if (this.context.ready) {
                this.context.getAccounts().onReady();
            } else {
                this.context.getAccounts().onNotReady();
            }
            // After the toolbar and account state are set, the PluginLoadSettings task is launched
            // for this view model.
            F_2.w(k0_2.k(this), k0_2.k(this).r().n(Ec.N.c), 0, new PluginLoadSettings(this, null), 2);
        }
    }

    /**
     * Every call returns the same holder; the first call builds it.
     */
    public final PluginWebHolder getWebView() {
        return (PluginWebHolder) this.webView.getValue();
    }
}
