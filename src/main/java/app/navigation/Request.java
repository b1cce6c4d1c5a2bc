package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import app.channel2.ServiceContext;
import app.html.HtmlParser;
import app.json.MapValueReader;
import app.plugin.PluginFactory;

import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.engine.plugin.Plugin;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * What a tap on one of the nav bar's configured items does (NavItemFactory), picked by kind, with the item's params
 * (its conditions map) and the context of the screen: 0 and 1 open the article or channel the params' "url" links
 * to, 2 opens the plugin the params describe, 3 and 4 open the channel index (3 with the params' edit mode), 5 the
 * settings page and 6 the post editor with the params.
 */
public final class Request extends Lambda implements Function1 {
    public final ServiceContext context;
    public final Map params;
    public final int kind;

    public Request(ServiceContext context, Map params, int kind) {
        super(1);
        this.context = context;
        this.params = params;
        this.kind = kind;
    }

    /** The same, with the params first, as the article, channel and plugin items pass them. */
    public Request(Map params, ServiceContext context, int kind) {
        this(context, params, kind);
    }

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        switch (this.kind) {
            case 0:
            case 1: {
                // An article or channel link is a universal link, which the app's link opener opens in the app.
                String url = this.params != null
                        ? (String) MapValueReader.read("url", this.params, true).cast(String.class, true) : null;
                if (url != null) {
                    this.context.getAccounts().openUrl(url);
                }
                break;
            }
            case 2: {
                Plugin plugin = this.params != null
                        ? PluginFactory.createPlugin(this.params, this.context.getTimeWindow(), null) : null;
                if (plugin != null) {
                    this.context.createScope().openPlugin(plugin, view, null);
                }
                break;
            }
            case 3:
            case 4: {
                Bundle arguments = new Bundle();
                arguments.putParcelable("navDestinationVariables", new NavDestinationVariables(this.context.toParcelable(),
                        this.params != null ? HtmlParser.toParcelableMap(this.params) : null));
                Navigation.findNavController(view).navigate(R.id.indexFragment, arguments);
                break;
            }
            case 5:
                this.context.createScope().launchAction(view, this.context);
                break;
            case 6:
                this.context.createScope().onItemAction(view, this.params, this.context);
                break;
            default:
                throw new IllegalStateException("No nav bar action of kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
