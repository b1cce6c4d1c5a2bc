/*
 * Handles a click by casting the stored target according to the type code. Type 0 undoes a swipe
 * on the messenger, 1 hides the keyboard and goes back, 3 queries bookmarks for the current
 * selection, and 4 calls a stored callback. Any other type ignores the click.
 */
package app.coroutines

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import app.bookmarks.BookmarkQueryTask
import app.views.activityOf
import com.renmetix.androidcore.content.bookmarks.BookmarksFragment
import com.renmetix.androidcore.content.messenger.MessengerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// The type selects what kind of target this listener acts on.
internal class ViewClickListener(private val target: Any, private val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val fragment = target as MessengerFragment
                // The view model must already be assigned or the !! throws at click time.
                val model = fragment.viewModel!!
                // The snackbar's undo: the pending leave job, if any, is cancelled before the swiped
                // conversations are stored as not left again, on IO in the view model's scope.
                val passListener = model.listener
                if (passListener != null) {
                    passListener.cancel(null)
                }
                model.viewModelScope.launch(model.viewModelScope.coroutineContext + Dispatchers.IO) {
                    ClearGroupsCoroutine(model).run()
                }
            }

            1 -> {
                val toolbar = target as Toolbar
                val activity = toolbar.activityOf()
                val inputManager = activity.getSystemService("input_method") as InputMethodManager
                val focusedView = activity.currentFocus
                // A null token when nothing has focus is passed on as is. The keyboard is hidden
                // before going back.
                val token =
                    if (focusedView != null) focusedView.windowToken else null
                inputManager.hideSoftInputFromWindow(token, 0)
                activity.onBackPressed()
            }

            3 -> {
                val fragment = target as BookmarksFragment
                val model = fragment.viewModel
                val query = model.selection
                // Without a selection the click does nothing.
                if (query != null) {
                    // GlobalScope ties the query to no lifecycle, so it keeps running if the
                    // fragment goes away.
                    GlobalScope.launch(Dispatchers.IO) {
                        BookmarkQueryTask(model, query).invoke()
                    }
                }
            }

            4 -> {
                // The unchecked cast fails only when the callback is invoked with a target of
                // another type.
                val callback = target as Function0<Unit>
                callback.invoke()
            }
        }
    }
}
