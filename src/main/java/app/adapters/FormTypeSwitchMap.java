/*
 * Translates FormType ordinals into switch labels: ordinal 2 becomes 1, ordinal 1 becomes 2, and
 * every other ordinal stays 0.
 */
package app.adapters;

import forms.FormType;

public abstract class FormTypeSwitchMap {
    public static final int[] $SwitchMap$forms$FormType;

    static {
        int[] is = new int[FormType.values().length];
        try {
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$forms$FormType = is;
    }
}
