package com.renmetix.androidcore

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
}
