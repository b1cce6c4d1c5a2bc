package app.form

/**
 * Ignores its argument and redraws the poll as answer buttons, submitting nothing.
 */
class PollAnswerSender(private val poll: Poll) : Fx<Unit> {
    override suspend fun invoke(p1: Unit) {
        poll.submitPoll(
            submitted = false
        )
    }
}
