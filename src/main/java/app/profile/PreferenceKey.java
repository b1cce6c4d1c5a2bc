package app.profile;

import localization.LocalizedStrings;

/**
 * The known fields of a person's profile, each under the key it has in the profile's "preferences" and
 * "attributes" maps. The declaration order is relied on: the profile tables pick a field's row type and
 * click action by ordinal (phones 9 and 10, e-mail 11, picture 12, birthday 14, biography 15, a select 16,
 * the newsletter switch 19).
 */
public enum PreferenceKey implements app.settings2.TextProvider {
    FULL_NAME("fullName"),
    PREFIX("prefix"),
    FIRST_NAME("firstName"),
    MIDDLE_NAME("middleName"),
    LAST_NAME("lastName"),
    JOB_TITLE("jobTitle"),
    COMPANY("company"),
    DEPARTMENT("department"),
    LOCATION("location"),
    PHONE_MOBILE("phoneMobile"),
    PHONE_WORK("phoneWork"),
    EMAIL("email"),
    PICTURE("picture"),
    AVAILABILITY_STATUS("availabilityStatus"),
    DATE_OF_BIRTH("dateOfBirth"),
    BIOGRAPHY("bio"),
    LANGUAGE("language"),
    VARIATION_LANGUAGE("variationLanguage"),
    AVAILABILITY_MESSAGE("availabilityMessage"),
    NEWSLETTER_SUBSCRIBED("newsletterSubscribed");

    /** The field's key in the profile maps. */
    public final String keyName;

    PreferenceKey(String keyName) {
        this.keyName = keyName;
    }

    public String getKey() {
        return this.keyName;
    }

    /** The name the field's preference is stored and synced under: its key. */
    public String getPreferenceName() {
        return this.keyName;
    }

    /** The row text of the field (its rows keep the field as their owner): the name its preference is stored under. */
    @Override
    public String getText() {
        return this.keyName;
    }

    /** The profile path a configured field reads when the configuration gives none: its key. */
    public String getDefaultPath() {
        return this.keyName;
    }

    /** The field's label: the project text named by its key. */
    public String getLabel(LocalizedStrings strings) {
        return strings.getProjectText(this.keyName);
    }

    /** getLabel under the name the card rows use. */
    public String resolveValue(LocalizedStrings strings) {
        return getLabel(strings);
    }
}
