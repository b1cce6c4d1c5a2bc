package com.renmetix.androidcore.content

import F1.r_2
import Na.o_2
import R1.s_2
import Wa.a_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.coroutines.SwitchDelegate as FunctionObserver
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmetix.androidcore.R
import databinding.FragmentContentBinding as ContentBinding
import app.request.k0_2
import kotlinx.coroutines.launch
import app.core2.AppUtils as AppComponentsProvider
import navigation.setupBottomNavigation
import observers.BindingObserver
import app.core2.AppUtils
import app.navigation2.ContentFragmentCallback
import app.navigation2.ContentViewModel
import viewmodel.ContentViewModelFactory
import app.modules.c_2
import java.lang.ref.WeakReference

/** Hosts the bottom navigation and the fragments of its tabs. */
class ContentFragment : s_2() {
    /** The view model for this fragment. */
    lateinit var viewModel: ContentViewModel
    /** The primary bottom navigation view */
    var bottomNavigationRef: WeakReference<BottomNavigationView>? = null

    /**
     * Runs the tab setup when x skipped it because saved state existed.
     */
    override fun J(savedInstanceState: Bundle?) {
        super.J(savedInstanceState)
        if (savedInstanceState == null) return
        val rootView = Q()
        val intent = AppUtils.findActivity(rootView).intent
        val bottomNavigation = rootView.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // navigation graphs of the five tabs
        val allNavigationIds = listOf(
            2131623936,
            2131623937,
            2131623938,
            2131623939,
            2131623940,
        )
        val childFragmentManager = j()
        bottomNavigation!!.setupBottomNavigation(
            allNavigationIds,
            childFragmentManager,
            intent!!
        )
    }

    /**
     * Saves nothing once y has cleared the reference or the view has been collected.
     */
    override fun F(outState: Bundle?) {
        // save the last bottom nav selection
        bottomNavigationRef?.get()?.let { bottomNavigation ->
            viewModel.savedState["SELECTED_TAB"] = bottomNavigation.selectedItemId
        }
    }

    override fun y() {
        super.y()
        // After this, F no longer saves the selected tab.
        bottomNavigationRef?.clear()
    }

    override fun x(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if no container is given.
        val activity = AppUtils.findActivity(container!!)
        val binding = r_2.m(inflater, 2131427754, container, false, null) as ContentBinding
        // F, G and H read viewModel, so they fail with UninitializedPropertyAccessException if x
        // has not run first.
        viewModel = c_2(this, ContentViewModelFactory(this, AppComponentsProvider.get(activity)))
            .f(ContentViewModel::class.java)

        binding.x(n())
        binding.viewModel = viewModel
        // Bound at once, so the main container carries the config's ActionHandler before the tabs' screens, made
        // again with this view (a table back from the wizard), ask for it (DialogHelper.use).
        binding.k()
        // Kept so that the selected tab can be saved with the instance state.
        val bottomNavigation = binding.bottomNavigation
        bottomNavigationRef = WeakReference(bottomNavigation)
        // Only on a fresh start; with saved state the setup is done in J.
        if (savedInstanceState == null) {
            // navigation graphs of the five tabs
            val allNavigationIds = listOf(
                2131623936,
                2131623937,
                2131623938,
                2131623939,
                2131623940,
            )
            val childFragmentManager = j()
            bottomNavigation.setupBottomNavigation(
                allNavigationIds,
                childFragmentManager,
                activity.intent
            )
        }
        val lifecycleOwner = n()
        // The observers use the same lifecycle owner that was given to the binding.
        viewModel.events.observe(lifecycleOwner, BindingObserver(binding, 1))
        viewModel.parentHeader.observe(lifecycleOwner, FunctionObserver(16, ContentFragmentCallback(this, 0)))
        viewModel.primaryTabs.observe(lifecycleOwner, FunctionObserver(16, ContentFragmentCallback(this, 1)))
        viewModel.bannerVisible.observe(lifecycleOwner, FunctionObserver(16, ContentFragmentCallback(this, 2)))
        // The config's root node, its refresh results (which load the tabs), the tabs' validity and the downloads
        viewModel.rootNode.observe(lifecycleOwner, BindingObserver(binding, 1))
        viewModel.refreshResult.observe(lifecycleOwner, BindingObserver(binding, 1))
        viewModel.tabsValid.observe(lifecycleOwner, BindingObserver(binding, 1))
        viewModel.runningDownloadProgress.observe(lifecycleOwner, BindingObserver(binding, 1))
        return binding.t
    }

    override fun G() {
        super.G()
        val mainViewModel = viewModel.appComponents.mainViewModel
        // The in-app alerts of the outbox the last app info report kept show as the content starts.
        mainViewModel.inAppAlerts.loadAndShow(mainViewModel.analyticsSync, viewModel.accountRepository.config as? app.channel.Config, mainViewModel.toolbarState)
        // Refreshes only when notifications are enabled and a user is logged in.
        if (mainViewModel.notificationsEnabled
            && mainViewModel.authManager.isLoggedIn()
        ) {
            // G does not wait for the refresh; it runs in a separate coroutine.
            k0_2.k(mainViewModel).launch(k0_2.k(mainViewModel).coroutineContext) {
                mainViewModel.refreshNotificationsConnection()
            }
        }
    }

    override fun H() {
        super.H()
        val mainViewModel = viewModel.appComponents.mainViewModel
        if (!mainViewModel.notificationsEnabled) return
        val syncManager = mainViewModel.conversationSyncManager
        // The socket is only touched once the engine has started and the socket has been
        // initialized.
        if (syncManager.started.get() && syncManager.isNotificationsSocketInitialized()) {
            // connect the socket again and register its listeners
            a_2.a(o_2(syncManager.notificationsSocket, 1))
            syncManager.notificationsSocket.off("connect", syncManager.listeners().onConnect)
            syncManager.notificationsSocket.off("connect_error", syncManager.listeners().onConnectError)
            syncManager.notificationsSocket.off("new-chat-message", syncManager.listeners().onNewChatMessage)
        }
    }
}
