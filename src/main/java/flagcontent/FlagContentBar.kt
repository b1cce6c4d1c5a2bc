package flagcontent

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.flag.FlagContentActions as FlagContentAction
import app.style.ActionType
import app.style.ColorKey
import app.ui.IconView
import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment

/*
 * The top bar of the flag content screen in Compose: its title, the back button and the send button. The clicks are
 * the screen's actions (app.flag.FlagContentActions: 0 goes back, 1 sends the flag and goes back).
 */

/** The bar's title: the view model's title (for a post or a comment), drawn empty when it has none. */
@Composable
fun FlagContentTitle(fragment: FlagUserGeneratedContentFragment) {
    val viewModel = fragment.viewModel
    Text(viewModel.title ?: "", color = Color(viewModel.colors.getTextStyle().color))
}

/** The back button: it leaves the screen without sending anything. */
@Composable
fun FlagContentNavigationIcon(fragment: FlagUserGeneratedContentFragment) {
    val viewModel = fragment.viewModel
    IconButton(onClick = { FlagContentAction(fragment, 0).invoke() }) {
        Icon(Icons.Filled.ArrowBack, "back button", tint = Color(viewModel.colors.getColor(ColorKey.ICON_COLOR)))
    }
}

/** The send button, enabled while the entered text is not blank: it sends that text as the flag and leaves the screen. */
@Composable
fun FlagContentActions(fragment: FlagUserGeneratedContentFragment) {
    val viewModel = fragment.viewModel
    IconButton(onClick = { FlagContentAction(fragment, 1).invoke() }, enabled = viewModel.text.value.isNotBlank()) {
        val color = Color(viewModel.colors.getColor(ColorKey.ICON_COLOR))
        IconView(ActionType.SEND, "post", Modifier.size(24.dp), color.copy(alpha = LocalContentAlpha.current))
    }
}
