package app.coroutines;

import app.destination.factory.ConversationViewModel;

import android.content.SharedPreferences;

import app.docs.PageViewTracker;

import app.html.HtmlParser;

import app.json.MapValueReader;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts only to the "detectedActivities" key. Kind 0 updates a ConversationListPage and any other
 * kind a ConversationViewModel, and owner must match or the cast throws ClassCastException.
 */
public final class PreferenceWatcher implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final PageViewTracker owner;

    public PreferenceWatcher(PageViewTracker pageViewTracker, int kind) {
        this.kind = kind;
        this.owner = pageViewTracker;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.kind) {
            case 0:
                ConversationListPage conversationListPage = (ConversationListPage) this.owner;
                Intrinsics.checkNotNullParameter(conversationListPage, "this$0");
                // Null keys are ignored. The hash comparison is only a cheap filter, and equals
                // still confirms the key because different strings can share a hash.
                if (str != null && str.hashCode() == -718834673 && str.equals("detectedActivities")) {
                    // Throws if the change arrives without a preferences instance.
                    Intrinsics.checkNotNull(sharedPreferences);
                    String string = sharedPreferences.getString("detectedActivities", null);
                    // Stays null when the preference is missing or does not parse to a map, and
                    // the null is still passed on rather than the update being skipped.
                    Boolean bool = null;
                    if (string != null) {
                        Map parse = HtmlParser.parseMap(string);
                        if (parse != null) {
                            bool = MapValueReader.read("IN_VEHICLE", parse, true).asBoolean();
                        }
                    }
                    conversationListPage.refreshPermissionState(bool);
                    return;
                }
                return;
            default:
                ConversationViewModel conversationViewModel = (ConversationViewModel) this.owner;
                Intrinsics.checkNotNullParameter(conversationViewModel, "this$0");
                // Follows the same rules as kind 0, and only the receiver differs, so both
                // branches need to change together.
                if (str != null && str.hashCode() == -718834673 && str.equals("detectedActivities")) {
                    Intrinsics.checkNotNull(sharedPreferences);
                    String string2 = sharedPreferences.getString("detectedActivities", null);
                    Boolean bool2 = null;
                    if (string2 != null) {
                        Map parse2 = HtmlParser.parseMap(string2);
                        if (parse2 != null) {
                            bool2 = MapValueReader.read("IN_VEHICLE", parse2, true).asBoolean();
                        }
                    }
                    conversationViewModel.updateSendEnabled(bool2);
                    return;
                }
                return;
        }
    }
}
