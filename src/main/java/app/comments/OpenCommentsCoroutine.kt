package app.comments

import app.adapters.DestinationFactory
import databinding.FragmentCommentsBinding as CommentsBinding
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.comments.CommentsFragment
import core.getComponents
import lifecycle.runOnLifecycle
import androidx.lifecycle.ViewModelProvider as ModelProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun CommentsFragment.openComments(binding: CommentsBinding) {
    // Missing arguments or a missing session context throw instead of returning quietly.
    val args = arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        ?: throw IllegalStateException("Required value was null.")
    val components = context?.applicationContext?.getComponents()
    val context = components?.rootNodeProvider?.awaitCallback() ?: throw IllegalStateException("Required value was null.")
    // awaitCallback suspends, so the fragment may be detached by now; the model is created and
    // bound only while still added.
    if (isAdded) {
        val model = ModelProvider(this, DestinationFactory(args, context, 20)).get(ArticleCommentsModel::class.java)
        viewModel = model
        binding.setViewModel(model)
        runOnLifecycle {
            setupComments(binding)
        }
    }
}

/**
 * The opening of the comments as the fragment launches it (the block of launch): [openComments] with the
 * fragment's binding. The third argument is the continuation slot of the compiled lambda and is not read.
 */
class OpenCommentsCoroutine(
    private val fragment: CommentsFragment,
    private val binding: CommentsBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { fragment.openComments(binding) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}

/** The comments screen's setup once its model is bound: [CommentsSetupCoroutine] run in the caller's coroutine. */
internal suspend fun CommentsFragment.setupComments(binding: CommentsBinding) {
    @Suppress("UNCHECKED_CAST")
    val setup = CommentsSetupCoroutine(this, binding, null) as suspend CoroutineScope.() -> Any?
    coroutineScope { setup() }
}
