/*
 * One one-argument function whose behaviour is chosen by the id given at construction, so a single
 * class backs many view callbacks. Ids 0 to 9 take the argument as a clicked View. They launch a
 * coroutine in GlobalScope, open something through the ActionHandler from context.createScope(),
 * or show a dialog. Any other id maps an AvailabilityStatus to its localized label. The same
 * ServiceContext is captured for every id and passed on to the work each branch starts.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import android.view.View;
import android.widget.PopupMenu;

import app.channel2.ChannelContent;
import app.channel2.ProfileNode;
import app.channel2.ServiceContext;

import app.navigation2.ActionHandler;
import app.navigation2.DestinationOpener;

import app.coroutines.DialogClickHandler;
import app.core2.DialogHelper;
import app.alert.AlertParams;
import app.profile.AvailabilityStatus;
import localization.LocalizedStrings;
import localization.StringKey;

import java.util.Map;

import Ec.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ClickHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Values outside 0 to 9 fall into the availability-label branch,
     * as WelcomeStyle does with id 10.
     */
    public final int id;
    public final ServiceContext context;

    public ClickHandler(int id, ServiceContext context) {
        super(1);
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        GlobalScope scope = GlobalScope.INSTANCE;
        ProfileNode profileNode = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        ServiceContext context = this.context;
        switch (this.id) {
            case 0: {
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "view");
                PopupMenu menu = new PopupMenu(view.getContext(), view);
                ServiceContext context1 = this.context;
                ChannelContent content;
                // Only a ChannelContent context can build the source menu. For any other context
                // the click creates a PopupMenu but launches nothing and returns Unit.
                if (context1 instanceof ChannelContent) {
                    content = (ChannelContent) context1;
                } else {
                    content = null;
                }
                if (content != null) {
                    // The still-empty menu is handed to SourceMenuBuilder in a coroutine, together
                    // with the content, the context and the clicked view.
                    BuildersKt.launch(scope, null, 0, new SourceMenuBuilder(content, menu, context1, view, null), 3);
                }
                return unit;
            }
            case 1: {
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "view");
                BuildersKt.launch(scope, null, 0, new ViewRedrawAllStep(view, null, context), 3);
                return unit;
            }
            case 2: {
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "view");
                context.createScope().launchAction(view, context);
                // This is the only View branch that returns something other than Unit.
                return Boolean.TRUE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((View) value, "<anonymous parameter 0>");
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Unlike the other launches, this one passes the main dispatcher from
                // MainDispatcherLoader as the coroutine context, so MessengerRepository runs
                // there. The clicked view is only null-checked.
                BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, 0, new MessengerRepository(context, null), 2);
                return unit;
            }
            case 4: {
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "it");
                ActionHandler.openFeedback(context.createScope(), view, context);
                return unit;
            }
            case 5: {
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "view");
                ActionHandler actionHandler = context.createScope();
                // DestinationOpener receives the ActionHandler from a fresh scope, the context and
                // the view, and is started through Ec.F_2.w, not BuildersKt.launch.
                Ec.F_2.w(scope, null, 0, new DestinationOpener(actionHandler, context, view), 3);
                return unit;
            }
            case 6:
                Intrinsics.checkNotNullParameter((View) value, "view");
                // Only a ProfileNode context can show the add-contact dialog. result doubles as
                // the non-null marker, so any other context returns Unit and shows nothing.
                if (context instanceof ProfileNode) {
                    profileNode = (ProfileNode) context;
                    result = profileNode;
                }
                if (result != null) {
                    DialogHelper dialogHelper = profileNode.getDialogHelper();
                    LocalizedStrings strings = profileNode.getStrings();
                    StringKey titleKey = StringKey.CONTACTS_ADD_CONTACT_TITLE;
                    StringKey messageKey = StringKey.CONTACTS_ADD_CONTACT_MESSAGE;
                    StringKey confirmKey = StringKey.CONTACTS_ADD_CONTACT_CONFIRM;
                    StringKey cancelKey = StringKey.CANCEL;
                    String title = strings.getText(titleKey);
                    String message = strings.getText(messageKey);
                    String confirm = strings.getText(confirmKey);
                    String cancel = strings.getText(cancelKey);
                    // AlertParams gets the four localized strings for title, message, confirm and
                    // cancel. DialogClickHandler is built from the profile node with id 6 and
                    // passed along with them.
                    DialogHelper.showDialog(dialogHelper, new AlertParams(title, message, confirm, cancel, 16), new DialogClickHandler(result, 6), 2);
                }
                return unit;
            case 7: {
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "it");
                context.createScope();
                ActionHandler.openFilters(view, null, context);
                return unit;
            }
            case 8: {
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "it");
                context.createScope().handleAction(view, context);
                return unit;
            }
            case 9: {
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "it");
                BuildersKt.launch(scope, null, 0, new ViewRefreshAllStep(view, null, context), 3);
                return unit;
            }
            default: {
                // Ordinal 0 returns the localized available text and ordinal 1 the away text. A
                // null status returns null, and any further ordinal throws
                // NoWhenBranchMatchedException.
                AvailabilityStatus status = (AvailabilityStatus) value;
                if (status != null) {
                    LocalizedStrings strings = context.getStrings();
                    int ordinal = status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        result = strings.getText(StringKey.USER_PROFILE_FIELD_AVAILABILITY_STATUS_AWAY);
                    } else {
                        result = strings.getText(StringKey.USER_PROFILE_FIELD_AVAILABILITY_STATUS_AVAILABLE);
                    }
                }
                return result;
            }
        }
    }

    /**
     * The map is neither stored nor read, so the result behaves exactly like ClickHandler(id,
     * context).
     */
    public ClickHandler(ServiceContext context, Map map, int id) {
        super(1);
        this.id = id;
        this.context = context;
    }
}
