/*
 * Holds one button of a ContactActionsRow: its icon type, localized label, click handler and the
 * theme colour taken from the owning row's table state. The parameter names differ from the fields
 * they fill: iconRes becomes actionType, actionType becomes label and label becomes clickHandler.
 */
package app.profile.rows;

import app.style.ActionType;
import app.style.CellStyle;
import app.style.ColorKey;
import kotlin.Lazy;

import app.version.Task;

import kotlin.jvm.functions.Function2;

import nb.Intrinsics;

public final class ContactAction {
    public final ActionType actionType;
    public final String label;
    public final Function2 clickHandler;
    public final Lazy icon;
    public final int themeColor;
    public final int iconRes;

    public ContactAction(ContactActionsRow question,
                         ActionType iconRes,
                         String actionType,
                         Function2 label) {
        Intrinsics.g(label, "clickHandler");

        this.actionType = iconRes;
        this.label = actionType;
        this.clickHandler = label;
        this.icon = ud.l_2.C(new Task(this, 2));

        // The colour is read from question.table, so the owning row must already have passed its
        // super call, as ContactActionsRow does before it builds actions.
        CellStyle style = question.table.getTableState();

        style.getClass();

        this.themeColor = style.getColor(ColorKey.THEME_COLOR);
        this.iconRes = -1;
    }
}
