package app.forms

import android.view.View
import app.alert.AlertParams
import app.style.CellStyle
import app.channel2.ServiceContext
import app.coroutines.DialogClickHandler
import app.insert.InsertItem
import app.json.MapValueReader as ViewUtils
import com.renmetix.androidcore.R
import app.forms.QuizCardStyle as FormCellStyle
import localization.LocalizedStrings
import localization.StringKey

abstract class DismissFormCell(
    val form: InsertFormState,
    context: ServiceContext
) : InsertItem(form, context, null) {

    /**
     * The cast throws unless cellStyle() is a FormCellStyle; the localized dismiss text wins over
     * the Android OK string.
     */
    val dismissLabel: String = (style as FormCellStyle).let { ctx ->
        val strings: LocalizedStrings = context.getStrings()
        val key = StringKey.OK
        strings.lookupText("contentDescriptions.dismissButton")
            ?: context.getRootContext().source.dependencies.context.getString(R.string.button_ok)
    }

    fun showDismissConfirm(view: View) {
        val session = context.getSession()
        val strings = context.getStrings()
        // Title, message, confirm and cancel texts all come from the owner's strings.
        session.showDialog(
            AlertParams(
                strings.getText(StringKey.QUIZ_DISMISS_TITLE),
                strings.getText(StringKey.QUIZ_DISMISS_MESSAGE),
                strings.getText(StringKey.QUIZ_DISMISS_BUTTON),
                strings.getText(StringKey.CANCEL)
            ),
            DialogClickHandler(this, 2),
        )
    }

    /**
     * Only an explicit true allows dismissal; a missing config or entry gives false.
     */
    fun isDismissAllowed(): Boolean {
        val config = form.getConfig()
        return config?.let {
            ViewUtils.entry("allowUserToDismissForm", it, true)
                .read(Boolean::class.javaObjectType, false) == true
        } ?: false
    }

    override fun createStyle(): CellStyle = FormCellStyle(context)

    /** The context, under the name the insert bindings read the button texts through. */
    @JvmField
    val localizer: ServiceContext = context

    /** The description of the close icon (dismissLabel), under the name the insert bindings read it by. */
    @JvmField
    val description: String = dismissLabel

    /** A click on the insert's button: the cell's own click. */
    fun onShowButtonClick(view: View) = onClick(view)

    /** Whether the insert shows its title: the style shows titles and the insert has one. */
    fun isTitleVisible(): Boolean = style.shouldShowTitle() && !getTitle().isNullOrEmpty()

    /** Whether the insert shows its close icon: the user may dismiss the form. */
    fun isImageVisible(): Boolean = isDismissAllowed()
}
