package com.renmetix.androidcore

import android.widget.EditText
import android.widget.ImageButton
import app.binding.MultiClickListener
import com.renmetix.androidcore.content.reporter.tags.EditPostTagsFragment
import com.renmetix.androidcore.content.reporter.EditPostFragment
import app.core2.ScreenDependencies
import java.util.Locale
import localization.StringKey
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** A tag typed on the post's tags screen and added with its add button goes with the post. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TypedTagTest : ReporterPostTest() {

    @Test
    fun aTypedTagAddedOnTheTagsScreenIsStoredOnThePost() {
        openTheEditor()
        val title = ScreenDependencies.from(activity).strings().get(StringKey.SOCIAL_WALL_TAGS_TITLE).uppercase(Locale.ROOT)
        assertTrue(waitFor { tapComposed(fragment<EditPostFragment>()?.view, title) })
        assertTrue(waitFor { fragment<EditPostTagsFragment>()?.viewModel != null })
        val tags = fragment<EditPostTagsFragment>()!!
        val field = tags.requireView().findViewById<EditText>(R.id.post_tag)!!
        // The user taps the field, types a tag and taps the add button: the field is emptied.
        assertTrue(field.requestFocus())
        field.setText("Picnic")
        tags.requireView().findViewById<ImageButton>(R.id.post_tag_add)!!.performClick()
        assertTrue(waitFor { field.text.isEmpty() })
        MultiClickListener(tags.viewModel!!.tagsAction, 6).onClick(tags.requireView())
        assertTrue(waitFor { editorModel()?.draftState?.value?.tags == listOf("Picnic") })
    }
}
