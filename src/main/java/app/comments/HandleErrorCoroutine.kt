package app.comments

import app.alert.AlertParams
import app.alert.AlertParamsFactory
import app.core2.ScreenDependencies
import util.updateValue
import localization.StringKey
import utils.isEnabled

internal suspend fun ArticleCommentsModel.handleError() {
    try {
        commentSync?.syncComments()
    } catch (t: Throwable) {
        val a = currentArticle
        val ct = context
        a?.id
        if (isEnabled((ct.getRootContext().screenState.value as ScreenDependencies).errorPolicy)) {
            ct.getDialogHelper().show(
                AlertParamsFactory.create(
                    AlertParams.DEFAULT,
                    ct.getHost(),
                    StringKey.UNKNOWN_ERROR_TITLE,
                    StringKey.UNKNOWN_ERROR_MESSAGE
                )
            )
        }
    } finally {
        // Runs on success and failure, undoing isEmpty set by setLoading(true).
        isEmpty.updateValue(false)
    }
}
