package app.forms

class DismissFormCoroutine(
    private val owner: DismissFormCell
) {
    suspend fun run() {
        // Does nothing when there is no active form.
        owner.context.activeForm()?.dismissForm(owner.form, owner.context)
    }
}
