package auth;

import app.channel2.ServiceContext;
import app.style.ActionType;
import app.style.CellStyle;
import app.style.ColorKey;

import java.util.Map;

/**
 * The style of a login insert's cell (AuthButtonsBinding's variable 6): the cell style of the insert's params, with
 * the case of its title and subtitle and the icon of its login button.
 */
public final class RegisterFormState extends CellStyle {
    /** The login button's icon: the accounts icon, as the navigation bar's login button shows it. */
    public final ActionType actionType = ActionType.ACCOUNTS;

    public RegisterFormState(ServiceContext context, Map map) {
        super(context, map, null);
    }

    /** Whether the title is shown in lower case ("lowerCaseTitle"). */
    public final boolean isTitleLowercase() {
        return Boolean.TRUE.equals(getBoolean(ColorKey.LOWER_CASE_TITLE));
    }

    /** Whether the subtitle is shown in upper case ("upperCaseSubtitle"). */
    public final boolean isSubtitleUppercase() {
        return Boolean.TRUE.equals(getBoolean(ColorKey.UPPER_CASE_SUBTITLE));
    }

    /** Whether the subtitle is shown in lower case ("lowerCaseSubtitle"). */
    public final boolean isSubtitleLowercase() {
        return Boolean.TRUE.equals(getBoolean(ColorKey.LOWER_CASE_SUBTITLE));
    }
}
