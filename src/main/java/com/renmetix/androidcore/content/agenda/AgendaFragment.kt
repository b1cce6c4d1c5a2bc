/*
 * Holds an AgendaViewModel, weak references to a ViewPager2 and to an adapter, and a page-change
 * listener, but never assigns them itself; x passes this fragment and its binding into an
 * AgendaLoadArgsCoroutine instead. y undoes the pager wiring and clears both references before
 * calling super.y, and H clears the view model's isTracking flag when z is set.
 */
package com.renmetix.androidcore.content.agenda

import Ec.F_2
import F1.r_2
import R1.s_2
import agenda.AgendaLoadArgsCoroutine
import agenda.AgendaViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import databinding.FragmentAgendaBinding as AgendaBinding
import app.request.k0_2
import app.adapters.PageChangeDispatcher as PageChangeListener
import java.lang.ref.WeakReference

class AgendaFragment : s_2() {

    /**
     * H reads this only after an isInitialized check, so H does not throw if it was never
     * assigned.
     */
    lateinit var viewModel: AgendaViewModel
    var adapterRef: WeakReference<*>? = null
    /**
     * y reads this only when pagerRef is non-null, so it must be set whenever pagerRef is.
     */
    lateinit var onPageChangedListener: PageChangeListener
    var pagerRef: WeakReference<ViewPager2>? = null

    override fun H() {
        super.H()
        // When z is false, H does nothing beyond super.H().
        if (z) {
            if (this::viewModel.isInitialized) {
                viewModel.isTracking = false
            }
        }
    }

    override fun x(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = r_2.m(inflater, 2131427741, container, false, null) as AgendaBinding
        binding.x(n())

        F_2.w(k0_2.j(this), null, 0, AgendaLoadArgsCoroutine(this, binding, null), 3)

        return binding.t
    }

    override fun y() {
        // pagerRef is a mutable property, so it is copied to a local for the null check to hold.
        val ref = pagerRef
        if (ref != null) {
            // Detach the page callback before the pager reference is released.
            ref.get()?.unregisterOnPageChangeCallback(onPageChangedListener)
            ref.clear()
        }
        adapterRef?.clear()

        super.y()
    }
}
