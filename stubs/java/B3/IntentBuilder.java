package B3;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

/**
 * Stand-in for androidx.browser.customtabs.CustomTabsIntent.Builder under the decompiled name
 * {@code B3.IntentBuilder}: it hands on to a real Builder (a final class), and {@link #build} gives the real
 * CustomTabsIntent (its intent and start animation bundle).
 */
public final class IntentBuilder {
    /** The real builder. */
    public final CustomTabsIntent.Builder builder;

    /** Builder(session): the tab is opened in the given Custom Tabs session. */
    public IntentBuilder(CustomTabsSession session) {
        this.builder = new CustomTabsIntent.Builder(session);
    }

    /** Builder() under R8's synthetic constructor (its int and byte carry nothing): no session. */
    public IntentBuilder(int unused, byte marker) {
        this.builder = new CustomTabsIntent.Builder();
    }

    /** build(). */
    public CustomTabsIntent build() {
        return builder.build();
    }
}
