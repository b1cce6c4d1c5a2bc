package app.comments

private suspend fun ArticleCommentsModel.refreshComments() {
    // Notifications are processed only when sync is enabled; the database load always runs.
    if (context.getSession().settings.isSyncEnabled) {
        article?.let { article ->
            context.getServices().notificationRepository.processCommentNotifications(article.articleDetail.getArticle().id)
        }
    }
    loadFromDatabase(context.getDatabaseRepository())
}
