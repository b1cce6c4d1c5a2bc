package app.style;

/**
 * The app's action icons. Each has the name the style config uses for it ("close_circled") and the packaged image
 * of that name.
 */
public enum ActionType {
    ACCOUNTS, ADD_IMAGE, ADD_TO_BOOKMARKS, ADD_TO_CONTACTS, ARCHIVE, BIRTHDAYS, BLOCKED, BOOKMARKS, CALENDAR, CALENDAR_END,
    CALENDAR_START, CAMERA, CHECKMARK_DESELECTED, CHECKMARK_SELECTED, CLOCK, CLOSE, CLOSE_CIRCLED, COMMENTS,
    DROP_RIGHT_ARROW, EDIT, FILTER, GROUP_CHAT, LIKE, LOCATION, MAIL, MENU, MESSENGER, MORE_VERTICAL, NEW_CONVERSATION,
    NEW_POST, NOTIFICATIONS, OBVAVEX, PAUSE, PHONE, PLAY, PLUGIN, PLUS, PREFERENCES, PROFILE_CARD, PROFILE_PICTURE,
    REFRESH, REORDER, REPLY, SAVE, SEARCH, SEND, SETTINGS, SHARE, SPEAKER, STOP, TRASH, WARNING, WHATSAPP;

    /** The finder of action types by their config name (ActionType's companion), as the view models read it. */
    public static final icons.SourceTypeFinder sourceTypeFinder = icons.SourceTypeFinder.INSTANCE;

    /** The same finder under the name Kotlin gives a companion (ActionType.Companion), as the nav items read it. */
    public static final icons.SourceTypeFinder Companion = icons.SourceTypeFinder.INSTANCE;

    /** The name the style config uses, e.g. "more_vertical". */
    public final String value = name().toLowerCase(java.util.Locale.ROOT);

    /** The name of this action's icon (its config name), as the article page asks for it. */
    public final String getIconName() {
        return value;
    }

    /** The icon of this action: the packaged image named after it. */
    public final BackgroundImage getIcon() {
        return new BackgroundImage(value, null);
    }

    /** The drawable of this action's icon, as BackgroundImage.loadDrawable finds it. */
    public final android.graphics.drawable.Drawable loadIcon(android.content.Context context) {
        return getIcon().loadDrawable(context);
    }

    /** [loadIcon] under the name the decompiled Java callers use. */
    public final android.graphics.drawable.Drawable getIcon(android.content.Context context) {
        return loadIcon(context);
    }

    /** [loadActiveIcon] under the name the decompiled Java callers use. */
    public final android.graphics.drawable.Drawable getDrawable(android.content.Context context) {
        return loadActiveIcon(context);
    }

    /**
     * The drawable of this action's icon in its active (checked) state: the packaged image named after it with
     * "_active", as BackgroundImage.loadDrawable finds it; null when the app has no such image.
     */
    public final android.graphics.drawable.Drawable loadActiveIcon(android.content.Context context) {
        return new BackgroundImage(value + "_active", null).loadDrawable(context);
    }

    /** The action of that config name, or null when there is none. */
    public static ActionType fromValue(String value) {
        for (ActionType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
