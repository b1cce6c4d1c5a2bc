/*
 * Draws a group conversation's edit form as one row: a round 64dp picture, then a single-line name
 * field. The name and the picked image URI come from the view model's groupDetails flows. They are
 * collected with collectAsStateWithLifecycle, so collection runs only while the lifecycle is at
 * least started. Typing goes back through groupDetails.setName, and tapping the picture asks the
 * view model to pick an image for the hosting view.
 */
package com.renmetix.androidcore.content.messenger.conversations.group.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import groupedit.EditGroupConversationViewModel
import localization.StringKey

/**
 * The name and image form of a group conversation: the group image (the newly picked one, else the current one),
 * which opens the image picker when tapped, and the name field. [imageSource] describes the image.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun GroupNameImageEditor(
    imageSource: String?,
    viewState: EditGroupConversationViewModel.ViewState,
    viewModel: EditGroupConversationViewModel,
) {
    // The view is read here, during composition, because the click lambda runs later, outside
    // composition, where LocalView cannot be read.
    val view = LocalView.current
    val name by viewModel.groupDetails.name.collectAsStateWithLifecycle()
    val imageUri by viewModel.groupDetails.imageUri.collectAsStateWithLifecycle()
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Modifier order matters here: clip comes before background and clickable, so both the
        // secondary fill and the touch ripple stay inside the circle.
        GlideImage(
            model = imageUri ?: viewState.imageUrl,
            contentDescription = imageSource,
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colors.secondary)
                .clickable { viewModel.pickImage(view) },
            contentScale = ContentScale.Crop
        )
        // A null name shows as empty text. weight(1f) gives the field whatever width is left after
        // the picture and its start padding. The placeholder text is looked up by localization
        // key.
        TextField(
            value = name.orEmpty(),
            onValueChange = viewModel.groupDetails::setName,
            modifier = Modifier.padding(start = 16.dp).weight(1f),
            singleLine = true,
            placeholder = {
                Text(viewModel.screen.viewContext.getUserPolicy().getText(StringKey.MESSAGING_GROUP_NAME_PLACEHOLDER))
            }
        )
    }
}
