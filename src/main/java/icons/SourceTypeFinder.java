package icons;

import app.style.ActionType;

/**
 * Finds an action icon by the name a config gives it ({@link ActionType#fromValue}), under the name the navigation
 * items call it by.
 */
public final class SourceTypeFinder {
    private SourceTypeFinder() {
    }

    /** The one finder, as ActionType hands it out ({@code ActionType.sourceTypeFinder}). */
    public static final SourceTypeFinder INSTANCE = new SourceTypeFinder();

    /** The action whose config name is name, or null when none has it. */
    public static ActionType fromName(String name) {
        return ActionType.fromValue(name);
    }
}
