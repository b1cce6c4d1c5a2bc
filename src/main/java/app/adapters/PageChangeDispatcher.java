/*
 * Routes ViewPager2 page events to one of several behaviours, chosen once by type at construction;
 * each handler casts target to the class its behaviour needs. Type 0 rewrites a MediaResolver's
 * navigation title as a "position/count" counter on scroll. Type 2 forwards all three events to
 * each callback in a list. Type 3 selects the search engine at the selected position, and type 4
 * stores the selected position as the agenda mode. A target of the wrong class for its type fails
 * with ClassCastException at the first event that type handles.
 */
package app.adapters;

import Ec.F_2;
import Ec.N;

import agenda.AgendaViewModel;
import agenda.ChannelSyncCoroutine;

import androidx.viewpager2.widget.ViewPager2;

import app.channel2.SearchEngineNode;
import app.navigation.NavigationBarConfig;
import app.search.SearchViewModel;
import app.livedata.ContextProviders;

import com.renmetix.androidcore.content.agenda.AgendaFragment;
import com.renmetix.androidcore.content.search.SearchFragment;

import app.request.k0_2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Page change callback shared by several pagers: {@link #type} selects the behaviour and
 * {@link #target} holds the object it acts on.
 */
public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {

    /**
     * 0 updates a MediaResolver's counter, 1 calls b(false) on an N2.c_2, 2 fans out to a list, 3
     * picks a search engine, 4 sets the agenda mode. Any other value ignores every event.
     * Type 1 (ViewPager2's fragment lifecycle enforcer, merged in by R8) is in PageChangeDispatcherMerged.
     */
    public final int type;
    /**
     * Its class depends on type: a MediaResolver, an ArrayList of callbacks, a SearchFragment or
     * an AgendaFragment.
     */
    public final Object target;

    /** Creates a dispatcher that forwards every event to a list of callbacks. */
    public PageChangeDispatcher() {
        super();
        this.type = 2;
        // The list starts empty, so events go nowhere until callbacks are added to it.
        this.target = new ArrayList<>(3);
    }

    /**
     * Nothing here checks that target suits type; a mismatch surfaces only when an event that type
     * handles arrives.
     */
    public PageChangeDispatcher(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.type) {
            case 2:
                // If the list changes during the loop, the ArrayList iterator throws
                // ConcurrentModificationException. That exception is rethrown as
                // IllegalStateException with the cause kept.
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.type) {
            case 0: {
                MediaResolver mediaResolver = (MediaResolver) this.target;
                // The count comes from a fresh resolveMediaItems call. With 5 items and position 2
                // the title becomes "3/5"; with one item or none, the title is left untouched.
                if (mediaResolver.resolveMediaItems().size() > 1) {
                    // The copy is stored in state2 before it is published, so the next scroll
                    // copies from the latest config.
                    NavigationBarConfig config = mediaResolver.state2 = NavigationBarConfig.copy(mediaResolver.state2, null,
                            position + 1 + "/" + mediaResolver.resolveMediaItems().size(), null, false, 2045);
                    ContextProviders.update(mediaResolver.state, config);
                }
                return;
            }
            case 2:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (this.type) {
            case 2:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        callback.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException(
                        "Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // viewModel is read first; if it is unset, an UninitializedPropertyAccessException is
            // raised instead of the event being skipped.
            case 3: {
                SearchViewModel viewModel = ((SearchFragment) this.target).viewModel;
                SearchEngineNode engine = null;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // a position without an engine is ignored
                try {
                    engine = (SearchEngineNode) viewModel.engines.get(position);
                } catch (Throwable e) {
                }
                if (engine != null) {
                    ContextProviders.update(viewModel.selectedEngine, engine);
                }
                return;
            }
            case 4: {
                AgendaViewModel viewModel = ((AgendaFragment) this.target).viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // mode is set before refreshNavBar, so the refreshed bar sees the new page.
                // Position 1 also passes a new ChannelSyncCoroutine for the view model to the call
                // below.
                viewModel.mode = position;
                viewModel.refreshNavBar();
                if (position == 1) {
                    F_2.w(k0_2.k(viewModel), k0_2.k(viewModel).r().n(N.c), 0, new ChannelSyncCoroutine(viewModel, null), 2);
                }
                return;
            }
            default:
                return;
        }
    }
}
