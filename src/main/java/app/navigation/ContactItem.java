/*
 * Describes a user cell bound to R.layout.user_cell. It holds the action model, a background
 * section, a label, click and long-click handlers, an enabled flag and an observable checked
 * state.
 */
package app.navigation;

import com.renmetix.androidcore.R;

import androidx.databinding.ObservableBoolean;

import app.channel2.ServiceContext;

import app.style.ActionType;
import app.style.BackgroundImage;

import kotlin.jvm.functions.Function1;

public final class ContactItem extends ConversationQuery {
    public final ActionType model;
    public final BackgroundImage section;
    public final String label;
    public final Function1 onClick;
    public final ObservableBoolean checkedState;
    public final boolean enabled;
    public final ServiceContext context;
    public final Function1 onLongClick;
    public final int layoutId;

    public ContactItem(ActionType model, BackgroundImage backgroundImage, String label, ClickHandler clickHandler, boolean checked, ServiceContext context, boolean enabled, Function1 longClickCallback, int mask) {
        // Each set bit in mask replaces an argument with a fixed default: 2 nulls the section, 8
        // the click handler and 32 the context, while 16 forces checked to true and 64 forces
        // enabled to false. model, label and longClickCallback are always used as passed. For
        // example, mask 24 gives no click handler and a checked cell.
        BackgroundImage section = (mask & 2) != 0 ? null : backgroundImage;
        ClickHandler onClick = (mask & 8) != 0 ? null : clickHandler;
        boolean checked2 = (mask & 16) != 0 ? true : checked;
        ServiceContext context2 = (mask & 32) != 0 ? null : context;
        boolean enabled2 = (mask & 64) != 0 ? false : enabled;
        this.model = model;
        this.section = section;
        this.label = label;
        this.onClick = onClick;
        this.context = context2;
        this.enabled = enabled2;
        this.onLongClick = longClickCallback;
        // A new ObservableBoolean is created per item, so bound views can observe and change the
        // checked state after construction.
        this.checkedState = new ObservableBoolean(checked2);
        this.layoutId = R.layout.user_cell;
    }
}
