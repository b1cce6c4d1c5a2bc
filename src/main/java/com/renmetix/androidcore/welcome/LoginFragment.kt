/*
 * Builds the login screen in one of two layouts, chosen by the "type" entry of
 * WelcomeConfig.loginScreen. Each layout is bound to an AuthViewModel made by a factory that gets
 * the activity-wide MainViewModel, the screen parameters and the ViewStyle from createStyle. The
 * video layout feeds a muted, looping MediaPlayer from a bundled asset into its video view and
 * fades in four controls one after another. Later lifecycle callbacks forward pause and resume to
 * that view through a weak reference, and onStart and onStop read and set flags on the view model,
 * so they depend on onCreateView having assigned it first.
 */
package com.renmetix.androidcore.welcome

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentLoginBinding as LoginBinding
import databinding.FragmentVideoLoginBinding as VideoLoginBinding
import app.conversation.DestinationViewModelFactory
import app.ui2.AuthViewModel
import app.ui2.FontProvider
import app.ui2.ViewStyle
import app.core2.MainViewModel
import app.messaging.MessagingBridge
import app.core2.components
import app.core2.contextColor
import app.json.get
import app.views.findActivity
import com.renmetix.androidcore.R
import com.jallemex.videffects.view.VideoSurfaceView
import java.lang.ref.WeakReference

/**
 * Shows the login screen, either as a plain layout or, when the screen type is "video", with a
 * muted, looping background video and controls that fade in one after another.
 */
internal class LoginFragment : Fragment() {

    private lateinit var viewModel: AuthViewModel
    /**
     * Reads the config on first access only, so every later read in this fragment sees the same
     * map; it is null when no login screen is configured.
     */
    private val paramsLazy = lazy<Map<String, Any?>?> { WelcomeConfig.loginScreen }
    /**
     * Set only when the video asset opens, so it stays null for the plain layout and for a missing
     * or unreadable video; every use is null-safe.
     */
    private var videoRef: WeakReference<VideoSurfaceView>? = null

    /**
     * Inflates the layout for the configured screen type and binds it to the view model.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Get the shared main view model:
        val activity = container!!.findActivity()
        // Scoped to the activity, so this is the same MainViewModel instance other fragments of
        // that activity get; container must be non-null or this throws.
        val sharedMainViewModel = ViewModelProvider(activity).get(MainViewModel::class.java)
        // Any value other than "video", including a missing type or null parameters, selects the
        // plain layout.
        val mode = paramsLazy.value?.get<String?>("type")
        val rootView : View
        if (mode == "video") {
            val binding = VideoLoginBinding.inflate(inflater, container, false)
            rootView = binding.root
            val context = rootView.context
            viewModel = ViewModelProvider(
                this,
                DestinationViewModelFactory(
                    sharedMainViewModel,
                    context.components(),
                    style = createStyle(rootView.context),
                    params = paramsLazy.value
                )
            ).get(AuthViewModel::class.java)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            // Without a video name the video view is not set up, but the controls still animate
            // in.
            val videoFile : String? = paramsLazy.value?.get<String?>("params.video")
            if (videoFile != null) {
                // Any failure to open the asset yields null, and the screen then shows no video
                // instead of crashing.
                var fd: AssetFileDescriptor? = try {
                    rootView.context.assets.openFd("build_assets/$videoFile")
                } catch (_: Throwable) {
                    null
                }
                if (fd != null) {
                    val video = binding.videoView
                    videoRef = WeakReference(video)
                    // The offset and declared length select just this asset's bytes from the
                    // descriptor; volume 0 on both channels mutes it and looping restarts it at
                    // the end.
                    video.init(MediaPlayer().apply {
                        setDataSource(fd.fileDescriptor, fd.startOffset, fd.declaredLength)
                        setVolume(0f, 0f)
                        isLooping = true
                    }, MessagingBridge(0))
                    // The player has already been given the descriptor range, so the descriptor is
                    // closed here.
                    fd.close()
                }
            }
            val title = binding.titleLabel
            val description = binding.textLabel
            val fb = binding.loginButtonLayout
            val skip = binding.skipLoginButton
            // Delays grow by 350 ms per view: 650, 1000, 1350 and 1700 ms; each fade lasts 650 ms,
            // so the last view settles at 2350 ms.
            for ((index, view) in listOf(title, description, fb, skip).withIndex()) {
                view.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setDuration(650)
                    .setStartDelay(650 + (350 * index).toLong())
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()
            }
        } else {
            // The plain layout has no video and no animations, so videoRef stays null.
            val binding = LoginBinding.inflate(inflater, container, false)
            rootView = binding.root
            viewModel = ViewModelProvider(
                this,
                DestinationViewModelFactory(
                    sharedMainViewModel,
                    rootView.context.components(),
                    style = createStyle(rootView.context),
                    params = paramsLazy.value
                )
            ).get(AuthViewModel::class.java)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference makes any later onPause or onResume a no-op for the destroyed
        // view.
        videoRef?.clear()
    }

    override fun onPause() {
        super.onPause()
        videoRef?.get()?.onPause()
    }

    override fun onResume() {
        super.onResume()
        videoRef?.get()?.onResume()
    }

    override fun onStart() {
        // onScreenAppeared runs only while the fragment is hidden at start and at most once per
        // view model, because launched is kept on the view model.
        if (isHidden) {
            if (!viewModel.launched) {
                viewModel.launched = true
                viewModel.onScreenAppeared()
            }
        }
        super.onStart()
    }

    override fun onStop() {
        // Runs before the superclass call, so enabled is already true when the fragment finishes
        // stopping.
        viewModel.enabled = true
        super.onStop()
    }

    /**
     * Builds the view style for this screen from the "style" section of the screen parameters.
     */
    private fun createStyle(context: Context): ViewStyle {
        // When there is no "style" section, params is null, every lookup below is skipped and the
        // font providers receive null.
        val params = paramsLazy.value?.get<Map<String, Any>>("style")
        val fontResources = context.components().fontResources
        // This resource colour is the default; "loginButtonColor" overrides it, and
        // Color.parseColor throws IllegalArgumentException for an unparseable string.
        var buttonColor = context.contextColor(R.color.initial_form_element_background)
        params?.get<String?>("loginButtonColor")?.let { color ->
            buttonColor = Color.parseColor(color)
        }
        return ViewStyle().apply {
            dimmingColor = Color.parseColor("#59000000")
            linkColor = Color.BLACK
            submitColor = buttonColor
            // Each FontProvider is created only when its font is first read.
            titleFont = lazy { FontProvider(params, fontResources, FontProvider.TITLE) }
            bodyFont = lazy { FontProvider(params, fontResources, FontProvider.BODY) }
        }
    }

}
