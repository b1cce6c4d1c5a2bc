package com.renmetix.androidcore.content.appdebug

import Ec.F_2
import F1.r_2
import R1.s_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.FragmentAppDebugBinding as AppDebugBinding
import app.debug.DebugNavSetupTask
import app.debug.DebugViewModel
import app.debug.DebugViewState
import app.request.k0_2
import app.livedata.ContextProviders
import app.navigation.ContactItem
import app.navigation.NavigationBarConfig
import app.chat.view.TopBarBuilder

class AppDebugFragment : s_2() {

    lateinit var viewModel: DebugViewState

    override fun G() {
        super.G()
        // The top bar is rebuilt only once viewModel exists; reading an unset lateinit would
        // throw.
        if (this::viewModel.isInitialized) {
            val vm = viewModel
            // Casts without a null check: a null or non-DebugViewModel value throws here.
            val title = (vm.debugViewModel.value as DebugViewModel).title
            // 28 and 2031 are the bit masks of the arguments left at their defaults.
            val config = TopBarBuilder.build(vm.store, title, true, null, false, 28)
            val item = vm.shareItem.value as ContactItem
            // The share item is added to the built bar's items before the copy is
            // published.
            val updated = NavigationBarConfig.copy(config, null, null, ab.o_2.V0(config.buttons, item), false, 2031)
            ContextProviders.update(vm.navigationBar, updated)
            // The session refresh is requested only after the navigation bar update has been
            // pushed.
            vm.appContext.session().refresh()
        }
    }

    override fun H() {
        super.H()
        if (z) {
            if (this::viewModel.isInitialized) {
                viewModel.tracking = false
            }
        }
    }

    override fun x(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = r_2.m(inflater, 2131427743, container, false, null) as AppDebugBinding
        binding.x(n())

        F_2.w(k0_2.j(this), null, 0, DebugNavSetupTask(this, binding, null), 3)

        return binding.t
    }
}
