package app.profile;

import app.json.MapValueReader;

import java.util.Date;

/**
 * A person's profile as the remote-config conditions test it: the signed-in user's UserProfile or a
 * stored Profile. Preferences are the values the person sets, attributes the ones the server gives.
 */
public interface ProfileState {
    /** The preference stored under key; an empty reader when there is none. */
    MapValueReader getPreference(String key);

    /** The attribute stored under key; an empty reader when there is none. */
    MapValueReader getAttribute(String key);

    /** Whether a preference is stored under key. */
    boolean preferenceExists(String key);

    /** The value under key: the preference when one exists, otherwise the attribute; null when neither does. */
    Object getProfileValue(String key);

    /** The date of birth, or null when the profile has none. */
    Date getBirthday();
}
