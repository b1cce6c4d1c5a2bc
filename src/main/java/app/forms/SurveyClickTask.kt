package app.forms

import android.os.Bundle
import android.view.View
import app.navigation.navControllerOf
import com.renmetix.androidcore.R
import com.renmetix.androidcore.content.settings.SurveyTableParcelable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A click on a survey insert's cell (SurveyInsertItem.onClick launches it on the main thread): opens the survey's
 * table, the settings table screen with a SurveyTableParcelable of the insert, as a poll insert opens its poll.
 * Nothing opens when the insert's context can't be carried to the table screen. [completion] is the continuation
 * slot of the compiled lambda it is created as; the launcher hands its own.
 */
class SurveyClickTask(
    private val item: SurveyInsertItem,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val survey = item.surveyInsert
        val insert = survey.createParcelableInsert() ?: return
        val arguments = Bundle()
        arguments.putParcelable("BASIC_TABLE_PARCELABLE", SurveyTableParcelable(survey.getTitle(), insert))
        navControllerOf(view).navigate(R.id.basicTableFragment, arguments)
    }
}
