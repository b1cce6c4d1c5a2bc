package participants

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.style.BackgroundImage
import app.ui.DrawableUtils
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.renmetix.androidcore.engine.database.entity.Profile

/** The name on a chosen participant's chip. */
@Composable
fun ParticipantName(profile: Profile) {
    Text(profile.fullName.orEmpty(), maxLines = 1)
}

/** The picture on a chosen participant's chip: the profile's picture, else [placeholder]. */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ParticipantAvatar(profile: Profile, placeholder: BackgroundImage?) {
    val modifier = Modifier.size(24.dp).clip(CircleShape)
    if (profile.picture != null) {
        GlideImage(model = profile.picture, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
    } else if (placeholder != null) {
        DrawableUtils.StyledImage(placeholder, null, modifier)
    }
}

/** The remove mark at the end of a chosen participant's chip. */
@Composable
fun RemoveParticipantIcon() {
    Icon(Icons.Filled.Close, contentDescription = null, modifier = Modifier.size(18.dp))
}
