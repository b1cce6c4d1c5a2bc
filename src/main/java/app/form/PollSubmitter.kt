/*
 * Sends the answers for one page of a poll, then updates the view. It shows a thanks dialog,
 * starts a schedule sync and, unless the poll is finished, draws a refreshed model as results.
 */
package app.form

import app.alert.AlertParams
import app.alert.createWithOk
import app.core2.DialogHelper
import app.forms.PollModel
import app.state.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import localization.StringKey

class PollSubmitter(private val poll: Poll, private val pageIndex: Int) : Fx<Unit> {
    /** The submit as the answer buttons launch it; the continuation is the launch's own and is not kept. */
    constructor(poll: Poll, pageIndex: Int, continuation: kotlin.coroutines.Continuation<*>?) : this(poll, pageIndex)

    override suspend fun invoke(p1: Unit) {
        // When the model no longer accepts a submit, only the thanks action runs, on the main
        // thread, and the loading flag is left as it was.
        if (!poll.pollModel.canSubmit()) {
            withContext(Dispatchers.Main) {
                ShowThanksAction(
                    poll
                ).invoke()
            }
            return
        }

        // Set before the submit and cleared in finally, so a failure at any later step still
        // clears it.
        poll.loadingFlag.update(true)
        try {
            poll.pollModel.submitPage(pageIndex)
            DialogHelper.showDialog(
                poll.context.session,
                AlertParams.factory.createWithOk(
                    poll.context.userPolicy,
                    StringKey.FORM_THANKS_TITLE,
                    StringKey.FORM_THANKS_MESSAGE
                )
            )

            poll.context.accounts.startScheduleSync()

            if (!poll.finished) {
                // Keeps the old model if resolve returns anything that is not a PollModel, so the
                // results drawn next always have a model.
                poll.pollModel =
                    poll.context.getAnalytics().resolve(poll.pollModel) as? PollModel ?: poll.pollModel
                poll.submitPoll(
                    submitted = true
                )
            }
        } catch (t: Throwable) {
            // A failure in the submit, the dialog, the sync or the refresh ends up here, and the
            // error action then runs on the main thread.
            withContext(Dispatchers.Main) {
                ShowErrorAction(
                    poll
                ).invoke()
            }
        } finally {
            poll.loadingFlag.update(false)
        }
    }
}
