/*
 * Supplies the picture for a section's empty state, with one shared static instance per id so
 * sections can refer to them by name. Most ids build a new BackgroundImage from a file name on
 * every invoke. Ids 1, 7 and 10 instead return the icon of the BLOCKED, NEW_POST and
 * NEW_CONVERSATION actions.
 */
package app.ui.sections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.style.ActionType;
import app.style.BackgroundImage;

public final class EmptyStateSupplier extends Lambda implements Function0 {
    public static final EmptyStateSupplier emptySessions = new EmptyStateSupplier(0, 0);
    public static final EmptyStateSupplier blockedSessions = new EmptyStateSupplier(0, 1);
    public static final EmptyStateSupplier emptyBookmarks = new EmptyStateSupplier(0, 2);
    /**
     * emptyChannelA through emptyChannelE (ids 3, 4, 5, 6 and 8) all yield empty_channel.png, so
     * they differ only by identity.
     */
    public static final EmptyStateSupplier emptyChannelA = new EmptyStateSupplier(0, 3);
    public static final EmptyStateSupplier emptyChannelB = new EmptyStateSupplier(0, 4);
    public static final EmptyStateSupplier emptyChannelC = new EmptyStateSupplier(0, 5);
    public static final EmptyStateSupplier emptyChannelD = new EmptyStateSupplier(0, 6);
    public static final EmptyStateSupplier newPost = new EmptyStateSupplier(0, 7);
    public static final EmptyStateSupplier emptyChannelE = new EmptyStateSupplier(0, 8);
    public static final EmptyStateSupplier emptyConversations = new EmptyStateSupplier(0, 9);
    public static final EmptyStateSupplier newConversation = new EmptyStateSupplier(0, 10);
    public static final EmptyStateSupplier emptyNotifications = new EmptyStateSupplier(0, 11);
    public static final EmptyStateSupplier emptySearch = new EmptyStateSupplier(0, 12);
    public final int id;

    /**
     * The arity goes to Kotlin's Lambda. Every instance here passes 0, matching Function0.
     */
    public EmptyStateSupplier(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override // mb.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Every file-based image here passes null as the second constructor argument.
                return new BackgroundImage("empty_sessions.png", null);
            case 1:
                return ActionType.BLOCKED.getIcon();
            case 2:
                return new BackgroundImage("empty_bookmarks.png", null);
            case 3:
                return new BackgroundImage("empty_channel.png", null);
            case 4:
                return new BackgroundImage("empty_channel.png", null);
            case 5:
                return new BackgroundImage("empty_channel.png", null);
            case 6:
                return new BackgroundImage("empty_channel.png", null);
            case 7:
                return ActionType.NEW_POST.getIcon();
            case 8:
                return new BackgroundImage("empty_channel.png", null);
            case 9:
                return new BackgroundImage("empty_conversations.png", null);
            case 10:
                return ActionType.NEW_CONVERSATION.getIcon();
            case 11:
                return new BackgroundImage("empty_notifications.png", null);
            // Id 12 (emptySearch) and any id outside 0 to 11 fall here and give empty_search.png.
            default:
                return new BackgroundImage("empty_search.png", null);
        }
    }
}
