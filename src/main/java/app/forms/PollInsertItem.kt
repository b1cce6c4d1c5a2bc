package app.forms

import android.os.Bundle
import android.view.View
import app.channel2.ServiceContext
import app.navigation.navControllerOf
import com.renmetix.androidcore.R
import com.renmetix.androidcore.content.settings.PollTableParcelable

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

    /** Nothing opens when the poll's context can't be carried to the table screen. */
    override fun onClick(view: View) {
        val insert = pollModel.createParcelableInsert() ?: return
        val arguments = Bundle()
        arguments.putParcelable("BASIC_TABLE_PARCELABLE", PollTableParcelable(pollModel.getTitle(), insert))
        view.post { navControllerOf(view).navigate(R.id.basicTableFragment, arguments) }
    }
}
