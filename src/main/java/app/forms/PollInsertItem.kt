package app.forms

import android.view.View
import app.channel2.ServiceContext
import com.renmetix.androidcore.R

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

    /** Opens the poll's table (ActionHandler.openPoll); nothing opens when its context can't be carried there. */
    override fun onClick(view: View) {
        context.navigator().openPoll(pollModel, context, view)
    }
}
