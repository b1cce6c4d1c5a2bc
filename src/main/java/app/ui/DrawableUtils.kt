package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.style.ActionType
import app.style.BackgroundImage

/** The Compose pieces the styled cells draw with: style images, action icons and the swipe-to-remove row. */
object DrawableUtils {

    /** A style image (an avatar fallback, a background) cropped to [modifier]'s bounds; nothing when it can't be had. */
    @Composable
    fun StyledImage(image: BackgroundImage, contentDescription: String?, modifier: Modifier = Modifier) {
        val painter = rememberImagePainter(image)
        if (painter != null) {
            Image(painter, contentDescription, modifier, contentScale = ContentScale.Crop)
        }
    }

    /** The icon of an action, tinted (see [IconView]). */
    @Composable
    fun StyledIcon(
        type: ActionType,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current,
    ) {
        IconView(type, contentDescription, modifier, tint)
    }

    /**
     * A row that can be swiped away towards the start: the trash icon shows on the error colour behind it, and
     * [onSwipe] runs once the row is dismissed.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun SwipeContainer(onSwipe: () -> Unit, content: @Composable () -> Unit) {
        val dismissState = rememberDismissState(confirmStateChange = { value ->
            if (value == DismissValue.DismissedToStart) {
                onSwipe()
            }
            true
        })
        SwipeToDismiss(
            state = dismissState,
            directions = setOf(DismissDirection.EndToStart),
            background = {
                Box(
                    Modifier.fillMaxSize().background(MaterialTheme.colors.error).padding(horizontal = 16.dp),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    IconView(ActionType.TRASH, null, tint = MaterialTheme.colors.onError)
                }
            }
        ) {
            content()
        }
    }

    /** TextViewBindingAdapter.setText(view, text): the android:text of the chat binding's texts. */
    @JvmStatic
    fun setTextValue(view: android.widget.TextView, text: CharSequence?) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text)
    }

    /**
     * TextViewBindingAdapter.setTextWatcher(view, null, onTextChanged, null, textAttrChanged): the android:onTextChanged
     * of the chat binding's message input; the watcher of an earlier bind is replaced.
     */
    @JvmStatic
    fun setTextWatcher(
        view: android.widget.TextView,
        onTextChanged: androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged?,
        textAttrChanged: androidx.databinding.InverseBindingListener?,
    ) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(view, null, onTextChanged, null, textAttrChanged)
    }
}
