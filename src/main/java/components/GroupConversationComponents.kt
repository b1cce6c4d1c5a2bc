package components

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.group.ui.ParticipantPickerViewModel
import app.style.ActionType
import app.ui.DrawableUtils
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.renmetix.androidcore.engine.database.entity.Profile
import localization.StringKey

/**
 * The app bar of a group conversation screen: its [title] and [subtitle], the back button ([onNavigationClick]) and,
 * while [actionVisible], the confirm action ([onAction], with the view it was tapped in) that [actionEnabled] allows.
 */
data class AppBarConfig(
    val title: String?,
    val subtitle: String?,
    val actionEnabled: LiveData<Boolean>,
    val actionVisible: LiveData<Boolean>,
    val onAction: (View) -> Unit,
    val onNavigationClick: () -> Unit,
)

/** Draws the app bar of [config]. */
@Composable
fun AppBar(config: AppBarConfig) {
    val view = LocalView.current
    val enabled by config.actionEnabled.observeAsState(false)
    val visible by config.actionVisible.observeAsState(false)
    TopAppBar(
        title = {
            Column {
                config.title?.let { Text(it) }
                config.subtitle?.let { Text(it, style = MaterialTheme.typography.caption) }
            }
        },
        navigationIcon = {
            IconButton(onClick = config.onNavigationClick) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            if (visible) {
                IconButton(onClick = { config.onAction(view) }, enabled = enabled) {
                    Icon(Icons.Filled.Check, contentDescription = null)
                }
            }
        },
    )
}

/**
 * The name and image of a new group: the picked image (a placeholder icon until one is picked), which opens the
 * image picker when tapped, and the name field, which the picker keeps as the group name.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GroupDetailsForm(viewModel: ParticipantPickerViewModel, modifier: Modifier = Modifier) {
    val view = LocalView.current
    val name by viewModel.pendingResults.observeAsState()
    val imageUri by viewModel.viewState.imageUri.observeAsState()
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        val imageModifier = Modifier
            .size(56.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colors.secondary)
            .clickable { viewModel.viewState.pickMedia(view) }
        if (imageUri != null) {
            GlideImage(model = imageUri, contentDescription = "group image", modifier = imageModifier, contentScale = ContentScale.Crop)
        } else {
            IconButton(onClick = { viewModel.viewState.pickMedia(view) }, modifier = imageModifier) {
                DrawableUtils.StyledImage(ActionType.PROFILE_PICTURE.icon, "set group image", Modifier.size(56.dp))
            }
        }
        TextField(
            value = name.orEmpty(),
            onValueChange = { viewModel.pendingResults.value = it },
            modifier = Modifier.padding(start = 16.dp).weight(1f),
            singleLine = true,
            placeholder = {
                Text(viewModel.viewContext.getUserPolicy().getText(StringKey.MESSAGING_GROUP_NAME_PLACEHOLDER))
            }
        )
    }
}

/** One participant of a new group: the picker's cell of [participant], with a divider below it. */
@Composable
fun ParticipantRow(participant: Profile, viewModel: ParticipantPickerViewModel) {
    viewModel.createProfileFlow(participant).drawContent(true)
}
