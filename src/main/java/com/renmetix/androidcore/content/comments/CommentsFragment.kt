/*
 * Shows article comments through a binding handed, with this fragment, to an OpenCommentsCoroutine
 * in x. textRef weakly holds a MentionsEditText; H removes the view model channel's textWatcher
 * from that field while it is still alive, then clears the reference.
 */
package com.renmetix.androidcore.content.comments

import Ec.F_2
import F1.r_2
import R1.s_2
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentCommentsBinding as CommentsBinding
import com.linkedin.android.spyglass.ui.MentionsEditText
import app.comments.ArticleCommentsModel
import app.comments.OpenCommentsCoroutine
import app.request.k0_2
import java.lang.ref.WeakReference

class CommentsFragment : s_2() {

    lateinit var viewModel: ArticleCommentsModel

    @JvmField var textRef: WeakReference<MentionsEditText>? = null

    @JvmField var textWatcherAttached: Boolean = false

    override fun H() {
        super.H()

        // With safe calls, viewModel and the cast are evaluated only when an edit text is still
        // held.
        textRef?.get()?.removeTextChangedListener(viewModel.channel().textWatcher.value as TextWatcher)

        // Clearing comes after removal, since get() returns null once cleared and the removal
        // would then be skipped.
        textRef?.clear()
    }

    override fun x(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = r_2.m(inflater, 2131427753, container, false, null) as CommentsBinding
        binding.x(n())

        F_2.w(k0_2.j(this), null, 0, OpenCommentsCoroutine(this, binding, null), 3)

        return binding.t
    }
}
