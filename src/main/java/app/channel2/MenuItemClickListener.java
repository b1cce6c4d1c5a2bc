/*
 * Handles clicks in an ArticleItem's popup menu, with the menu chosen by variant. Variant 0 acts
 * only on the item at order 0, passing the view and the article to AppScope.handle along with the
 * context's interactions. Every other variant treats order 0 as an item action and order 1 as a
 * request to delete. The delete request does not delete anything; it opens a localized
 * confirmation dialog whose buttons go to a DialogClickHandler. The return value tells PopupMenu
 * whether the click was consumed.
 */
package app.channel2;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.alert.AlertParams;
import app.core2.DialogHelper;
import app.coroutines.DialogClickHandler;
import app.navigation2.AppScope;
import localization.LocalizedStrings;
import localization.StringKey;
import nb.Intrinsics;

public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int variant;
    public final ArticleItem articleItem;
    public final View view;

    public MenuItemClickListener(ArticleItem articleItem, View view, int variant) {
        this.variant = variant;
        this.articleItem = articleItem;
        this.view = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Items are told apart by their position in the menu, not by their id, so the menu has to
        // be built in the order this code expects.
        switch (this.variant) {
            case 0: {
                ServiceContext context = this.articleItem;
                Intrinsics.g(context, "this$0");
                View view = this.view;
                Intrinsics.g(view, "$view");
                boolean handled;
                if (menuItem.getOrder() == 0) {
                    AppScope.handle(context.getInteractions(), view, context);
                    handled = true;
                } else {
                    handled = false;
                }
                // True tells PopupMenu the click was consumed; false lets it go on to other
                // handling.
                return handled;
            }
            default: {
                ServiceContext context = this.articleItem;
                Intrinsics.g(context, "this$0");
                View view = this.view;
                Intrinsics.g(view, "$view");
                int order = menuItem.getOrder();
                boolean handled = true;
                if (order != 0) {
                    if (order != 1) {
                        // Orders above 1 are left unhandled.
                        handled = false;
                    } else {
                        LocalizedStrings strings = context.getUserPolicy();
                        StringKey titleKey = StringKey.SOCIAL_WALL_DELETE_DIALOG_TITLE;
                        StringKey messageKey = StringKey.SOCIAL_WALL_DELETE_DIALOG_MESSAGE;
                        StringKey deleteKey = StringKey.DELETE;
                        StringKey cancelKey = StringKey.CANCEL;
                        String title = strings.getText(titleKey);
                        String message = strings.getText(messageKey);
                        String deleteLabel = strings.getText(deleteKey);
                        String cancel = strings.getText(cancelKey);
                        // The default-argument mask never clears the cancel label.
                        String cancelLabel = (0x10 & 8) != 0 ? null : cancel;
                        AlertParams params = new AlertParams(title, message, deleteLabel, cancelLabel, true);
                        // Deletion waits for the user's choice in this dialog; the action behind
                        // the delete button lives in the DialogClickHandler built with this
                        // context.
                        DialogHelper.show(context.getActivityHost(), params, new DialogClickHandler(context, 5), 2);
                    }
                } else {
                    // The null argument passes no extra data with the item action.
                    context.getInteractions().onItemAction(view, null, context);
                }
                return handled;
            }
        }
    }
}
