package app.navigation;

/**
 * A button of a screen's toolbar (the buttons of a NavigationBarConfig): the common type of the contact, profile,
 * account, footer and article-context items that a toolbar lists.
 */
public abstract class ConversationQuery {
}
