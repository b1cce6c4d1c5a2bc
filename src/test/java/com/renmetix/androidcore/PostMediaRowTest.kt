package com.renmetix.androidcore

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import com.renmetix.androidcore.content.reporter.EditPostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

/** The media row's add button offers the camera: the photo the camera app takes joins the post. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PostCameraTest : ReporterPostTest() {

    @Test
    fun aPhotoTakenWithTheCameraFromTheAddButtonJoinsThePost() {
        openTheEditor()
        val editor = fragment<EditPostFragment>()!!
        // The phone has a camera app, and the user lets the app use the camera.
        val camera = ComponentName("org.example.camera", "org.example.camera.Capture")
        shadowOf(activity.packageManager).addActivityIfNotPresent(camera)
        shadowOf(activity.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The add button offers the choice; the user takes a photo.
        assertTrue(waitFor { tapDescribed(editor.requireView(), "add images") })
        choose("mediaPicker.takePhoto")
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val capture = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The camera app writes its photo to the uri the app gave it.
        val output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        activity.contentResolver.openOutputStream(output)!!.use {
            it.write(picked.readBytes())
        }
        shadowOf(activity).receiveResult(capture, android.app.Activity.RESULT_OK, Intent())
        assertTrue(waitFor { editorModel()?.draftState?.value?.mediaItems?.map { it.url } == listOf(output.toString()) })
    }
}
