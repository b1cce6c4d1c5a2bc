package composables

import app.article.media.MediaItem
import app.style.ActionType
import app.ui.media.MediaComposables
import app.ui.media.MediaItemClickAction
import app.ui.media.MediaListContent
import app.ui.media.MediaListItemContent
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType

/**
 * The media of a post draft as a row, on the composer stand-in (T.Composer): each item of [mediaItems]
 * (MediaListItemContent draws it through [MediaListItem]; a tap scrolls the row to it and
 * hands it to [onClick], its delete button hands it to [onDelete]), then the button that adds images
 * ([onAddImages], while [imagesEnabled] and the row holds fewer than [maxImages]) and the one that adds a video
 * ([onAddVideo], while [videoEnabled]). Bit 64 of [defaults] leaves the [modifier] plain. Its restart lambda is
 * MediaListContent.
 */
fun MediaList(
    mediaItems: List<*>,
    maxImages: Int,
    onAddImages: mb.a_2<*>,
    onAddVideo: mb.a_2<*>,
    onDelete: mb.k<Any?, *>,
    onClick: mb.k<Any?, *>,
    modifier: g0.l_2?,
    imagesEnabled: Boolean,
    videoEnabled: Boolean,
    composer: T.Composer,
    changed: Int,
    defaults: Int,
) {
    val base = if (defaults and 64 != 0 || modifier == null) g0.i_2.b else modifier
    composer.W(-1398244329)
    // The row's coroutine scope and its list state, remembered across runs.
    composer.V(773894976)
    var holder = composer.K()
    if (holder === T.l_2.a) {
        holder = T.y_2(T.q_2.y(composer))
        composer.h0(holder)
    }
    composer.t(false)
    composer.V(-1062146573)
    var state = composer.K()
    if (state === T.l_2.a) {
        state = D.A_2()
        composer.h0(state)
    }
    composer.t(false)
    val listState = state as D.A_2
    composer.Y()
    composer.o(A0.j.b)
    T.q_2.R(composer, base, A0.j.c)
    val itemContent = MediaListItemContent(mediaItems, onDelete, (holder as T.y_2).o, onClick, listState)
    for (index in mediaItems.indices) {
        composer.X(index)
        itemContent.t(ItemScope, index, composer, 0)
        composer.w()
    }
    if (imagesEnabled && mediaItems.size < maxImages) {
        button(ActionType.ADD_IMAGE, "add images", onAddImages, composer)
    }
    if (videoEnabled) {
        button(ActionType.PLAY, "add video", onAddVideo, composer)
    }
    composer.endNode()
    composer.v().d = MediaListContent(mediaItems, maxImages, onAddImages, onAddVideo, onDelete, onClick, base, imagesEnabled,
        videoEnabled, changed, defaults)
}

/**
 * One item of a [MediaList], on the composer stand-in: a tile that runs [onSelect] on a tap, with a play sign for a
 * video and the file's name, and its delete button (MediaComposables' trash icon), which hands the item to
 * [onDelete] (MediaItemClickAction). Bit 8 of [defaults] leaves the [modifier] plain.
 */
fun MediaListItem(
    mediaItem: MediaItem,
    onDelete: mb.k<Any?, *>,
    onSelect: Function0<*>,
    modifier: g0.l_2?,
    composer: T.Composer,
    changed: Int,
    defaults: Int,
) {
    val base = if (defaults and 8 != 0 || modifier == null) g0.i_2.b else modifier
    composer.W(-2045161925)
    composer.Y()
    composer.o(A0.j.b)
    T.q_2.R(composer, base.then("padding", 0f, 0f, 8f, 0f).then("clickable", onSelect, true), A0.j.c)
    if (mediaItem.type == MediaItemType.VIDEO || mediaItem.type == MediaItemType.ADDIN_VIMEO) {
        app.icons.DrawableUtils.icon(ActionType.PLAY, null, g0.i_2.b, 0L, composer, 0, 8)
    }
    val style = composer.m(L.TextKt.LOCAL_TEXT_STYLE) as androidx.compose.ui.text.TextStyle
    L.W2_2.b(mediaItem.url?.substringAfterLast('/') ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
        null, style, composer, 0, 0, 65534)
    composer.Y()
    composer.o(A0.j.b)
    T.q_2.R(composer, g0.i_2.b.then("clickable", MediaItemClickAction(onDelete, mediaItem, 0), true), A0.j.c)
    MediaComposables.deleteButtonComposable.l(composer, 0)
    composer.endNode()
    composer.endNode()
    composer.v().d = { c: Any?, _: Any? -> MediaListItem(mediaItem, onDelete, onSelect, base, c as T.Composer, changed or 1, defaults) }
}

/** A button of the row: the [icon], described by [description], that runs [onClick] on a tap. */
private fun button(icon: ActionType, description: String, onClick: Function0<*>, composer: T.Composer) {
    composer.Y()
    composer.o(A0.j.b)
    T.q_2.R(composer, g0.i_2.b.then("clickable", onClick, true), A0.j.c)
    app.icons.DrawableUtils.icon(icon, description, g0.i_2.b, 0L, composer, 0, 8)
    composer.endNode()
}

/** The scope the row hands its items (LazyItemScope's stand-in). */
private object ItemScope : androidx.compose.foundation.lazy.a_2
