package app.comments

import app.docs.loadData

internal suspend fun ArticleCommentsModel.refreshComments() {
    // Notifications are processed only when the notification center is on; the page view is always sent.
    if (context.getFeatures().notifications.isEnabled()) {
        articleContext?.let { article ->
            context.getAccounts().notificationRepository.notificationCenter.processCommentNotifications(article.articleDetail.article.id)
        }
    }
    loadData(context.getDatabaseRepository())
}
