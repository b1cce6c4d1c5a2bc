/*
 * Hosts the app's UI under one data-bound layout. onCreate sets the window bar flags, builds the
 * view model through the factory and binds it, then observes session, profile and push-token
 * LiveData for as long as this activity lives, and finally starts launchFlowJob. Listeners for the
 * next deep link, activity result and permission result are held for one use and cleared before
 * each delivery. Back presses go to a single backPressCallback that three alias properties share.
 * Night mode is kept in viewModel.initialized. onResume and onPause stamp lastRefreshDate and
 * launch start and end reporters on viewModelScope.
 */
package com.renmetix.androidcore

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import app.docs.ActivityResultListener
import app.docs.PermissionResultListener
import app.docs.UriListener as UriHandler
import channels.ChannelUtils
import com.renmetix.androidcore.engine.notifications.fcm.CoreFirebaseMessagingService
import app.core2.ActivityResolverSetter as ActivityCallback
import app.core2.CoreActivityCallback as ActivityObserver
import app.core2.AppUtils
import app.core2.MainViewModel as CoreViewModel
import app.core2.AppModelFactory as CoreViewModelFactory
import core.LaunchState
import app.core2.AppCloseReporter as SessionEndReporter
import app.core2.ChangeObserver as SessionEventObserver
import app.core2.SessionStartReporter
import app.core2.ExtraObserver as SessionStateObserver
import app.core2.launchFlowJob
import app.channelsource.sync.ConfigSource as ProfileResources
import databinding.ActivityCoreBinding
import function.CallbackAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date
import app.coroutines.SwitchDelegate as ObserverAdapter
import app.coroutines.ActivityRequestAction
import palette.NavigationBarPalette
import app.style.ColorKey as PaletteColor
import app.remoteconfig.ConditionEvaluator as ConfigSource
import app.channel2.RootNode as ThemeResolver
import app.navigation.NavBarStyle as StatusBarPalette

class CoreActivity : AppCompatActivity() {
    /**
     * Receiver for the next onNewIntent only; while it is null, intents go to
     * viewModel.newIntents.
     */
    @JvmField
    var pendingIntentHandler: UriHandler? = null
    /**
     * One-shot receiver for the next onActivityResult.
     */
    @JvmField
    var activityResultCallback: ActivityResultListener? = null
    /**
     * One-shot receiver for the next onRequestPermissionsResult.
     */
    @JvmField
    var permissionResultCallback: PermissionResultListener? = null
    /**
     * Assigned in onCreate, before binding and updateDarkTheme, which both need it.
     */
    lateinit var viewModel: CoreViewModel
    /**
     * When non-null, onBackPressed calls this instead of the default back handling.
     */
    var backPressCallback: (() -> Unit)? = null

    /** Hides the soft keyboard (ActivityRequestAction 6), as the search screen asks when it stops. */
    fun stopCustomEngines() = ActivityRequestAction(6).onCoreActivityReady(this)

    /** [backPressCallback], as the plugin screen sets and clears its back handler. */
    var backAction: (() -> Unit)?
        get() = backPressCallback
        set(value) {
            backPressCallback = value
        }

    /** [backPressCallback], as the table screen's back handler clears it before going back. */
    var backPressHandler: (() -> Unit)?
        get() = backPressCallback
        set(value) {
            backPressCallback = value
        }

    /** [backPressCallback], as the wizard screen sets and clears its back handler. */
    var backNavigationHandler: (() -> Unit)?
        get() = backPressCallback
        set(value) {
            backPressCallback = value
        }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Counts an intent as a deep link when its action is ACTION_VIEW and its scheme is not
         * https; a null scheme also counts. The data URI is forwarded only if present. For
         * example, VIEW with a non-https scheme returns true, VIEW with https returns false, and
         * VIEW with no data returns true but calls nothing.
         */
        @JvmStatic
        fun handleDeepLink(intent: Intent, handler: UriHandler): Boolean {
            val isDeepLink = intent.action == Intent.ACTION_VIEW && intent.scheme != "https"
            if (isDeepLink) {
                val uri = intent.data
                if (uri != null) {
                    handler.onUriSelected(uri)
                }
            } else {
                intent.data.toString()
            }
            return isDeepLink
        }
    }

    /**
     * A null argument falls back to the night bit of the current configuration.
     * onConfigurationChanged compares the stored value with the new one.
     */
    fun updateDarkTheme(enabled: Boolean?) {
        viewModel.initialized = enabled ?: ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
    }

    /**
     * Does nothing until the profile cache holds a value. BAR_COLOR is resolved through separate
     * status and navigation palettes built on the same profile-based resolver, and the result
     * colors both bars.
     */
    fun updateSystemBars() {
        val profile = AppUtils.getComponents(this).cache.profile.value
        if (profile != null) {
            val appComponents = AppUtils.getComponents(this)
            val strings = ProfileResources(
                appComponents,
                profile,
                ConfigSource(profile, appComponents.auth::isLoggedIn, appComponents.settings)
            )
            val texts = ThemeResolver(strings)

            val barColor = StatusBarPalette(texts).getColor(PaletteColor.BAR_COLOR)
            val navColor = NavigationBarPalette(texts).getColor(PaletteColor.BAR_COLOR)

            window.setStatusBarColor(barColor)
            window.setNavigationBarColor(navColor)
            val systemUiVisibility = window.getDecorView().systemUiVisibility
            // Flags start from the current decor visibility, so unrelated bits survive. Each light
            // flag is set when its bar's luminance is at least 0.5 (white, 1.0) and masked out
            // otherwise (black, 0.0). Color.luminance(int) needs API 24, so only this branch uses
            // it.
            val uiFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val statusFlags = if (Color.luminance(barColor) >= 0.5f) {
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
                if (Color.luminance(navColor) >= 0.5f) {
                    statusFlags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                } else {
                    statusFlags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                }
            } else {
                // Below API 26 the light navigation flag is unavailable, so only the light status
                // bar flag is set or cleared by the bar color's luminance.
                if (ColorUtils.calculateLuminance(barColor) >= 0.5) {
                    systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
            }
            // Both adjustments are written back in one assignment.
            window.getDecorView().systemUiVisibility = uiFlags
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val listener = activityResultCallback
        // Cleared before the call, so a listener that registers a replacement from inside its
        // callback is not wiped.
        activityResultCallback = null
        listener?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val cb = backPressCallback
        if (cb != null) {
            cb()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The navigator is re-attached on every change. Dark theme and bar colors are refreshed only
     * when the night bit differs from viewModel.initialized.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val navigator = AppUtils.getComponents(this).navigator
        navigator.attach(this)

        val updated = (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        if (updated != viewModel.initialized) {
            updateDarkTheme(updated)
            updateSystemBars()

            val sessionState = viewModel.screenState
            // Skipped while waiting for login or while a refresh is pending.
            if (sessionState != LaunchState.WAITING_FOR_LOGIN && !viewModel.refreshPending) {
                AppUtils.getComponents(this).outer.show(2131231039)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are set before super.onCreate. setStatusBarColor and setNavigationBarColor
        // only take effect with translucent bars cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // set.
        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, CoreViewModelFactory(AppUtils.getComponents(this))).get(CoreViewModel::class.java)

        val binding = DataBindingUtil.setContentView<ActivityCoreBinding>(this, R.layout.activity_core)

        binding.setViewModel(viewModel)
        updateDarkTheme(null)

        // Each observer is bound to this activity's lifecycle, so it stops at destroy and is added
        // again on recreation.
        AppUtils.getComponents(this).sessionOwner.let { owner ->
            owner.state.observe(this, SessionStateObserver(owner, 0, this))
        }
        AppUtils.getComponents(this).sessionOwner.let { owner ->
            owner.events.observe(this, SessionEventObserver(owner, ActivityCallback(this, 0), 0))
        }
        AppUtils.getComponents(this).sessionOwner.let { owner ->
            owner.messages.observe(this, SessionEventObserver(owner, ActivityCallback(this, 1), 1))
        }
        AppUtils.getComponents(this).sessionOwner.let { owner ->
            owner.actions.observe(this, ObserverAdapter(14, CallbackAdapter(owner, 26, ActivityCallback(this, 2))))
        }

        AppUtils.getComponents(this).navigator.attach(this)

        AppUtils.getComponents(this).cache.profile.observe(this, ActivityObserver(this, 0))
        CoreFirebaseMessagingService().pushTokenStore.observe(this, ActivityObserver(this, 1))

        // Runs on lifecycleScope, so it is cancelled when the activity is destroyed;
        // savedInstanceState is null on a first launch.
        lifecycleScope.launch { launchFlowJob(savedInstanceState) }
    }

    override fun onDestroy() {
        // Looks up navigator_content first, then root; runCatching turns a missing view or
        // controller into null.
        val navController = runCatching { Navigation.findNavController(this, R.id.navigator_content) }.getOrNull()
            ?: runCatching { Navigation.findNavController(this, R.id.root) }.getOrNull()
        if (navController != null) {
            try {
                // Finishes the activity when the current destination is card_game. Any exception
                // is ignored so super.onDestroy still runs.
                if (navController.currentDestination?.id == R.id.card_game) {
                    finish()
                }
            } catch (e: Exception) {
            }
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // While a refresh is pending, the intent is dropped and pendingIntentHandler is kept for
        // later.
        if (!viewModel.refreshPending) {
            val deepLinkHandler = pendingIntentHandler
            // Cleared before use, so the handler serves one intent only.
            pendingIntentHandler = null

            if (deepLinkHandler == null) {
                ChannelUtils.offer(viewModel.newIntents, intent)
            } else {
                handleDeepLink(intent, deepLinkHandler)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // Checked because viewModel is lateinit. Without a start time from onResume, no end report
        // is launched.
        if (this::viewModel.isInitialized) {
            val refreshDate = viewModel.lastRefreshDate
            if (refreshDate != null) {
                // Launched on viewModelScope, so the report outlives this pause and ends only when
                // the view model is cleared.
                viewModel.viewModelScope.launch { SessionEndReporter(viewModel, refreshDate)() }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        val listener = permissionResultCallback
        permissionResultCallback = null
        listener?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        val metrics = DisplayMetrics()
        // getRealMetrics reports the full display, including system bars. The pixel sizes are then
        // multiplied by density; for example, 1080 px at density 2.625 gives 2835.
        windowManager.defaultDisplay.getRealMetrics(metrics)

        val scaledWidth = (metrics.widthPixels * metrics.density).toInt()
        val scaledHeight = (metrics.heightPixels * metrics.density).toInt()
        // Start time that onPause hands to the end reporter.
        viewModel.lastRefreshDate = Date()

        // Adding Dispatchers.Main to the scope's context makes the start reporter run on the main
        // dispatcher.
        viewModel.viewModelScope.launch(
            viewModel.viewModelScope.coroutineContext + Dispatchers.Main,
            block = { SessionStartReporter(scaledWidth, scaledHeight, viewModel)() }
        )
    }

    override fun onStop() {
        super.onStop()
    }
}
