/*
 * Holds one PluginWebView built on a MutableContextWrapper around the given context; the wrapper's
 * base context can be replaced later. i passes the web view to the inherited m, and j detaches the
 * web view from its parent.
 */
package plugin.setup;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.renmetix.androidcore.engine.plugin.PluginWebView;

import app.request.T_2;

import nb.Intrinsics;

public final class PluginWebHolder extends T_2 {
    public final MutableContextWrapper contextWrapper;
    public final PluginWebView pluginWebView;

    public PluginWebHolder(Context context) {
        Intrinsics.g(context, "appContext");
        this.contextWrapper = new MutableContextWrapper(context);
        this.pluginWebView = new PluginWebView(contextWrapper, null);
    }

    @Override
    public final void i() {
        m(this.pluginWebView);
    }

    @Override
    public final void j() {
        View view = this.pluginWebView;
        ViewParent parent = view.getParent();
        // A null parent, or one that is not a ViewGroup, means nothing is removed.
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
    }
}
