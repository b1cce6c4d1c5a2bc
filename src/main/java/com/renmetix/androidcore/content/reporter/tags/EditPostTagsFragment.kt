package com.renmetix.androidcore.content.reporter.tags

import R1.s_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.posttags.EditPostTagsLoader
import app.posttags.TagEditor
import app.tables.TagItem
import databinding.FragmentEditPostTagsBinding
import kotlinx.coroutines.launch

/**
 * The post's tags screen (editPostTagsFragment), opened from the post editor's tags row: the field that takes a new
 * tag, then the suggested tags (suggestedTags.json, as the TagEditor lists them) to pick. The bar's save button hands
 * the picked tags back to the editor as the "requestTags" result. The code does not spell out how the suggestions are
 * laid out: a list of checkable rows under their title is chosen here.
 */
class EditPostTagsFragment : s_2() {

    /** The screen's view model, set by [EditPostTagsLoader]. */
    @JvmField
    var viewModel: TagEditor? = null

    override fun x(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEditPostTagsBinding.inflate(inflater, container, false)
        binding.x(n())
        val suggestions = ComposeView(requireContext())
        n().lifecycleScope.launch {
            EditPostTagsLoader(this@EditPostTagsFragment, binding).load()
            viewModel?.let { editor -> suggestions.setContent { Suggestions(editor) } }
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(binding.t)
            addView(suggestions)
        }
    }

    /** The suggested tags under their title, each a row the user checks to pick it. */
    @Composable
    private fun Suggestions(editor: TagEditor) {
        @Suppress("UNCHECKED_CAST")
        val tags by (editor.tagsLive as LiveData<List<TagItem>>).observeAsState(emptyList())
        Column {
            Text(editor.tagSuggestions.value as String)
            for (tag in tags) {
                val selected by tag.selected.observeAsState(false)
                Row(Modifier.toggleable(selected == true) { tag.selected.value = it }) {
                    Checkbox(selected == true, null)
                    Text(tag.name)
                }
            }
        }
    }
}
