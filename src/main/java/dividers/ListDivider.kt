package dividers

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The thin line between two rows of a list. */
@Composable
fun ListDivider(modifier: Modifier = Modifier) {
    Divider(modifier)
}
