/*
 * Coroutine body that wires the search screen once its view exists. On a view model's first run it
 * sets up the toolbar, the empty-query results flag and the controller refresh, and hands a
 * SearchViewModelStarter to F_2.w. On every run it then observes resultsHolder, builds the
 * ViewPager2 adapter and page callback, links tabs to the pager and observes the UI state. l makes
 * a fresh copy through o with the given continuation and calls r on it. r completes in one pass
 * and returns w_2.a.
 */
package app.search;

import Cc.u_2;

import D.t_2;

import Ec.D_2;
import Ec.F_2;
import Ec.N;

import Za.w_2;

import app.adapters.PageChangeDispatcher;
import app.channel2.RootNode;
import databinding.FragmentSearchBinding;
import app.birthdays.MultiLambda;
import app.livedata.ContextProviders;
import app.navigation.NavigationBarConfig;
import app.coroutines.SwitchDelegate;
import tabs.TabConfigurator;
import app.chat.view.TopBarBuilder;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renmetix.androidcore.content.search.SearchFragment;

import app.request.M;
import app.request.T_2;
import app.request.k0_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mb.n_2;

import s2.C_2;

public final class SearchTabsInit extends fb.i_2 implements n_2 {
    public final SearchFragment fragment;
    public final FragmentSearchBinding binding;
    public final RootNode context;

    public SearchTabsInit(SearchFragment searchFragment, FragmentSearchBinding binding, RootNode rootNode, db.d_2 continuation) {
        super(2, continuation);
        this.fragment = searchFragment;
        this.binding = binding;
        this.context = rootNode;
    }

    @Override
    public final Object l(Object ojb, Object object2) {
        Object scope = ojb;
        // o only copies the fragment, binding and RootNode with the new continuation, so the scope
        // argument is not kept.
        SearchTabsInit searchTabsInit = (SearchTabsInit) this.o((db.d_2) object2, scope);
        w_2 unit = w_2.a;
        searchTabsInit.r(unit);
        return unit;
    }

    @Override
    public final db.d_2 o(db.d_2 continuation, Object object) {
        return new SearchTabsInit(this.fragment, this.binding, this.context, continuation);
    }

    @Override
    public final Object r(Object object) {
        Object coroutineSingletons = eb.a_2.COROUTINE_SUSPENDED;
        C_2.D(object);
        SearchFragment fragment = this.fragment;
        SearchViewModel searchViewModel = fragment.viewModel;
        if (searchViewModel == null) {
            nb.j.o("viewModel");
            throw null;
        }
        // one-time setup of the view model on the first start
        if (!searchViewModel.initialized) {
            // Set first, so any later run against the same view model skips this whole block.
            searchViewModel.initialized = true;
            String title = searchViewModel.title;
            NavigationBarConfig navigationBarConfig = TopBarBuilder.buildToolbar(searchViewModel.styleState, title, false, null, false, 30);
            ContextProviders.update(searchViewModel.navigationBarConfig, navigationBarConfig);
            CharSequence query = (CharSequence) searchViewModel.query.getValue();
            // When the query is null or u_2.a0 accepts it, resultsHolder is set to true before any
            // search has run.
            if (query == null || u_2.a0(query)) {
                ContextProviders.update(searchViewModel.resultsHolder, Boolean.TRUE);
            }

            searchViewModel.context.getController().refresh();
            // Given a new SearchViewModelStarter with no continuation; r uses no result of this
            // call and carries on at once.
            F_2.w(k0_2.k(searchViewModel), k0_2.k(searchViewModel).r().n(N.c), 0, new SearchViewModelStarter(searchViewModel, null), 2);
        }

        // viewModel is read again for each use, and each read repeats the null check.
        SearchViewModel searchViewModel2 = fragment.viewModel;
        if (searchViewModel2 == null) {
            nb.j.o("viewModel");
            throw null;
        }
        androidx.lifecycle.LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        FragmentSearchBinding binding = this.binding;
        RootNode context = this.context;
        // Observers are registered with the view's LifecycleOwner on every run, outside the
        // one-time block.
        MultiLambda resultsObserver = new MultiLambda(binding, 20, context);
        searchViewModel2.resultsHolder.g(lifecycleOwner, new SwitchDelegate(10, resultsObserver));
        androidx.fragment.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        androidx.lifecycle.Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
        // Kind 0 makes the adapter count pages from viewModel.engines and build one
        // DestinationFragment per engine; it is bound to the view lifecycle rather than the
        // fragment's.
        fragment.dataSource = new SearchPagerAdapter(fragment, fragmentManager, lifecycle, 0);
        fragment.onPageChangedListener = new PageChangeDispatcher(fragment, 3);
        ViewPager2 pager = binding.viewPager;
        // Only a WeakReference to the pager is kept on the fragment, so the fragment does not keep
        // the view alive.
        fragment.pagerReference = new WeakReference<>(pager);
        ViewPager2 viewPager = binding.viewPager;
        // Keeps two pages on each side of the current one created and attached.
        viewPager.setOffscreenPageLimit(2);
        N2.d_2 pageAdapter = fragment.dataSource;
        // Both fields were assigned a few lines above, so these null checks do not fail here.
        if (pageAdapter == null) {
            nb.j.o("pageAdapter");
            throw null;
        }
        viewPager.setAdapter(pageAdapter);
        ViewPager2.OnPageChangeCallback pageChangedListener = fragment.onPageChangedListener;
        if (pageChangedListener == null) {
            nb.j.o("onPageChangedListener");
            throw null;
        }
        viewPager.registerOnPageChangeCallback(pageChangedListener);
        TabConfigurator tabConfigurator = new TabConfigurator(fragment, 7);
        TabLayout tabLayout = binding.tabLayout;
        // Built only after setAdapter, so t_2 receives a pager that already has its adapter and
        // page callback.
        new t_2(tabLayout, viewPager, tabConfigurator).a();
        SearchViewModel searchViewModel3 = fragment.viewModel;
        if (searchViewModel3 == null) {
            nb.j.o("viewModel");
            throw null;
        }
        // The UI state passes through k0_2.f before being observed by a MultiLambda bound to the
        // binding and the fragment.
        T_2 uiState = k0_2.f(searchViewModel3.uiState);
        androidx.lifecycle.LifecycleOwner owner = fragment.getViewLifecycleOwner();
        MultiLambda uiStateObserver = new MultiLambda(binding, 21, fragment);
        uiState.g(owner, new SwitchDelegate(10, uiStateObserver));
        return w_2.a;
    }
}
