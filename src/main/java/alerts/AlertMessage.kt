package alerts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.style.ActionType

/**
 * A message box: [message] beside the icon of its [style] (a warning sign for WARNING, else an info sign), in
 * [textColor] on [backgroundColor], across the width it is given.
 */
@Composable
fun AlertMessage(
    message: String,
    style: ActionType,
    backgroundColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(4.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = if (style == ActionType.WARNING) Icons.Filled.Warning else Icons.Filled.Info,
            contentDescription = null,
            tint = textColor,
        )
        Text(text = message, color = textColor, modifier = Modifier.padding(start = 8.dp))
    }
}
