package com.renmetix.androidcore

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The post editor's media row (composables.MediaList): a picked image's delete button takes it off the post. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PostMediaRowTest : ReporterPostTest() {

    @Test
    fun aPickedImagesDeleteButtonTakesItOffThePost() {
        val editor = writeAPost()
        // The row shows the image with its delete button (the trash icon described "delete"); the user taps it.
        assertTrue(waitFor { tapDescribed(editor.requireView(), "delete") })
        assertTrue(waitFor { editorModel()?.draftState?.value?.mediaItems?.isEmpty() == true })
    }

    /** Taps the composed node under [view] holding an icon described [description]; false while there is none. */
    private fun tapDescribed(view: View, description: String): Boolean = allViews(view).filterIsInstance<ViewRootForTest>().any { root ->
        fun described(node: SemanticsNode): Boolean =
            description in node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } || node.children.any { described(it) }
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && described(it) }
        find(root.semanticsOwner.unmergedRootSemanticsNode)?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true
    }
}
