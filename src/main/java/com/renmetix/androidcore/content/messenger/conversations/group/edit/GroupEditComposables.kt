package com.renmetix.androidcore.content.messenger.conversations.group.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextOverflow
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
    val view = LocalView.current
    val name by viewModel.groupDetails.name.collectAsStateWithLifecycle()
    val imageUri by viewModel.groupDetails.imageUri.collectAsStateWithLifecycle()
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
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

/**
 * The top bar of the group properties screen: the back button, the group's title once the header has scrolled
 * away, and the edit button of the name and image when the user may edit the group.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupPropertiesTopBar(
    viewState: EditGroupConversationViewModel.ViewState,
    isCollapsed: Boolean,
    scrollBehavior: TopAppBarScrollBehavior,
    onBack: () -> Unit,
) {
    TopAppBar(
        title = {
            if (isCollapsed) {
                Text(viewState.title.orEmpty(), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.Default.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            viewState.onEditNameImage?.let { onEdit ->
                IconButton(onClick = onEdit) {
                    Icon(Icons.Default.Edit, contentDescription = null)
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colors.background,
            scrolledContainerColor = MaterialTheme.colors.background
        ),
        scrollBehavior = scrollBehavior
    )
}

/**
 * The header of the group properties screen: the group image and title, fading out as the top bar collapses; the
 * title moves to the top bar once it has collapsed. [imageSource] describes the image.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalGlideComposeApi::class)
@Composable
fun GroupPropertiesHeader(
    imageSource: String?,
    viewState: EditGroupConversationViewModel.ViewState,
    isCollapsed: Boolean,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .alpha(1f - scrollBehavior.state.collapsedFraction),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GlideImage(
            model = viewState.imageUrl,
            contentDescription = imageSource,
            modifier = Modifier
                .size(96.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colors.secondary),
            contentScale = ContentScale.Crop
        )
        if (!isCollapsed) {
            Text(
                viewState.title.orEmpty(),
                Modifier.padding(top = 8.dp),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h6
            )
        }
    }
}
