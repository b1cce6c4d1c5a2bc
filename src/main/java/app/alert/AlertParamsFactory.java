/*
 * Builds AlertParams from localization keys by looking up each text in the given strings; the OK
 * variant fixes the confirm key to OK and leaves cancel out.
 */
package app.alert;

import localization.LocalizedStrings;
import localization.StringKey;

import kotlin.jvm.internal.Intrinsics;

public final class AlertParamsFactory {
    public static AlertParams create(LocalizedStrings localize, StringKey titleKey, StringKey messageKey, StringKey confirm, StringKey cancelKey) {
        Intrinsics.checkNotNullParameter(localize, "localize");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        String title = localize.getText(titleKey);
        String message = localize.getText(messageKey);
        String confirmText = localize.getText(confirm);
        String cancel = cancelKey != null ? localize.getText(cancelKey) : null;
        // Flags 16 leave bit 8 clear (16 & 8 = 0), so the looked-up cancel text is kept and the
        // confirm is not destructive.
        return new AlertParams(title, message, confirmText, cancel, 16);
    }

    public static AlertParams createWithOk(AlertParamsFactory factory, LocalizedStrings strings, StringKey titleKey, StringKey messageKey) {
        StringKey confirmKey = StringKey.OK;
        return create(strings, titleKey, messageKey, confirmKey, null);
    }
}
