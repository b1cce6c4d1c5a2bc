package observers

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

/**
 * Rebinds [binding] on each value of the live data it observes, so that the layout reads its view model's state
 * again; while it observes, the live data (a mediator of download events) stays active. [kind] is the id R8 gave
 * the observers merged into this class; the content screen's (1) is the one the app builds.
 */
class BindingObserver(private val binding: ViewDataBinding, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        binding.invalidateAll()
    }
}
