package app.navigation

import app.channel2.ServiceContext
import app.style.ActionType

/**
 * A navigation bar button ([ContactItem]) that carries a context, built by argument name: the button [id] with its
 * [title], the context [content] it opens, enabled by [isLiked], and the [onClick] run with the tapped view. As the
 * notifications button is built (mask 26), it has no section or click handler and starts checked.
 */
fun ContactProperty(
    id: ActionType,
    title: String,
    content: ServiceContext,
    isLiked: Boolean,
    onClick: Function1<*, *>,
): ContactItem = ContactItem(id, null, title, null, false, content, isLiked, onClick, 26)
