/*
 * Sets up the tag editor for an EditPostTagsFragment. It reads the navigation variables from the
 * fragment's arguments and awaits the root node. If the fragment is still added, it creates a
 * TagEditor, attaches it to the fragment and binding, and observes tags while the fragment is
 * started. Missing arguments, context or root node throw IllegalStateException.
 */
package app.posttags

import app.adapters.DestinationFactory
import databinding.FragmentEditPostTagsBinding as EditPostTagsBinding
import app.core2.AppUtils
import androidx.lifecycle.ViewModelProvider
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.reporter.tags.EditPostTagsFragment
import app.request.repeatWhileStarted

class EditPostTagsLoader(private val fragment: EditPostTagsFragment, private val viewModel: EditPostTagsBinding) {
    suspend fun load() {
        val destinationVariables = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
            ?: throw IllegalStateException("Required value was null.")
        val rootNode = AppUtils.getComponents(
            fragment.context?.applicationContext
                ?: throw IllegalStateException("Could not get root context")
        ).rootNodeProvider?.awaitCallback()
            ?: throw IllegalStateException("Could not get root context")
        // awaitCallback can suspend, so the fragment may have been detached meanwhile, and then
        // nothing further is done.
        if (fragment.isAdded) {
            // ViewModelProvider reuses a TagEditor already stored for this fragment, so
            // DestinationFactory builds one only the first time.
            val tagEditor = ViewModelProvider(
                fragment,
                DestinationFactory(destinationVariables, rootNode, 11)
            ).get(TagEditor::class.java)
            fragment.viewModel = tagEditor
            viewModel.setViewModel(tagEditor)
            fragment.repeatWhileStarted(TagsObserverCoroutine(fragment, viewModel, null))
        }
    }
}
