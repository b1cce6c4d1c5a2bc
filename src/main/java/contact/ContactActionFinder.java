package contact;

import profile.config.ContactAction;

/**
 * Finds the contact action that a profile style names (by its config name), for the profile's action row.
 */
public final class ContactActionFinder {
    private ContactActionFinder() {
    }

    /** The action whose config name is name, or null when no action has it. */
    public static ContactAction find(String name) {
        for (ContactAction action : ContactAction.values()) {
            if (action.value.equals(name)) {
                return action;
            }
        }
        return null;
    }
}
