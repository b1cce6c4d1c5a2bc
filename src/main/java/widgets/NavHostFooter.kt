package widgets

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The line that closes a screen's header above the content of its navigation host. */
@Composable
fun NavHostFooter(modifier: Modifier = Modifier) {
    Divider(modifier)
}
