/*
 * Creates the view model for a profile navigation destination. The constructor stores the title,
 * read-only flag, destination variables and root node. a resolves the destination's context
 * against that root, turns its JSON params into a map, and builds a ProfileEditViewModel for kind
 * 0 or a UserProfileViewModel for any other kind.
 */
package app.settings;

import app.channel2.RootNode;
import app.channel2.ServiceContext;
import app.dispatch2.DestinationResolver;
import app.json.JsonFactory;
import app.json.MapValueReader;
import com.renmetix.androidcore.android.NavDestinationVariables;

import app.request.p0_2;
import app.request.t0_2;

import java.util.Map;

public final class NavDestinationFactory implements t0_2 {
    public final int kind;
    public final String title;
    public final boolean readOnly;
    public final NavDestinationVariables navDestinationVariables;
    public final RootNode context;

    public NavDestinationFactory(String str, boolean z, NavDestinationVariables navDestinationVariables, RootNode rootNode, int i) {
        this.kind = i;
        // Both branches store the same fields, so kind only matters later, in a.
        switch (i) {
            case 1:
                nb.j.g(navDestinationVariables, "navDestinationVariables");
                this.title = str;
                this.readOnly = z;
                this.navDestinationVariables = navDestinationVariables;
                this.context = rootNode;
                return;
            default:
                nb.j.g(navDestinationVariables, "navDestinationVariables");
                this.title = str;
                this.readOnly = z;
                this.navDestinationVariables = navDestinationVariables;
                this.context = rootNode;
                return;
        }
    }

    @Override
    public final p0_2 a(Class cls) {
        // The requested class is not consulted; only kind picks which view model is built.
        int i = this.kind;
        RootNode rootNode = this.context;
        NavDestinationVariables navDestinationVariables = this.navDestinationVariables;
        switch (i) {
            case 0:
                ServiceContext profile = DestinationResolver.resolve(navDestinationVariables.getContext(), rootNode);
                // A destination whose context does not resolve fails with IllegalStateException
                // rather than yielding a view model.
                if (profile == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                String params = navDestinationVariables.getParams();
                // Absent params give a null map. Otherwise the string is read through
                // JsonFactory's adapter for MapValueReader.MAP_TYPE and cast to Map.
                return new ProfileEditViewModel(profile, params != null ? (Map) JsonFactory.get().a(MapValueReader.MAP_TYPE).a(params) : null, this.title, this.readOnly);
            // Every kind other than 0, including 1, lands here.
            default:
                ServiceContext profile2 = DestinationResolver.resolve(navDestinationVariables.getContext(), rootNode);
                if (profile2 == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                String params2 = navDestinationVariables.getParams();
                return new UserProfileViewModel(profile2, params2 != null ? (Map) JsonFactory.get().a(MapValueReader.MAP_TYPE).a(params2) : null, this.title, this.readOnly);
        }
    }
}
