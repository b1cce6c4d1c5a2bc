package app.flag

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.adapters.DestinationFactory
import app.core2.AppUtils
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment

/**
 * Sets up the flag content screen: the post or comment to flag comes from the navigation arguments under the app's
 * root context; once the fragment is still added, its view model is made for it and the view composes the screen.
 * Missing arguments or a missing root context throw.
 */
suspend fun FlagFragmentSetup(fragment: FlagUserGeneratedContentFragment, view: ComposeView) {
    val args = fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        ?: throw IllegalStateException("Required value was null.")
    val root = fragment.context?.applicationContext?.let { AppUtils.getComponents(it).fallbackOwner.use() }
        ?: throw IllegalStateException("Required value was null.")
    if (fragment.isAdded) {
        fragment.viewModel = ViewModelProvider(fragment, DestinationFactory(args, root, 21))
            .get(FlagContentViewModel::class.java)
        view.setContent { fragment.FlagContentScreen() }
    }
}

/** The text field's placeholder: the view model's placeholder for a post or a comment; nothing when it has none. */
@Composable
fun FlagContentLambda(fragment: FlagUserGeneratedContentFragment) {
    fragment.viewModel.placeholder?.let { Text(it) }
}
