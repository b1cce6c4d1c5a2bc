package R

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Stand-in for androidx.compose.material3.AppBarKt under its obfuscated name `R.k`: [a] is MediumTopAppBar, for the
 * composer stand-in T.Composer: a node that HostedContent draws as the real MediumTopAppBar, with the title,
 * navigation icon and actions (composable lambdas of the stand-in) hosted in its slots, the colors and the scroll
 * behavior given.
 */
object k {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        title: b0.c_2, modifier: g0.l_2?, navigationIcon: b0.c_2, actions: b0.c_2, windowInsets: Any?, colors: D0_2,
        scrollBehavior: TopAppBarScrollBehavior?, composer: T.Composer, changed: Int, defaults: Int,
    ) {
        composer.o(A0.j.b)
        composer.currentNode().content = object : T.HostedComposable {
            @Composable
            override fun Content() {
                MediumTopAppBar(
                    title = { T.HostedContent(title.c) },
                    navigationIcon = { T.HostedContent(navigationIcon.c) },
                    actions = { T.HostedContent(actions.c, C.i0_2.a) },
                    colors = TopAppBarColors(
                        Color(colors.a.toULong()), Color(colors.b.toULong()), Color(colors.c.toULong()),
                        Color(colors.d.toULong()), Color(colors.e.toULong()),
                    ),
                    scrollBehavior = scrollBehavior,
                )
            }
        }
        composer.endNode()
    }
}
