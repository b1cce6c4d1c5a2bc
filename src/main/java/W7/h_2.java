package W7;

import app.profile.PreferenceKey;

/**
 * The when-mapping of the wizard's profile step (birthdays MultiLambda kind 23): for each PreferenceKey ordinal, the
 * branch that reads a field's value from the user's own getter (1 the birthday, 2 the picture, 3 the newsletter
 * switch); 0 reads the field's stored preference.
 */
public final class h_2 {
    public static final int[] $SwitchMap$N7$f_2;

    static {
        int[] map = new int[PreferenceKey.values().length];
        map[PreferenceKey.DATE_OF_BIRTH.ordinal()] = 1;
        map[PreferenceKey.PICTURE.ordinal()] = 2;
        map[PreferenceKey.NEWSLETTER_SUBSCRIBED.ordinal()] = 3;
        $SwitchMap$N7$f_2 = map;
    }

    private h_2() {
    }
}
