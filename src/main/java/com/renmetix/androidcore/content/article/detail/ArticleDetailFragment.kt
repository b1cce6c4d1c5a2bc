/*
 * Shows an article through a binding whose webView uses the FullscreenChromeClient taken from
 * webChromeClientRef.value, and keeps fullScreenLayoutContainer as fullScreenLayout. x passes this
 * fragment, the saved Bundle and the binding to an ArticleDetailLoadCoroutine. D hands the view
 * model's lastReadDate to a MarkReadCoroutine when one is set. F writes navDestinationVariables
 * into the outgoing Bundle, and H drops the host activity's backPressCallback and hides any custom
 * view still held.
 */
package com.renmetix.androidcore.content.article.detail

import Ec.F_2
import F1.r_2
import R1.s_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import articledetail.ArticleDetailLoadCoroutine
import app.articledetail.ArticleDetailViewModel
import app.articledetail.FullscreenChromeClient
import articledetail.MarkReadCoroutine
import databinding.FragmentArticleDetailBinding as ArticleDetailBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import app.request.k0_2
import lambdas.FragmentLambda
import profile.actions.DimensionUtils
import host.hostActivity
import java.lang.ref.WeakReference

class ArticleDetailFragment : s_2() {

    lateinit var viewModel: ArticleDetailViewModel
    lateinit var fullScreenLayout: FrameLayout
    /**
     * Held weakly, so once the view is collected or the reference is cleared, H skips
     * onHideCustomView.
     */
    @JvmField
    var customViewRef: WeakReference<View>? = null
    @JvmField
    var customViewCallback: WebChromeClient.CustomViewCallback? = null
    var savedState: Bundle? = null
    var navDestinationVariables: NavDestinationVariables? = null

    val webChromeClientRef = ud.l_2.C(FragmentLambda(this, 4))

    override fun D() {
        super.D()

        if (this::viewModel.isInitialized) {
            val vm = viewModel
            val date = vm.lastReadDate
            // With a null lastReadDate, nothing is passed on.
            if (date != null) {
                F_2.w(k0_2.k(vm), null, 0, MarkReadCoroutine(vm, date, null), 3)
            }
        }
    }

    override fun x(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = r_2.m(inflater, 2131427745, container, false, null) as ArticleDetailBinding
        binding.x(n())

        F_2.w(k0_2.j(this), null, 0, ArticleDetailLoadCoroutine(this, savedInstanceState, binding, null), 3)

        binding.webView.webChromeClient = webChromeClientRef.value as FullscreenChromeClient
        fullScreenLayout = binding.fullScreenLayoutContainer

        return binding.t
    }

    override fun F(outState: Bundle) {
        val variables = navDestinationVariables
        // Stored under the key navDestinationVariables; with no variables set, outState is left
        // untouched.
        if (variables != null) {
            outState.putParcelable("navDestinationVariables", variables)
        }
    }

    override fun H() {
        super.H()

        // Reset every time H runs, whether or not a custom view is showing.
        hostActivity().backPressCallback = null

        // A custom view that is still showing gets hidden.
        if (customViewRef?.get() != null) {
            (webChromeClientRef.value as FullscreenChromeClient).onHideCustomView()
        }
    }
}
