/*
 * Reads pending in-app alerts from the outbox store, drops those the current user profile has
 * already seen, and hands the rest to showAlert. loadAndShow parses the outbox text into
 * InAppAlert objects with their AlertButton items, then filters them by profile. showAlert takes
 * one alert, wraps it in an AlertActionHandler that also receives this manager and the same list,
 * and posts an ActivityStarter through the core live-data providers.
 */
package app.alert;

import app.analytics.DatabaseRepository;
import app.callback.AlertActionHandler;
import app.channel.Config;
import app.livedata.ContextProviders;
import app.core2.DialogHelper;
import app.dispatch2.FlowCollector;
import app.user.UserRepository;
import androidx.lifecycle.MutableLiveData;
import app.json.JsonConverter;
import app.json.JsonFactory;
import app.json.MapValueReader;
import app.json.TypeFactory;
import localization.LocalizedStrings;
import app.user.UserProfile;
import app.reporting.InfoStore;
import app.article.image.ActivityStarter;
import collections.CollectionUtils;
import app.html.HtmlParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class InAppAlertManager {
    public final InfoStore outboxCache;
    public final UserRepository userProfileRepository;
    public final FlowCollector coreLiveData;
    /**
     * Built once in the constructor and reused for every alert; turns a button JSON string into a
     * List of Maps.
     */
    public final JsonConverter alertListAdapter;

    public InAppAlertManager(InfoStore outboxCache, UserRepository userProfileRepository, FlowCollector coreLiveData) {
        Intrinsics.checkNotNullParameter(outboxCache, "outboxCache");
        Intrinsics.checkNotNullParameter(userProfileRepository, "userProfileRepository");
        Intrinsics.checkNotNullParameter(coreLiveData, "coreLiveData");
        this.outboxCache = outboxCache;
        this.userProfileRepository = userProfileRepository;
        this.coreLiveData = coreLiveData;
        this.alertListAdapter = new JsonConverter(JsonFactory.instance().adapter(TypeFactory.parameterized(List.class, Map.class)));
    }

    public final void loadAndShow(DatabaseRepository analytics, Config config, DialogHelper coreNavigation) {
        List buttons;
        List alerts;
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(coreNavigation, "coreNavigation");
        String outbox = this.outboxCache.getOutbox();
        EmptyList emptyList = EmptyList.INSTANCE;
        // A null outbox, or text that does not parse to a map, gives an empty alert list, so
        // showAlert then has nothing to post.
        if (outbox != null) {
            Map map = HtmlParser.parseMap(outbox);
            if (map == null) {
                alerts = emptyList;
            } else {
                // Each element under "msgs" is read as a Map, and its fields are then pulled out
                // as Strings.
                Iterable messages = MapValueReader.read("msgs", map, true).read(Map.class);
                ArrayList parsedAlerts = new ArrayList();
                for (Object obj : messages) {
                    Map entry = (Map) obj;
                    String id = (String) MapValueReader.read("id", entry, true).cast(String.class, true);
                    String text = (String) MapValueReader.read("msg", entry, true).cast(String.class, true);
                    String type = (String) MapValueReader.read("type", entry, true).cast(String.class, true);
                    // The buttons arrive as a JSON string nested inside the entry, so they get a
                    // second parse through alertListAdapter instead of being read as a list.
                    String buttonsJson = (String) MapValueReader.read("btns", entry, true).cast(String.class, true);
                    if (buttonsJson == null) {
                        buttons = emptyList;
                    } else {
                        Iterable rawButtons = (List) this.alertListAdapter.fromJson(buttonsJson);
                        if (rawButtons == null) {
                            buttons = emptyList;
                        } else {
                            ArrayList parsedButtons = new ArrayList();
                            for (Object buttonObj : rawButtons) {
                                Map buttonMap = (Map) buttonObj;
                                String label = (String) MapValueReader.read("label", buttonMap, true).cast(String.class, true);
                                String action = (String) MapValueReader.read("action", buttonMap, true).cast(String.class, true);
                                String url = (String) MapValueReader.read("url", buttonMap, true).cast(String.class, true);
                                AlertButton alertButton = null;
                                // A button needs both a label and an action; the url may be null.
                                // A button missing either is skipped without affecting the others.
                                if (!(label == null || action == null)) {
                                    alertButton = new AlertButton(label, action, url);
                                }
                                if (alertButton != null) {
                                    parsedButtons.add(alertButton);
                                }
                            }
                            buttons = parsedButtons;
                        }
                    }
                    InAppAlert inAppAlert = null;
                    // An alert is kept only with an id, a message and a type; the title is read
                    // only then and may be null. Example: an entry with id and msg but no type is
                    // dropped.
                    if (!(id == null || text == null || type == null)) {
                        inAppAlert = new InAppAlert(id, type, (String) MapValueReader.read("title", entry, true).cast(String.class, true), text, buttons);
                    }
                    if (inAppAlert != null) {
                        parsedAlerts.add(inAppAlert);
                    }
                }
                alerts = parsedAlerts;
            }
        } else {
            alerts = emptyList;
        }
        ArrayList unseenAlerts = new ArrayList();
        for (Object alertObj : alerts) {
            InAppAlert alert = (InAppAlert) alertObj;
            // The profile is fetched again for each alert; with no profile yet, every alert counts
            // as unseen and is kept.
            UserProfile userProfile = (UserProfile) this.userProfileRepository.getProfile().getValue();
            if (userProfile != null ? !userProfile.didSeeInAppAlertId(alert.id) : true) {
                unseenAlerts.add(alertObj);
            }
        }
        // The filtered list is passed even when empty; showAlert then posts nothing.
        showAlert(unseenAlerts, analytics, config, coreNavigation);
    }

    public final void showAlert(final ArrayList alerts, final DatabaseRepository analytics, final Config config, final DialogHelper coreNavigation) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(coreNavigation, "coreNavigation");
        // Only the alert nextOrNull returns is shown now; null means nothing is posted.
        final InAppAlert alert = (InAppAlert) CollectionUtils.nextOrNull(alerts);
        if (alert != null) {
            // Without a config there are no localized strings, and the starter gets null for them.
            LocalizedStrings strings = config != null ? config.getLocalizedStrings() : null;
            // The handler holds this manager and the same alerts list, along with analytics,
            // config and navigation.
            AlertActionHandler handler = new AlertActionHandler(this, alert, analytics, alerts, config, coreNavigation);
            FlowCollector coreLiveData = this.coreLiveData;
            Intrinsics.checkNotNullParameter(coreLiveData, "coreLiveData");
            ActivityStarter starter = new ActivityStarter(alert, strings, handler, 1);
            // The starter is not run here but posted to the core live-data providers.
            ContextProviders.post((MutableLiveData) coreLiveData.providers, starter);
        }
    }
}
