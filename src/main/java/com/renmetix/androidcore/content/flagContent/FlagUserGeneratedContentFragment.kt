/*
 * Shows a screen for flagging user-generated content, drawn with Jetpack Compose inside the
 * ComposeView that onCreateView returns. Further setup runs in FlagFragmentSetup, which is
 * launched on lifecycleScope with the fragment and the view. FlagContentScreen reads viewModel
 * directly, so viewModel must be assigned before that composable runs. The screen has a top bar
 * whose title, navigation icon and actions come from helper composables given the fragment. Below
 * it is a scrolling column with a reason caption row and a tall text field bound to
 * viewModel.text. The companion's FlagScreen hands FlagContentScreen to a composer node as its
 * hosted content.
 */
package com.renmetix.androidcore.content.flagContent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import flagcontent.FlagContentActions
import app.flag.FlagContentLambda
import flagcontent.FlagContentNavigationIcon
import flagcontent.FlagContentTitle
import app.flag.FlagContentViewModel
import app.flag.FlagFragmentSetup
import kotlinx.coroutines.launch
import localization.StringKey
import app.style.ColorKey
import app.core2.AppUtils

class FlagUserGeneratedContentFragment: Fragment() {

    /**
     * Assigned outside this class. onResume checks isInitialized before using it, but
     * FlagContentScreen does not, so composing before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FlagContentViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
        // composition follows the fragment's view lifecycle rather than window attachment.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // lifecycleScope belongs to the fragment, not its view, so this setup coroutine is
        // cancelled only when the fragment itself is destroyed.
        lifecycleScope.launch {
            FlagFragmentSetup(this@FlagUserGeneratedContentFragment, view)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // The guard stops onResume from throwing when the fragment resumes before setup has
        // assigned viewModel; in that case tracking is left unchanged.
        if (::viewModel.isInitialized) {
            this.viewModel.tracking = false
        }
    }

    @Composable
    fun FlagContentScreen() {
        val context = LocalContext.current

        Column(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background, RectangleShape)
        ) {
            // The bar colour is read from the view model's style on each composition and passed to
            // the Color constructor.
            val barColor = Color(viewModel.style.getColor(ColorKey.BAR_COLOR))
            TopAppBar(
                title = { FlagContentTitle(this@FlagUserGeneratedContentFragment) },
                navigationIcon = { FlagContentNavigationIcon(this@FlagUserGeneratedContentFragment) },
                actions = { FlagContentActions(this@FlagUserGeneratedContentFragment) },
                backgroundColor = barColor
            )
            // Scrolling is applied before padding, so the 16 dp padding lies inside the scrollable
            // area and scrolls with the content.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)
            ) {
                // SpaceEvenly puts equal gaps before, between and after the two captions. Their
                // TextAlign values only matter when a caption wraps within its own width.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(
                        start = 8.dp,
                        top = 0.dp,
                        end = 8.dp,
                        bottom = 8.dp
                    ),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // Only the reason title is upper-cased; the required caption below is shown as
                    // stored. Both strings are looked up by key on every recomposition.
                    val title = AppUtils.getComponents(context).strings[StringKey.FLAG_CONTENT_REASON_TITLE].uppercase()
                    Text(text = title,  color = MaterialTheme.colors.onBackground, textAlign = TextAlign.Start, style = MaterialTheme.typography.caption)
                    val required = AppUtils.getComponents(context).strings[StringKey.FLAG_CONTENT_REASON_REQUIRED_TITLE]
                    Text(text = required,  color = MaterialTheme.colors.onBackground, textAlign = TextAlign.End, style = MaterialTheme.typography.caption)
                }

                // The field is controlled: it shows only viewModel.text.value, and each keystroke
                // goes to updateTextField. Typed text therefore appears only after the view model
                // updates text and the screen recomposes.
                val text = viewModel.text.value
                TextField(
                    value = text,
                    onValueChange = viewModel::updateTextField,
                    modifier = Modifier.defaultMinSize(minHeight = 200.dp).fillMaxWidth(),
                    shape = RoundedCornerShape(4.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = MaterialTheme.colors.surface,
                        textColor = MaterialTheme.colors.onSurface
                    ),
                    placeholder = { FlagContentLambda(this@FlagUserGeneratedContentFragment) }
                )
            }
        }
    }

    companion object {
        /**
         * The flag screen for the composer stand-in T.Composer, as FlagContentLambda's screen variant draws it: a node
         * that HostedContent draws with the real [FlagContentScreen] of [fragment].
         */
        @JvmStatic
        fun FlagScreen(fragment: FlagUserGeneratedContentFragment, composer: T.Composer, changed: Int) {
            // The content is assigned to whatever currentNode returns after this call and before
            // endNode, so the three calls must keep this order.
            composer.o(A0.j.b)
            composer.currentNode().content = object : T.HostedComposable {
                @Composable
                override fun Content() {
                    // Calls back into the given fragment, so drawing needs that fragment's
                    // viewModel to be assigned already.
                    fragment.FlagContentScreen()
                }
            }
            composer.endNode()
        }
    }
}
