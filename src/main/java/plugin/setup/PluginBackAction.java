/*
 * A no-argument action on a plugin fragment whose behavior depends on mode. Mode 0 runs the
 * fragment view model's initialize, and any other mode handles a back press. A back press steps
 * the plugin web view back when it has history; otherwise it sets the host activity's back-press
 * callback to null and calls onBackPressed.
 */
package plugin.setup;

import android.webkit.WebView;

import profile.actions.DimensionUtils;

import com.renmetix.androidcore.CoreActivity;
import com.renmetix.androidcore.content.plugin.PluginFragment;
import com.renmetix.androidcore.engine.plugin.PluginWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PluginBackAction extends Lambda implements Function0 {

    public final int mode;

    public PluginBackAction(PluginFragment pluginFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = pluginFragment;
    }
    public final PluginFragment fragment;
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                PluginFragment pluginFragment = this.fragment;
                PluginViewModel pluginViewModel = pluginFragment.viewModel;
                if (pluginViewModel != null) {
                    pluginViewModel.initialize();
                    return Unit.INSTANCE;
                }
                // A viewModel read before it is set throws here instead of returning.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            default:
                PluginFragment fragment = this.fragment;
                // With no fragment view, the back action does nothing and returns.
                if (fragment.getView() != null) {
                    PluginViewModel pluginViewModel2 = fragment.viewModel;
                    if (pluginViewModel2 != null) {
                        WebView webView = (PluginWebView) pluginViewModel2.getWebView().d();
                        // A missing web view, or one with no history, hands the press on to the
                        // host activity.
                        if (webView == null || !webView.canGoBack()) {
                            CoreActivity activity = host.HostActivityKt.hostActivity(fragment);
                            activity.setBackPressCallback(null);
                            activity.onBackPressed();
                        } else {
                            webView.goBack();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
