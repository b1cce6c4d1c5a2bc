/*
 * Builds the post editing screen as a Compose tree inside a ComposeView, reading the draft, remote
 * config and colors from EditPostViewModel and sending edits back through its methods.
 * onCreateView registers the tags result listener and starts ComposeSetup. EditPostContent then
 * stacks the top bar, an optional HTML warning, and the title, content, media, location and tags
 * sections, each gated by remote config. onSaveInstanceState stores the draft as JSON in the view
 * model's saved state handle. viewModel must be assigned before results arrive, state is saved or
 * any composable runs.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.renmetix.androidcore.content.reporter

import alerts.AlertMessage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.html.HtmlParser
import com.renmetix.androidcore.R
import com.renmetix.androidcore.android.NavDestinationVariables
import app.core2.ScreenDependencies as AppServices
import com.renmetix.androidcore.engine.database.entity.Source
import androidx.compose.material.ExposedDropdownMenuBox as DropdownBox
import app.reporter.editpost.ComposeSetup
import app.reporter.editpost.EditPostMediaLambda as EditPostLambda
import app.reporter.editpost.EditPostToolbarLambda
import app.reporter.editpost.EditPostViewModel
import app.reporter.editpost.SourcePreselector
import app.reporter.editpost.SocialWallPlaceholderLambda
import app.conversation.EditGroupContentLambda
import app.conversation.EditGroupContent2 as LocationDropdownContent
import java.util.Locale
import app.json.JsonFactory
import app.json.MapValueReader
import kotlinx.coroutines.launch
import localization.StringKey
import media.MediaItemsEditor
import app.style.ActionType
import app.style.ColorKey
import app.editpost.ui.EditPostLambda as ToolbarActions
import T.HostedContent
import T.M0_2
import T.V_2

class EditPostFragment : Fragment() {

    /**
     * Read without an isInitialized check everywhere except onStop-style cleanup in onDestroy, so
     * any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EditPostViewModel

    /**
     * In the tags listener, a null draft makes let yield null, so the returned tags are dropped
     * and draftFlow stays null. Passing this fragment as lifecycle owner removes the listener when
     * the fragment is destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The tags screen hands the post's tags back as its "requestTags" result.
        parentFragmentManager.setFragmentResultListener("requestTags", this) { _, result ->
            viewModel.draftFlow.value = viewModel.draftFlow.value?.let { draft ->
                `EditPostViewModel$ReporterLocalDraft`.copy(draft, null, null, null, null, result.getStringArray("tags")?.toList(), 63)
            }
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // on window detach, matching the view's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // ComposeSetup receives both the fragment and this ComposeView, and runs in the
            // fragment's lifecycleScope.
            lifecycleScope.launch(
                block = ComposeSetup(this@EditPostFragment, this, null)
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val currentState = viewModel.draftFlow.value
        // With a null draft nothing is written, so any earlier "localDraftState" entry in the
        // handle stays as it was.
        if (currentState != null) {
            // The draft is kept as JSON under "localDraftState".
            val localDraftState = JsonFactory.moshi()
                .adapter(`EditPostViewModel$ReporterLocalDraft`::class.java)
                .toJson(currentState)

            viewModel.savedStateHandle["localDraftState"] = localDraftState
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Guards against an unassigned lateinit when the fragment is destroyed before viewModel
        // was set.
        if (this::viewModel.isInitialized) {
            viewModel.stopTracking = false
        }
    }

    /**
     * The post content for the composer stand-in T.Composer, as EditPostToolbarLambda's content variant draws it: a
     * node that HostedContent draws with the real [EditPostContent].
     */
    fun EditPostContent(changed: Int, composer: T.Composer) {
        composer.o(A0.j.b)
        composer.currentNode().content = object : T.HostedComposable {
            @Composable
            override fun Content() {
                // Resolves to the no-argument @Composable overload below, not to this method, so
                // both paths draw the same screen.
                EditPostContent()
            }
        }
        composer.endNode()
    }

    @Composable
    fun EditPostContent() {
        // Recomposes on every draftUpdates emission. The value can be null, which is why each
        // section reads it with safe calls.
        val currentState = viewModel.draftUpdates.collectAsState()

        Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colors.background)) {
            TopBar()

            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 16.dp)
            ) {
                // HTML content warning.
                if (viewModel.post.contentType == "html") {
                    // Shown only when contentType is exactly "html"; the comparison is
                    // case-sensitive. Colors come from contentColors rather than the theme.
                    AlertMessage(
                        message = AppServices.from(LocalContext.current).strings()
                            .get(StringKey.SOCIAL_WALL_EDIT_HTML_CONTENT_WARNING),
                        style = ActionType.WARNING,
                        backgroundColor = Color(viewModel.contentColors.getColor(ColorKey.WARNING_COLOR)),
                        textColor = Color(viewModel.contentColors.getColor(ColorKey.WARNING_TEXT_COLOR)),
                        modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp)
                    )
                }

                val remoteConfig = viewModel.remoteConfig

                // If config is null or the lookup yields null, the title field stays hidden. The
                // content editor below defaults the other way.
                val userCanSetTitle = remoteConfig.config?.let {
                    MapValueReader.find("userCanSetTitle", it, true).valueAs(Boolean::class.javaObjectType, true)
                } ?: false
                if (userCanSetTitle) {
                    TitleField(
                        title = currentState.value?.title,
                        onValueChange = viewModel::updateTitle,
                        modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp)
                    )
                }

                // A null config or a null lookup shows the content editor.
                val userCanSetContent = remoteConfig.config?.let {
                    MapValueReader.find("userCanSetContent", it, true).valueAs(Boolean::class.javaObjectType, true)
                } ?: true
                if (userCanSetContent) {
                    ContentEditor(modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp))
                }

                // Shown if either media kind is allowed. For example, images on and video off
                // still shows the editor with videoEnabled false. Nothing is drawn while the
                // draft's mediaItems is null.
                if (remoteConfig.userCanAddImage() || remoteConfig.userCanAddVideo()) {
                    val mediaItems = currentState.value?.mediaItems
                    if (mediaItems != null) {
                        val imagesEnabled = remoteConfig.userCanAddImage()
                        val videoEnabled = remoteConfig.userCanAddVideo()
                        // The view model's add and delete callbacks are passed by reference, so
                        // the editor changes media only through the view model.
                        MediaItemsEditor(
                            mediaItems,
                            viewModel.remoteConfig,
                            viewModel::onAddImages,
                            viewModel::onAddVideo,
                            viewModel::onDeleteMediaItem,
                            EditPostLambda(this@EditPostFragment, 0),
                            Modifier.padding(top = 16.dp),
                            imagesEnabled,
                            videoEnabled
                        )
                    }
                }

                // Only the draft's first source is shown. With no draft or an empty list the
                // section gets null, and selections go through EditPostLambda variant 1.
                LocationSection(
                    source = currentState.value?.sources?.firstOrNull(),
                    onSelectionChange = { EditPostLambda(this@EditPostFragment, 1).invoke(it) },
                    modifier = Modifier.padding(start = 8.dp, top = 24.dp, end = 8.dp)
                )

                // orEmpty turns a missing draft or null tags into an empty list, so the row then
                // shows only its title.
                TagsRow(
                    tags = currentState.value?.tags.orEmpty(),
                    modifier = Modifier.padding(start = 8.dp, top = 24.dp, end = 8.dp)
                )
            }
        }
    }

    /**
     * The post's tags under their title; tapped, it opens the tags screen (editPostTagsFragment) with them, whose
     * "requestTags" result becomes the draft's tags. The code does not spell out the row: it is chosen here.
     */
    @Composable
    fun TagsRow(tags: List<String>, modifier: Modifier = Modifier) {
        val strings = AppServices.from(LocalContext.current).strings()
        Column(modifier = modifier.clickable {
            // For tags ["news", "sport"], "news, sport" is encoded under the key "tags". An empty
            // list sends null params.
            val params = tags.takeIf { it.isNotEmpty() }?.let { HtmlParser.encodeMap(mapOf("tags" to it.joinToString(", "))) }
            findNavController().navigate(R.id.editPostTagsFragment, Bundle().apply {
                // The tags screen gets the host as a parcelable plus the encoded tags under
                // "navDestinationVariables".
                putParcelable("navDestinationVariables", NavDestinationVariables(viewModel.host.toParcelable(), params))
            })
        }) {
            Text(
                text = strings.get(StringKey.SOCIAL_WALL_TAGS_TITLE).uppercase(Locale.ROOT),
                modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.subtitle1
            )
            Text(text = tags.joinToString(", "), modifier = Modifier.padding(start = 8.dp))
        }
    }

    @Composable
    fun ContentEditor(
        modifier: Modifier = Modifier,
    ) {
        // A null contentExpanded value is treated as collapsed when passed to the dropdown.
        val contentExpanded = viewModel.contentExpanded.collectAsState()
        val contentState = viewModel.contentState.collectAsState()

        Column(modifier = modifier) {
            Text(
                text = AppServices.from(LocalContext.current).strings()
                    .get(StringKey.SOCIAL_WALL_CONTENT_TITLE)
                    .uppercase(Locale.ROOT),
                modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.subtitle1
            )
            // The expanded-change callback is a no-op, so taps on the box never toggle it; only
            // viewModel.contentExpanded opens or closes it.
            DropdownBox(
                contentExpanded.value ?: false,
                {},
                Modifier.fillMaxWidth()
            ) {
                // Both collected states go to EditGroupContentLambda, so the hosted content
                // recomposes when either changes.
                HostedContent(EditGroupContentLambda(this@EditPostFragment, M0_2.of(contentExpanded), M0_2.of(contentState)), L.L0_2())
            }
        }
    }

    @Composable
    fun TopBar() {
        // Collected here so the toolbar actions recompose whenever the local draft changes.
        val localDraft = viewModel.localDraft.collectAsState()

        // Title and navigation icon are variants 0 and 2 of EditPostToolbarLambda. The bar color
        // comes from linkHelper, not the theme.
        TopAppBar(
            title = {
                HostedContent(EditPostToolbarLambda(this@EditPostFragment, 0))
            },
            navigationIcon = {
                HostedContent(EditPostToolbarLambda(this@EditPostFragment, 2))
            },
            actions = {
                HostedContent(ToolbarActions(M0_2.of(localDraft), 4, this@EditPostFragment), C.i0_2.a)
            },
            backgroundColor = Color(viewModel.linkHelper.getColor(ColorKey.BAR_COLOR))
        )
    }

    @Composable
    fun LocationSection(
        source: Source?,
        onSelectionChange: (Source?) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val context = LocalContext.current
        val strings = AppServices.from(LocalContext.current).strings()
        val titleKey = StringKey.SOCIAL_WALL_LOCATION_TITLE
        strings.get(titleKey)

        // Both states are remembered per composition: sources start empty and the menu starts
        // closed until the preselector or the user changes them.
        val sources = remember { mutableStateOf(emptyList<Source>()) }
        val expanded = remember { mutableStateOf(false) }
        // The constant key runs this once on entering composition. A later change of source does
        // not restart it.
        LaunchedEffect(true, block = SourcePreselector(source, this@EditPostFragment, sources, null))

        Column(modifier = modifier) {
            Text(
                text = AppServices.from(LocalContext.current).strings()
                    .get(titleKey)
                    .uppercase(Locale.ROOT),
                modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.subtitle1
            )
            // Unlike the content editor, this box toggles itself by writing the requested value
            // into expanded.
            DropdownBox(
                expanded.value,
                { expanded.value = it },
                Modifier.fillMaxWidth()
            ) {
                // The dropdown content takes MutableState<Any>, hence the unchecked casts. The
                // selection callback casts its argument back to Source?.
                @Suppress("UNCHECKED_CAST")
                HostedContent(LocationDropdownContent(source, V_2(expanded as MutableState<Any>), V_2(sources as MutableState<Any>), context, mb.k<Any?, Unit> { onSelectionChange(it as Source?) }, 2), L.L0_2())
            }
        }
    }

    @Composable
    fun TitleField(
        title: String?,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // A null title is shown as an empty field.
        Column(modifier = modifier) {
            Text(
                text = AppServices.from(LocalContext.current).strings()
                    .get(StringKey.SOCIAL_WALL_TITLE_TITLE)
                    .uppercase(Locale.ROOT),
                modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.subtitle1
            )
            // Each keystroke goes straight to onValueChange. The field only shows new text once
            // the caller passes back an updated title, for example viewModel.updateTitle changing
            // the draft seen through draftUpdates.
            TextField(
                value = title ?: "",
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { HostedContent(SocialWallPlaceholderLambda.titleVariant) },
                shape = RoundedCornerShape(4),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = MaterialTheme.colors.primary,
                    textColor = MaterialTheme.colors.onPrimary
                )
            )
        }
    }

}
