/*
 * Hosts a quiz screen inflated from a data-binding layout. onCreateView binds the layout to the
 * view lifecycle and launches QuizLoadCoroutine with the fragment and the binding on
 * lifecycleScope. onPause clears the view model's tracking flag once viewModel has been assigned.
 */
package com.renmetix.androidcore.content.forms.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.version.Task
import databinding.FragmentQuizBinding as QuizBinding
import kotlinx.coroutines.launch
import app.quiz.QuizLoadCoroutine
import app.quiz.QuizViewModel

class QuizFragment : Fragment() {

    /**
     * Task(this, 25) serves as the lazy initializer, so it runs only on first access to value and
     * its result is cached; under lazy's default mode that first access is synchronized.
     */
    @JvmField val lazyDelegate = lazy(Task(this, 25))
    lateinit var viewModel: QuizViewModel

    override fun onPause() {
        super.onPause()
        if (::viewModel.isInitialized) {
            this.viewModel.tracking = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = QuizBinding.inflate(inflater, container, false)
        // Using viewLifecycleOwner rather than the fragment stops the layout's LiveData observers
        // when the view is destroyed, even if the fragment lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner
        lifecycleScope.launch {
            QuizLoadCoroutine(this@QuizFragment, binding)
        }
        return binding.root
    }

}
