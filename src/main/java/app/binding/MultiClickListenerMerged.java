/*
 * Dispatches a view click by kind, casting target to the type that kind expects, so a target of
 * another type throws ClassCastException. Kind 26 swaps a calendar's selector between 2 and 1.
 * Kind 27 sends the message stored for whichever alert button was clicked, then posts a message to
 * the controller's handler. Kind 28 performs the tapped navigation item's action. Any other kind
 * does nothing.
 */
package app.binding;

import android.os.Message;
import android.view.View;


import androidx.appcompat.app.AlertController;
import androidx.appcompat.view.menu.MenuItemImpl;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

/**
 * The library click listeners that R8 merged into MultiClickListener (Material's calendar selector toggle,
 * AppCompat's alert dialog button handler, Material's navigation bar item click), moved here unchanged. They reach
 * those libraries' private and package-private members and are not built.
 */
public final class MultiClickListenerMerged implements View.OnClickListener {
    public final int kind;
    public Object target;

    /**
     * kind is fixed here, and target must be of the type the kind's branch casts to.
     */
    public MultiClickListenerMerged(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Message message = null;
        switch (this.kind) {
            case 26:
                MaterialCalendar materialCalendar = (MaterialCalendar) this.target;
                int selector = materialCalendar.calendarSelector;
                // Only the values 2 and 1 are swapped: selector 2 becomes 1, 1 becomes 2, and any
                // other value is left unchanged.
                if (selector == 2) {
                    materialCalendar.setSelector(1);
                    return;
                } else if (selector == 1) {
                    materialCalendar.setSelector(2);
                    return;
                } else {
                    return;
                }
            case 27:
                AlertController alertController = (AlertController) this.target;
                // A button matches only when its stored message is non-null. Without a match
                // message stays null and nothing is sent for the button.
                if (view == alertController.mButtonPositive && alertController.mButtonPositiveMessage != null) {
                    // Message.obtain copies the stored message, so the stored one can be sent
                    // again on later clicks.
                    message = Message.obtain(alertController.mButtonPositiveMessage);
                } else if (view == alertController.mButtonNegative && alertController.mButtonNegativeMessage != null) {
                    message = Message.obtain(alertController.mButtonNegativeMessage);
                } else if (view == alertController.mButtonNeutral && alertController.mButtonNeutralMessage != null) {
                    message = Message.obtain(alertController.mButtonNeutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs after every click in this kind, whether or not a button message was sent.
                alertController.mHandler.obtainMessage(1, alertController.mDialog).sendToTarget();
                return;
            case 28:
                // The clicked view is cast, so this kind may only be attached to
                // NavigationBarItemView instances.
                MenuItemImpl itemData = ((NavigationBarItemView) view).getItemData();
                NavigationBarMenuView menuView = (NavigationBarMenuView) this.target;
                // When performItemAction returns false, the item is marked checked here.
                if (!menuView.menu.performItemAction(itemData, menuView.presenter, 0)) {
                    itemData.setChecked(true);
                }
                return;
            default:
                return;
        }
    }
}
