/*
 * Shows bookmarks through a binding that x passes, with this fragment, to a
 * BookmarksLoadContinuation. When H runs and the view model is set, it pushes an
 * ActivityRequestAction(6) into the live data of the repository's bookmarksData through
 * ContextProviders.update.
 */
package com.renmetix.androidcore.content.bookmarks

import Ec.F_2
import F1.r_2
import R1.s_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentBookmarksBinding as BookmarkItemBinding
import app.articles2.BookmarksLoadContinuation
import app.articles2.BookmarksViewModel
import app.request.Z_2
import app.request.k0_2
import app.livedata.ContextProviders
import app.coroutines.ActivityRequestAction

class BookmarksFragment : s_2() {

    lateinit var viewModel: BookmarksViewModel
    var filterKey: String? = null

    override fun H() {
        super.H()

        if (this::viewModel.isInitialized) {
            val coreLiveData = viewModel.repository.bookmarksData()
            // The unchecked cast to Z_2<Any> lets update accept the action whatever the live
            // data's declared element type.
            ContextProviders.update(coreLiveData.liveData as Z_2<Any>, ActivityRequestAction(6))
        }
    }

    override fun x(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = r_2.m(inflater, 2131427751, container, false, null) as BookmarkItemBinding
        binding.x(n())

        F_2.w(k0_2.j(this), null, 0, BookmarksLoadContinuation(this, binding, null), 3)

        return binding.t
    }
}
