package app.forms

import app.channel2.ServiceContext
import app.user.AppPreferenceType
import app.user.UserProfile

/**
 * Records the form as dismissed by the user: its id set to true among the user's dismissed forms app preferences
 * (which the debug settings reset), and stores the profile through the context's user repository.
 */
fun UserProfile.dismissForm(form: InsertFormState, context: ServiceContext) {
    val dismissed = LinkedHashMap<Any?, Any?>()
    (preferences[AppPreferenceType.DISMISSED_FORMS.key] as? Map<*, *>)?.let { dismissed.putAll(it) }
    dismissed[form.getId().toString()] = true
    preferences[AppPreferenceType.DISMISSED_FORMS.key] = dismissed
    context.getUserManager().save(this)
}
