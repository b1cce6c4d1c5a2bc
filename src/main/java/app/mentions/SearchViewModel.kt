package app.mentions

import android.text.Editable
import android.text.TextWatcher

/**
 * The comment input's watcher (MentionsModel.textWatcher, built by ProfileFactory case 4; kind 0): the word typed
 * right after the last "@" at the end of the text becomes the pending mention; any other text clears it.
 */
class SearchViewModel(private val model: MentionsModel, @Suppress("UNUSED_PARAMETER") kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        val at = text.lastIndexOf('@')
        val query = if (at >= 0) text.substring(at + 1) else null
        model.pendingState.value = query?.takeIf { q -> q.none { it.isWhitespace() } }
        model.inputText = s
    }
}
