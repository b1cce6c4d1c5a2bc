package app.grid.style

import app.channel2.ArticleItem

/**
 * The cell of a social post in a list of questions (an ExtraItem style marked as a question): the flex social post
 * cell, with the post's context first as ArticleDetailNode builds it.
 */
class FlexQuestionCellStyle(context: ArticleItem, initialInstance: Map<String, Any?>?) :
    FlexSocialPostCellStyle(initialInstance, context)
