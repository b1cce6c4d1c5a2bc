/*
 * Turns a list of profile.config.ContactAction values into ContactAction buttons for a single
 * table row. For each entry, three switches on its ordinal choose the handler from the
 * ProfileActionsSection, the localized title and the ActionType icon. Ordinal 0 gives phoneIcon,
 * the phone-call title and PHONE; ordinal 1 gives emailIcon, the email title and MAIL; ordinal 2
 * gives messageIcon, the WhatsApp title and WHATSAPP; ordinal 3 gives groupIcon, the
 * new-conversation title and MESSENGER. The source list stays in contactActions and decides item
 * identity, while the built buttons are kept in actions.
 */
package app.profile.rows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.settings2.TableItem;
import localization.StringKey;
import kotlin.jvm.functions.Function2;
import nb.Intrinsics;
import profile.config.ProfileActionsSection;
import app.style.ActionType;
public final class ContactActionsRow extends TableItem {
    public final List contactActions;
    public final int layoutRes;
    public final ArrayList actions;
    public final ProfileActionsSection table3;

    public ContactActionsRow(
            ProfileActionsSection profileTable,
            List contactActions
    ) {
        // The super call comes first because the title lookups below read this.table.context, and
        // each new ContactAction reads this row's table.
        super(null, profileTable, null);

        Intrinsics.g(profileTable, "profileTable");

        this.table3 = profileTable;
        this.contactActions = contactActions;
        int collectionSizeOrDefault = ab.q_2.i0(contactActions, 10);

        ArrayList actions = new ArrayList(collectionSizeOrDefault);
        Function2 function2;

        Iterator iterator = contactActions.iterator();

        while (iterator.hasNext()) {
            profile.config.ContactAction contactAction = (profile.config.ContactAction) iterator.next();

            // Any ordinal above 3 throws NoWhenBranchMatchedException, so a new constant in the
            // source enum needs a branch in all three switches, or building the row fails.
            switch (contactAction.ordinal()) {
                case 0:
                    function2 = this.table3.phoneIcon;

                    break;
                case 1:
                    function2 = this.table3.emailIcon;

                    break;
                case 2:
                    function2 = this.table3.messageIcon;

                    break;
                case 3:
                    function2 = this.table3.groupIcon;

                    break;

                default:
                    throw new NoWhenBranchMatchedException();
            }

            String title;

            // Titles are looked up once per construction, so a text change shows only after the
            // row is rebuilt.
            switch (contactAction.ordinal()) {
                case 0:
                    title = this.table.context.getUserPolicy()
                            .getText(StringKey.USER_PROFILE_MAKE_PHONE_CALL_TITLE);

                    break;
                case 1:
                    title = this.table.context.getUserPolicy()
                            .getText(StringKey.USER_PROFILE_EMAIL_TITLE);

                    break;
                case 2:
                    title = this.table.context.getUserPolicy()
                            .getText(StringKey.USER_PROFILE_WHATS_APP_TITLE);
                    break;
                case 3:
                    // Ordinal 3 takes its title from the messaging key MESSAGING_NEW_CONVERSATION,
                    // not from a USER_PROFILE key.
                    title = this.table.context.getUserPolicy().getText(StringKey.MESSAGING_NEW_CONVERSATION);

                    break;

                default:
                    throw new NoWhenBranchMatchedException();
            }

            ActionType groupId;

            switch (contactAction.ordinal()) {
                case 0:
                    groupId = ActionType.PHONE;

                    break;
                case 1:
                    groupId = ActionType.MAIL;

                    break;
                case 2:
                    groupId = ActionType.WHATSAPP;

                    break;
                case 3:
                    groupId = ActionType.MESSENGER;

                    break;

                default:
                    throw new NoWhenBranchMatchedException();
            }

            // Entries are added in the order of contactActions, so the buttons keep the order of
            // the source list; an empty list gives an empty actions list.
            actions.add(
                    new ContactAction(
                            this,
                            groupId, // type
                            title,
                            function2
                    )
            );
        }

        this.actions = actions;
        this.layoutRes = 2131428761;
    }

    @Override
    public final boolean isSameItem(TableItem other) {
        Intrinsics.g(other, "other");

        // Item identity is decided by comparing the two rows' source lists with Intrinsics.b, not
        // by comparing the built buttons.
        return Intrinsics.b(((ContactActionsRow) other).contactActions, this.contactActions);
    }

    @Override
    public final boolean isSameContent(TableItem other) {
        Intrinsics.g(other, "other");

        // Any other ContactActionsRow counts as having equal content, whatever its actions
        // contain.
        return other instanceof ContactActionsRow;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutRes;
    }
}
