package app.forms

import android.view.View
import app.channel2.ServiceContext
import app.navigation2.InsertFormOpener
import com.renmetix.androidcore.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * List cell of a poll insert: shows the poll's title; a click opens the poll's table (the settings table screen
 * with a PollTableParcelable of the insert).
 */
class PollInsertItem(
    val pollModel: PollModel,
    context: ServiceContext,
) : DismissFormCell(pollModel, context) {

    override val layoutId: Int = R.layout.cell_poll_insert

    override fun getTitle(): String? = pollModel.getTitle()

    /** Opens the poll's table through InsertFormOpener (ActionHandler.openPoll), on the main thread as a quiz opens. */
    override fun onClick(view: View) {
        val holder = Ref.ObjectRef<InsertFormState?>().apply { element = pollModel }
        GlobalScope.launch(Dispatchers.Main) { InsertFormOpener(holder, context.navigator(), view).invoke(this) }
    }
}
