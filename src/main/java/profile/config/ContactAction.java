package profile.config;

/**
 * A way to contact the person a profile shows, as the profile's action row offers it. {@link #value} is its name in
 * the style's "actions" list and in a meta field's "type". The declaration order is relied on: the profile tables
 * pick the check, the text, the icon and the handler of an action by its ordinal (0 phone, 1 e-mail, 2 WhatsApp,
 * 3 a new conversation in the app's messenger).
 */
public enum ContactAction {
    PHONE,
    MAIL,
    WHATSAPP,
    MESSENGER;

    /** The action's config name: its constant name in lower case ("phone", "mail", ...). */
    public final String value = name().toLowerCase(java.util.Locale.ROOT);
}
