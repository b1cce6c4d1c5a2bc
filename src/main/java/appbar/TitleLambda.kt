package appbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.conversation.PropertiesActionLambda
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment
import kotlin.jvm.internal.Lambda

/**
 * The title of an app bar as a composable lambda of (composer, changed) for the composer stand-in T.Composer, picked
 * by [kind]. Kind 2 is the group properties screen's title: the group's image ([imageState]) and title
 * ([titleState]); while the user may edit the group, a tap opens its name and image editor (PropertiesActionLambda 3).
 * A kind that has no case here is rejected.
 */
class TitleLambda(
    @JvmField val titleState: T.M0_2,
    @JvmField val imageState: T.M0_2,
    @JvmField val owner: Any,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    @OptIn(ExperimentalGlideComposeApi::class)
    override fun invoke(composer: Any?, changed: Any?) {
        require(kind == 2) { "TitleLambda has no kind $kind" }
        val fragment = owner as EditGroupConversationPropertiesFragment
        val stand = composer as T.Composer
        stand.o(A0.j.b)
        stand.currentNode().content = object : T.HostedComposable {
            @Composable
            override fun Content() {
                val modifier = if (fragment.viewModel.canEdit) Modifier.clickable { PropertiesActionLambda(fragment, 3).invoke() } else Modifier
                Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                    GlideImage(
                        model = imageState.value,
                        contentDescription = null,
                        modifier = Modifier.size(40.dp).clip(CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                    Text(titleState.value as String? ?: "", Modifier.padding(start = 12.dp))
                }
            }
        }
        stand.endNode()
    }
}
