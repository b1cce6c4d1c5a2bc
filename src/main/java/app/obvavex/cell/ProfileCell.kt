/*
 * Builds one list row for a profile: a round avatar from the profile picture or a style fallback,
 * a small status badge, a name line, a secondary line, an optional checkmark and an optional
 * divider. The row's look comes from the ProfileCellStyle that createStyle builds, and its checked
 * state comes from a LiveData that is fetched lazily. drawContent does the drawing, and Content,
 * render and the swipe variants all call it. The list's diffing uses areItemsTheSame to match rows
 * by uid and areContentsTheSame to decide whether a row must be redrawn. A click runs the supplied
 * handler, or routes through the model when no handler is given.
 */
package app.obvavex.cell

import android.view.View

import androidx.compose.foundation.background

import androidx.compose.foundation.border

import androidx.compose.foundation.clickable

import androidx.compose.foundation.layout.Box

import androidx.compose.foundation.layout.Column

import androidx.compose.foundation.layout.Row

import androidx.compose.foundation.layout.fillMaxWidth

import androidx.compose.foundation.layout.padding

import androidx.compose.foundation.layout.size

import androidx.compose.foundation.shape.CircleShape

import androidx.compose.material3.Text

import androidx.compose.runtime.Composable

import androidx.compose.runtime.livedata.observeAsState

import androidx.compose.ui.Alignment

import androidx.compose.ui.Modifier

import androidx.compose.ui.draw.clip

import androidx.compose.ui.graphics.Color

import androidx.compose.ui.graphics.SolidColor

import androidx.compose.ui.layout.ContentScale

import androidx.compose.ui.platform.LocalView

import androidx.compose.ui.unit.dp

import androidx.lifecycle.LiveData

import app.channel2.ProfileNode

import app.channel2.ServiceContext

import app.profile.AvailabilityStatus

import app.profiles.ProfileRowSection as ProfileCellStyle

import app.profiles.ProfilesListConfig

import app.request.Z_2

import app.style.CellStyle

import app.style.ColorKey

import app.style.ActionType as IconType

import app.swipe.CellItem

import app.ui.DrawableUtils

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi

import com.bumptech.glide.integration.compose.GlideImage

import com.renmetix.androidcore.R

import com.renmetix.androidcore.engine.database.entity.Profile

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.GlobalScope

import kotlinx.coroutines.launch

/**
 * Every overload and wrapper below ends in drawContent, so that is the one place to change what a
 * row shows.
 */
open class ProfileCell(
    val model: ProfileNode,
    currentimage: Map<*, *>?,
    gridStyle: ProfilesListConfig,
    val checkedStateSource: () -> Any?,
    clickHandler: ((View, ServiceContext) -> Unit)?
) : CellItem(model, currentimage, clickHandler) {

    /**
     * Lazy, so checkedStateSource runs at most once, on the first read of the value. The result is
     * cast without a check, so it must really be LiveData<Boolean>.
     */
    private val checkedState = lazy { checkedStateSource() as LiveData<Boolean> }

    val profile: Profile = model.profile

    /** Whether the people finder's list shows this cell's initial: its name's initial differs from the cell before. */
    @JvmField
    var showsInitial = false

    /** [showsInitial] as live state. */
    @JvmField
    val initialVisible = Z_2(false)

    // Only flagged when the grid style asks for the availability indicator.
    private val unavailable = gridStyle.isSettingEnabled() && profile.availabilityStatus != AvailabilityStatus.AVAILABLE

    val highlighted = gridStyle.getFooterShown()

    /** The cell's checked state as last published; null until its checkmark has been shown. */
    val state: Boolean?
        get() = if (checkedState.isInitialized()) checkedState.value.value else null

    /**
     * The cast only succeeds when style is the ProfileCellStyle that createStyle returns.
     */
    private val renderer = style as ProfileCellStyle

    override val layoutId: Int = R.layout.profile_row_cell

    /**
     * enabled only decides whether the divider is drawn and visible only decides whether the
     * checkmark is drawn. The row stays clickable whatever these flags are.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun drawContent(modifier: Modifier = Modifier, enabled: Boolean = true, visible: Boolean = false) {
        // The hosting View is captured here so the click lambda can pass it to onClick.
        val view = LocalView.current
        Column(
            modifier = modifier
                .background(Color(style.backgroundColor()))
                .clickable { onClick(view) }
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(modifier = Modifier.size(48.dp)) {
                    if (profile.picture != null) {
                        GlideImage(
                            model = profile.picture,
                            contentDescription = "profile image",
                            modifier = Modifier.size(48.dp).clip(CircleShape),
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        DrawableUtils.StyledImage(renderer.avatarFallback, null, Modifier.size(48.dp).clip(CircleShape))
                    }
                    // Small badge on the avatar for profiles that are not available.
                    if (unavailable) {
                        // A 12dp circle in the error color at the avatar's bottom-end corner. Its
                        // 2dp border in the row background color separates it from the picture.
                        Box(
                            Modifier
                                .align(Alignment.BottomEnd)
                                .size(12.dp)
                                .background(Color(style.getColor(ColorKey.ERROR_COLOR)), CircleShape)
                                .border(2.dp, SolidColor(Color(style.backgroundColor())), CircleShape)
                        )
                    }
                }
                // This is the only weighted child of the Row, so it takes all width left after the
                // avatar and the optional checkmark.
                Column(modifier = Modifier.weight(2f).padding(start = 12.dp, end = 16.dp)) {
                    val displayName = getDisplayName()
                    if (displayName != null) {
                        Text(text = displayName, maxLines = 2, style = renderer.titleStyle().toTextStyle())
                    }
                    val secondaryText = getSecondaryText()
                    if (secondaryText != null) {
                        Text(text = secondaryText, maxLines = 2, style = renderer.subtitleStyle().toTextStyle())
                    }
                }
                // Reading checkedState.value here is what first calls checkedStateSource. Until
                // the LiveData emits, observeAsState yields null, which draws the deselected icon.
                if (visible) {
                    DrawableUtils.StyledIcon(
                        if (checkedState.value.observeAsState().value == true) IconType.CHECKMARK_SELECTED else IconType.CHECKMARK_DESELECTED,
                        "checked",
                        tint = androidx.compose.material.MaterialTheme.colors.primary
                    )
                }
            }
            // The divider is inset 16dp to line up with the row's start padding.
            if (enabled) {
                androidx.compose.material.Divider(Modifier.padding(start = 16.dp))
            }
        }
    }

    /** The row as the list's ComposeView shows it (StyledRecyclerView.bindItem): [drawContent] with its divider. */
    @Composable
    override fun Content(modifier: Modifier) {
        // With the defaults the row has a divider and no checkmark.
        drawContent(modifier)
    }

    /**
     * [drawContent] for the composer stand-in T.Composer, as the group's participant list draws its rows: a node that
     * HostedContent draws with the real content. The stand-in [modifier] is not carried over: the row takes the plain
     * Modifier, as bit 1 of [defaults] asks.
     */
    @Suppress("UNUSED_PARAMETER")
    fun render(modifier: Any?, enabled: Boolean, visible: Boolean, composer: T.Composer, changed: Int, defaults: Int) {
        // A node is opened, given content that draws the row with the plain Modifier, and then
        // closed with endNode. The node's content must be set between the open and the close.
        composer.o(A0.j.b)
        composer.currentNode().content = object : T.HostedComposable {
            @Composable
            override fun Content() {
                drawContent(Modifier, enabled, visible)
            }
        }
        composer.endNode()
    }

    /** The row as a participant list draws it: [drawContent] with a divider below it when [withDivider]. */
    @Composable
    fun drawContent(withDivider: Boolean) {
        drawContent(Modifier, withDivider, false)
    }

    /** The participant row that a swipe removes: [drawSwipeableContent] with a divider below it when [withDivider]. */
    @Composable
    fun drawSwipeable(withDivider: Boolean, onSwipe: () -> Unit) {
        drawSwipeableContent(Modifier, withDivider, false, onSwipe)
    }

    /**
     * The unchanged row is wrapped in the swipe container, which receives onSwipe.
     */
    @Composable
    fun drawSwipeableContent(modifier: Modifier = Modifier, enabled: Boolean = true, visible: Boolean = false, onSwipe: () -> Unit) {
        DrawableUtils.SwipeContainer(onSwipe) {
            drawContent(modifier, enabled, visible)
        }
    }

    /**
     * If the profile's birthday is today, a space and a fixed suffix are appended to the model
     * title. Otherwise the title is returned as it is, and it may be null, in which case no name
     * line is drawn.
     */
    open fun getDisplayName(): String? {
        val g1 = this.model
        return if (g1.profile.hasBirthdayToday()) "${g1.title} \uD83C\uDF88" else g1.title
    }

    /**
     * The result depends on three things: profile equality, secondary text and state. state stays
     * null until the checkmark has been drawn. So two cells that were never shown with a checkmark
     * match on state, while a cell showing true does not match a null one.
     */
    override fun areContentsTheSame(other: CellItem): Boolean {
        if (other !is ProfileCell) return false
        val otherProfile = other.profile
        return this.profile == otherProfile && this.getSecondaryText() == other.getSecondaryText() && this.state == other.state
    }

    /**
     * Identity is only the profile uid, so a changed profile with the same uid counts as the same
     * item and only its contents are compared.
     */
    override fun areItemsTheSame(other: CellItem): Boolean {
        if (other !is ProfileCell) return false
        return this.profile.uid == other.profile.uid
    }

    final override fun createStyle(): CellStyle {
        return ProfileCellStyle(model, styleMap)
    }

    /**
     * The style's cached value is used as a key into the profile's strings. For example, a null
     * key falls back to jobTitle. A cached value that is not a String makes the cast throw.
     */
    override fun getSecondaryText(): String? {
        val secondaryValueKey = renderer.cachedValue.value as String?
        return if (secondaryValueKey != null) {
            this.profile.getProfileString(secondaryValueKey)
        } else {
            this.profile.jobTitle
        }
    }

    /**
     * The model serves as the service context for this cell.
     */
    final override val context: ServiceContext
        get() = this.model

    /**
     * The work is posted to the main dispatcher on GlobalScope, so it runs after this call returns
     * and is not tied to any lifecycle. A supplied clickHandler takes priority. Without one, the
     * model's own scope routes the click with the view.
     */
    final override fun onClick(view: View) {
        GlobalScope.launch(Dispatchers.Main) {
            val overridefilterActivation = clickHandler
            if (overridefilterActivation != null) {
                overridefilterActivation(view, model)
            } else {
                model.createScope().routeContext(model, view, true)
            }
        }
    }
}
