package app.comments

import app.core2.ScreenDependencies

private suspend fun ArticleCommentsModel.saveCollections() {
    val d = (context.getRootContext().screenState.value as ScreenDependencies).locale
    val shownComments = shownComments
    // Profiles are deleted using the shown comments' author uids and every stored profile collection.
    val pageId = context.getDatabase().profileCollectionDao().loadAll()
    pageId.forEach { d.deleteProfiles(shownComments.filterIsInstance<String>().toSet(), it) }
}
