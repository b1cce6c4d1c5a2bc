/*
 * Creates the view models for agenda screens from navigation data. Both modes resolve the
 * destination's context against the root node and need the result to be a ChannelContent. Mode 0
 * builds an AgendaChannelViewModel for that channel. Any other mode builds an AgendaPresenter with
 * the destination's JSON parameters parsed into a map. The AgendaViewModel given at construction
 * is passed to each.
 */
package agenda;

import app.agenda2.AgendaPresenter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renmetix.androidcore.android.NavDestinationVariables;

import app.channel2.ChannelContent;
import app.channel2.RootNode;
import app.channel2.ServiceContext;

import java.util.Map;

import app.json.JsonFactory;
import app.json.MapValueReader;

import app.dispatch2.DestinationResolver;

public final class AgendaViewModelFactory implements ViewModelProvider.Factory {
    public final int mode;
    public final NavDestinationVariables navDestinationVariables;
    public final RootNode rootNode;
    public final AgendaViewModel agendaViewModel;

    public AgendaViewModelFactory(NavDestinationVariables navDestinationVariables, RootNode rootNode, AgendaViewModel agendaViewModel, int i) {
        this.mode = i;
        // Both branches store the same three fields.
        switch (i) {
            case 1:
                this.navDestinationVariables = navDestinationVariables;
                this.rootNode = rootNode;
                this.agendaViewModel = agendaViewModel;
                break;
            default:
                this.navDestinationVariables = navDestinationVariables;
                this.rootNode = rootNode;
                this.agendaViewModel = agendaViewModel;
                break;
        }
    }

    @Override
    public final ViewModel create(Class modelClass) {
        ChannelContent channelContent;
        switch (this.mode) {
            case 0:
                ServiceContext q = DestinationResolver.resolve(this.navDestinationVariables.getContext(), this.rootNode);
                if (q instanceof ChannelContent) {
                    channelContent = (ChannelContent) q;
                } else {
                    channelContent = null;
                }
                // A context that is not a ChannelContent leaves this null and ends in the
                // IllegalStateException below.
                if (channelContent != null) {
                    try {
                    String params = this.navDestinationVariables.getParams();
                    Map parsedParams = params != null ? (Map) JsonFactory.get().adapter(MapValueReader.MAP_TYPE).fromJson(params) : null;
                    return new AgendaChannelViewModel(channelContent, this.agendaViewModel);
                    } catch (java.io.IOException e) {
                        // JSON parsing can throw IOException; it is rethrown unchecked because
                        // create declares no checked exceptions.
                        throw new java.io.UncheckedIOException(e);
                    }
                }
                throw new IllegalStateException("Required value was null.".toString());
            default:
                ServiceContext q2 = DestinationResolver.resolve(this.navDestinationVariables.getContext(), this.rootNode);
                if (q2 instanceof ChannelContent) {
                    channelContent = (ChannelContent) q2;
                } else {
                    channelContent = null;
                }
                if (channelContent != null) {
                    try {
                    String params2 = this.navDestinationVariables.getParams();
                    // With no parameters the presenter gets a null map.
                    return new AgendaPresenter(channelContent, params2 != null ? (Map) JsonFactory.get().adapter(MapValueReader.MAP_TYPE).fromJson(params2) : null, this.agendaViewModel);
                    } catch (java.io.IOException e) {
                        throw new java.io.UncheckedIOException(e);
                    }
                }
                throw new IllegalStateException("Required value was null.".toString());
        }
    }
}
