/*
 * Pager adapter shared by two screens and chosen by kind: kind 0 serves a SearchFragment, with one
 * DestinationFragment page per entry in the view model's engines list, and every other kind serves
 * an AgendaFragment with columnCount pages. a() gives the page count and q(i) builds the page for
 * position i. Both read the host fragment's viewModel, which must be set before the pager asks for
 * pages, or the method throws.
 */
package app.search;

import R1.s_2;

import android.os.Bundle;

import agenda.AgendaFragmentView;
import agenda.AgendaViewModel;
import app.agenda2.StyleFragment;
import app.channel2.ChannelContent;
import app.channel2.SearchEngineNode;
import app.browse.search.DestinationFragment;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.agenda.AgendaFragment;
import com.renmetix.androidcore.content.search.SearchFragment;

import app.request.M;

public final class SearchPagerAdapter extends N2.d_2 {
    public final int kind;
    /**
     * Host fragment, cast to SearchFragment for kind 0 and to AgendaFragment otherwise, so a
     * mismatched kind fails with ClassCastException.
     */
    public final androidx.fragment.app.Fragment fragment;

    public SearchPagerAdapter(androidx.fragment.app.Fragment fragment, androidx.fragment.app.FragmentManager fragmentManager, androidx.lifecycle.Lifecycle lifecycle, int i) {
        super(fragmentManager, lifecycle);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // N2.d_2
    public final int a() {
        switch (this.kind) {
            case 0: {
                SearchViewModel searchViewModel = ((SearchFragment) this.fragment).viewModel;
                if (searchViewModel == null) {
                    nb.j.o("viewModel");
                    throw null;
                }
                // One page per engine entry, read on each call; an empty list gives zero pages.
                return searchViewModel.engines.size();
            }
            default: {
                AgendaViewModel agendaViewModel = ((AgendaFragment) this.fragment).viewModel;
                if (agendaViewModel == null) {
                    nb.j.o("viewModel");
                    throw null;
                }
                return agendaViewModel.columnCount;
            }
        }
    }

    @Override // N2.d_2
    public final androidx.fragment.app.Fragment q(int i) {
        switch (this.kind) {
            case 0: {
                DestinationFragment destinationFragment = new DestinationFragment();
                SearchViewModel searchViewModel = ((SearchFragment) this.fragment).viewModel;
                if (searchViewModel == null) {
                    nb.j.o("viewModel");
                    throw null;
                }
                SearchEngineNode searchEngineNode = null;
                // Any failure reading position i, such as an out-of-range index, and any element
                // that is not a SearchEngineNode leave searchEngineNode null instead of throwing.
                try {
                    Object obj = searchViewModel.engines.get(i);
                    if (obj instanceof SearchEngineNode) {
                        searchEngineNode = (SearchEngineNode) obj;
                    }
                } catch (Throwable unused) {
                }

                // Without an engine the page gets null arguments, so the DestinationFragment
                // starts without navDestinationVariables.
                Bundle bundle = searchEngineNode != null ? new Bundle() : null;
                if (bundle != null)
                    bundle.putParcelable(
                            "navDestinationVariables",
                            new NavDestinationVariables(searchEngineNode.toParcelable(), null));

                destinationFragment.setArguments(bundle);
                return destinationFragment;
            }
            default: {
                AgendaViewModel agendaViewModel = ((AgendaFragment) this.fragment).viewModel;
                if (agendaViewModel == null) {
                    nb.j.o("viewModel");
                    throw null;
                }
                ChannelContent channelContext;
                // Page 0 shows the agenda's own channel, and every other position shows
                // loadedChannel, which must already be set or the call throws; with columnCount 2,
                // position 1 gets a StyleFragment built on loadedChannel.
                if (i == 0) {
                    channelContext = agendaViewModel.channel;
                } else {
                    channelContext = agendaViewModel.loadedChannel;
                    if (channelContext == null) {
                        nb.j.o("bookmarksChannelContext");
                        throw null;
                    }
                }
                // The fragment type follows the same split, and both kinds receive the channel in
                // a Bundle under the same navDestinationVariables key, handed over through S.
                s_2 pageFragment = i == 0 ? new AgendaFragmentView() : new StyleFragment();
                nb.j.g(channelContext, "context");
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable(
                        "navDestinationVariables", new NavDestinationVariables(channelContext.toParcelable(), null));
                pageFragment.S(bundle2);
                return pageFragment;
            }
        }
    }
}
