package app.adapters;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;

import app.channel2.ProfileCollectionNode;
import app.channel2.RootNode;
import app.channel2.ServiceContext;
import app.dispatch2.DestinationResolver;
import app.json.JsonFactory;
import app.json.MapValueReader;
import app.request.p0_2;
import app.ticket.ChannelViewModel;

import java.util.Map;

/**
 * The case of DestinationFactory that nothing constructs, kept as it was: type 14, the view model of a channel's
 * ticket screen (app.ticket.ChannelViewModel, which exists nowhere; no caller builds a DestinationFactory of type
 * 14). Not built.
 */
public final class DestinationFactoryMerged {
    public final int destinationType;
    public final NavDestinationVariables variables;
    public final RootNode rootContext;

    public DestinationFactoryMerged(NavDestinationVariables navDestinationVariables, RootNode rootContext, int i) {
        this.destinationType = i;
        this.variables = navDestinationVariables;
        this.rootContext = rootContext;
    }

    public final p0_2 a(Class modelClass) {
        switch (this.destinationType) {
            case 14: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                ProfileCollectionNode profileCollectionNode;
                if (serviceContext instanceof ProfileCollectionNode) {
                    profileCollectionNode = (ProfileCollectionNode) serviceContext;
                } else {
                    profileCollectionNode = null;
                }
                if (profileCollectionNode != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                    }

                    // Type 14 requires a ProfileCollectionNode, unlike the other channel view
                    // models, which take ChannelContent.
                    return new ChannelViewModel(profileCollectionNode, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            default:
                throw new IllegalArgumentException("Unknown destination type " + this.destinationType);
        }
    }
}
