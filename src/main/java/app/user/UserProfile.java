package app.user;

import app.html.HtmlParser;
import app.json.MapValueReader;
import app.profile.AvailabilityStatus;
import app.profile.PreferenceKey;
import app.profile.ProfileState;
import app.remoteconfig.DateFormats;
import com.renmetix.androidcore.engine.bookmarks.Bookmark;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * The signed-in user's profile: the uid and the profile content the server keeps for the user, with
 * "attributes" (set by the server) and "preferences" (set by the user). A value is read from the
 * preferences first and from the attributes when the preference is missing. Preferences the user
 * changes are stored through UserRepository.save.
 */
public final class UserProfile implements ProfileState {
    public final String uid;
    public final Map<String, Object> attributes;
    public final Map<String, Object> preferences;

    public UserProfile(String uid, Map<String, Object> attributes, Map<String, Object> preferences) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.uid = uid;
        this.attributes = attributes != null ? new LinkedHashMap<>(attributes) : new LinkedHashMap<>();
        this.preferences = preferences != null ? new LinkedHashMap<>(preferences) : new LinkedHashMap<>();
    }

    /** The profile stored as toJson wrote it, or null when json is null or holds no uid. */
    public static UserProfile fromJson(String json) {
        Map<String, Object> map = json != null ? HtmlParser.parseMap(json) : null;
        if (map == null) {
            return null;
        }
        String uid = (String) MapValueReader.read("uid", map, false).get(String.class, true);
        if (uid == null) {
            return null;
        }
        return new UserProfile(uid,
                (Map<String, Object>) MapValueReader.read("attributes", map, false).get(Map.class, false),
                (Map<String, Object>) MapValueReader.read("preferences", map, false).get(Map.class, false));
    }

    /** The profile as one JSON object: uid, attributes and preferences. */
    public String toJson() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("uid", this.uid);
        map.put("attributes", this.attributes);
        map.put("preferences", this.preferences);
        return HtmlParser.mapToJson(map);
    }

    public String getUid() {
        return this.uid;
    }

    @Override
    public MapValueReader getPreference(String key) {
        return MapValueReader.read(key, this.preferences, true);
    }

    @Override
    public MapValueReader getAttribute(String key) {
        return MapValueReader.read(key, this.attributes, true);
    }

    @Override
    public boolean preferenceExists(String key) {
        return !getPreference(key).isNull();
    }

    @Override
    public Object getProfileValue(String key) {
        return preferenceExists(key) ? getPreference(key).value : getAttribute(key).value;
    }

    /** The value under key as text: the preference when it is not empty, otherwise the attribute. */
    public String getProfileString(String key) {
        String preference = nullIfEmpty((String) getPreference(key).get(String.class, true));
        return preference != null ? preference : nullIfEmpty((String) getAttribute(key).get(String.class, true));
    }

    public String getProfileString(PreferenceKey key) {
        return getProfileString(key.getKey());
    }

    /** The value under key as a number, or null when it is none. */
    public Number getProfileNumber(String key) {
        return (Number) (preferenceExists(key) ? getPreference(key) : getAttribute(key)).get(Double.class, true);
    }

    /**
     * The texts under key in the preference and the attribute together, each a list or a single text,
     * without repeats; null when neither holds any.
     */
    public List<String> getProfileMergedStringList(String key) {
        ArrayList<String> merged = new ArrayList<>();
        addStrings(merged, getPreference(key));
        addStrings(merged, getAttribute(key));
        return merged.isEmpty() ? null : merged;
    }

    /** Whether value is among the texts under key, in the preference or the attribute. */
    public boolean has(String key, String value) {
        List<String> values = getProfileMergedStringList(key);
        return values != null && values.contains(value);
    }

    private static void addStrings(List<String> target, MapValueReader reader) {
        List list = (List) reader.get(List.class, false);
        if (list != null) {
            for (Object item : list) {
                if (item instanceof String && !target.contains(item)) {
                    target.add((String) item);
                }
            }
        } else {
            String text = nullIfEmpty((String) reader.get(String.class, false));
            if (text != null && !target.contains(text)) {
                target.add(text);
            }
        }
    }

    /** The full name, or when there is none the prefix, first, middle and last name joined by spaces. */
    public String getFullName() {
        String fullName = getProfileString(PreferenceKey.FULL_NAME);
        if (fullName != null) {
            return fullName;
        }
        StringBuilder joined = new StringBuilder();
        for (PreferenceKey key : new PreferenceKey[]{PreferenceKey.PREFIX, PreferenceKey.FIRST_NAME,
                PreferenceKey.MIDDLE_NAME, PreferenceKey.LAST_NAME}) {
            String part = getProfileString(key);
            if (part != null && !part.trim().isEmpty()) {
                if (joined.length() > 0) {
                    joined.append(' ');
                }
                joined.append(part);
            }
        }
        return nullIfEmpty(joined.toString());
    }

    /** The last name; null when there is none. */
    public String getLastName() {
        return getProfileString(PreferenceKey.LAST_NAME);
    }

    public String getJobTitle() {
        return getProfileString(PreferenceKey.JOB_TITLE);
    }

    public String getProfileImageUrl() {
        return getProfileString(PreferenceKey.PICTURE);
    }

    /**
     * The date of birth, stored as yyyy-MM-dd, as the start of that day in the device's time zone, so
     * that its month and day are the stored ones; null when there is none or it does not parse.
     */
    @Override
    public Date getBirthday() {
        String text = getProfileString(PreferenceKey.DATE_OF_BIRTH);
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public boolean hasBirthdayToday() {
        Date birthday = getBirthday();
        return birthday != null && DateFormats.matchesBirthday(new Date(), birthday);
    }

    /** The date of birth in the device's long date format, or null when there is none. */
    public String getFormattedBirthday() {
        Date birthday = getBirthday();
        return birthday != null ? DateFormat.getDateInstance(DateFormat.LONG).format(birthday) : null;
    }

    /** The field's value as shown: the date of birth formatted, any other field as its text. */
    public String getFormattedProfileValue(PreferenceKey field) {
        return field == PreferenceKey.DATE_OF_BIRTH ? getFormattedBirthday() : getProfileString(field);
    }

    /** The language the user picked for content that comes in variations, or null. */
    public String getVariationLanguage() {
        return getProfileString(PreferenceKey.VARIATION_LANGUAGE);
    }

    /** Whether the user subscribed to the newsletter, or null when the profile does not say. */
    public Boolean getNewsletterSubscribed() {
        String key = PreferenceKey.NEWSLETTER_SUBSCRIBED.getKey();
        return preferenceExists(key) ? getPreference(key).getBoolean() : getAttribute(key).getBoolean();
    }

    /** The availability the user set; available unless it names another status. */
    public AvailabilityStatus getAvailabilityStatus() {
        String status = getProfileString(PreferenceKey.AVAILABILITY_STATUS);
        if (status != null) {
            for (AvailabilityStatus candidate : AvailabilityStatus.values()) {
                if (candidate.name().equalsIgnoreCase(status)) {
                    return candidate;
                }
            }
        }
        return AvailabilityStatus.AVAILABLE;
    }

    /** The app preference under key in the type's group, or null; keys may hold dots, so they are not split. */
    public Object getAppPreference(String key, AppPreferenceType type) {
        Map group = (Map) MapValueReader.read(type.key, this.preferences, false).get(Map.class, false);
        return MapValueReader.read(key, group, false).value;
    }

    /**
     * Whether the user turned notifications on for the channel: the switch the notification settings
     * store under the channel's id; null when the user never set it.
     */
    public Boolean hasNotificationEnabledForChannelId(long channelId) {
        return MapValueReader.read(String.valueOf(channelId), this.preferences, false).getBoolean();
    }

    /** Whether the user archived the conversation (its switch among the archived conversations app preferences). */
    public boolean isConversationMarkedAsArchived(String conversationId) {
        return Boolean.TRUE.equals(getAppPreference(conversationId, AppPreferenceType.ARCHIVED_CONVERSATIONS));
    }

    /** Whether the user saw the in-app alert with this id (it is among the seen in-app alerts app preferences). */
    public boolean didSeeInAppAlertId(String alertId) {
        return getAppPreference(alertId, AppPreferenceType.SEEN_IN_APP_ALERTS) != null;
    }

    /**
     * Whether the user gave the consent of this key, for this article when one is given (the consents app
     * preferences, see consentEntry).
     */
    public boolean gaveConsent(String key, com.renmetix.androidcore.engine.database.entity.Article article) {
        return Boolean.TRUE.equals(getAppPreference(consentEntry(key, article), AppPreferenceType.CONSENTS));
    }

    /** The entry of a consent among the consents app preferences: its key, followed by "@" and the article's id when it is for an article. */
    public static String consentEntry(String key, com.renmetix.androidcore.engine.database.entity.Article article) {
        return article == null ? key : key + "@" + article.getId();
    }

    /** The user's bookmark of the article with this id, or null when it is not bookmarked. */
    public Bookmark getBookmark(String articleId) {
        Object stored = getAppPreference(articleId, AppPreferenceType.BOOKMARKS);
        return stored instanceof Map ? Bookmark.fromMap((Map) stored) : null;
    }

    /** All the user's bookmarks, in the order they were stored. */
    public List<Bookmark> getAllBookmarks() {
        List<Bookmark> bookmarks = new ArrayList<>();
        for (Object stored : bookmarkGroup().values()) {
            Bookmark bookmark = stored instanceof Map ? Bookmark.fromMap((Map) stored) : null;
            if (bookmark != null) {
                bookmarks.add(bookmark);
            }
        }
        return bookmarks;
    }

    /** A copy of the stored bookmarks (article id to Bookmark.toMap), empty when there are none. */
    public Map<String, Object> bookmarkGroup() {
        Map stored = (Map) MapValueReader.read(AppPreferenceType.BOOKMARKS.key, this.preferences, false).get(Map.class, false);
        return stored != null ? new LinkedHashMap<>(stored) : new LinkedHashMap<>();
    }

    /** The MD5 of the profile's JSON in hex: it changes whenever a preference or attribute changes. */
    public String calculateChecksum() {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(toJson().getBytes(StandardCharsets.UTF_8));
            char[] hex = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                hex[i * 2] = DateFormats.hexDigits[(digest[i] >> 4) & 0xf];
                hex[i * 2 + 1] = DateFormats.hexDigits[digest[i] & 0xf];
            }
            return new String(hex);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** calculateChecksum under the name the inbox upload uses. */
    public String getProfileChecksum() {
        return calculateChecksum();
    }

    private static String nullIfEmpty(String text) {
        return text == null || text.isEmpty() ? null : text;
    }
}
