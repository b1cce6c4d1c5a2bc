package app.chat.preview;

import com.renmetix.androidcore.R;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;

import app.core2.ScreenDependencies;
import app.channel2.ServiceContext;
import app.swipe.CellItem;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.engine.database.entity.Conversation;

import app.request.T_2;

import java.text.DateFormat;
import java.util.Date;

import localization.LocalizedStrings;
import localization.StringKey;

import mb.n_2;
import kotlin.jvm.functions.Function2;

import nb.j;

import app.style.CellStyle;

import Za.l_2;

/**
 * List row for one conversation. Profile, account and the time text are fixed when the row is
 * built.
 */
public class ConversationItem extends CellItem {
    
    public final int layoutId;
    public final app.channel2.ConversationItem screenContext;
    public final Conversation conversation;
    public final T_2 profile;
    public final T_2 account;
    public final String unreadMessagesDescription;
    public final l_2 unreadCountFlow;
    public final l_2 latestMessageFlow;
    public final String latestMessageTime;
    public ConversationItem(app.channel2.ConversationItem screenContext, n_2 itemClicked) {
        super(screenContext, null, itemClicked);
        this.screenContext = screenContext;
        this.conversation = screenContext.conversation;
        // These state values are read once here, so later changes reach the row only when it is
        // rebuilt.
        this.profile = (T_2) screenContext.profileState.getValue();
        this.account = (T_2) screenContext.imageState.getValue();
        // The int selects the branch in ConversationLambda: 1 gives the unread count and 0 gives
        // the latest message.
        this.unreadCountFlow = ud.l_2.C(new ConversationLambda(this, 1));
        this.latestMessageFlow = ud.l_2.C(new ConversationLambda(this, 0));
        // Get the Date object from Conversation
        Date latestMessageDate = this.conversation.getLatestMessageDate();

        // Formatting happens once, so a row built on one day keeps showing a time after midnight
        // until it is rebuilt.
        if (latestMessageDate != null) {
            // Check if the date is today
            if (DateUtils.isToday(latestMessageDate.getTime())) {
                // Format the Date
                this.latestMessageTime = DateFormat.getTimeInstance(DateFormat.SHORT, getLocaleProvider().getLocale()).format(latestMessageDate);
            } else {
                // Format the Date
                this.latestMessageTime = DateFormat.getDateInstance(DateFormat.SHORT, getLocaleProvider().getLocale()).format(latestMessageDate);
            }
        } else {
            // if date is null then latestMessageTime will be null
            this.latestMessageTime = null;
        }

        StringKey stringKey;
        LocalizedStrings strings = screenContext.getUserPolicy();

        stringKey = StringKey.OK;
        // Text from the user policy wins. The bundled string resource is used only when that
        // lookup returns null.
        String message = strings.lookupText("contentDescriptions.unreadMessagesCounter");

        if (message == null) {
            message = ((ScreenDependencies) screenContext.getRootContext().resourcesHolder.instance).context.getString(R.string.unread_messages_description);
            j.f(message, "getString(...)");
        }

        this.unreadMessagesDescription = message;

        this.layoutId = R.layout.cell_conversation_item;
    }
    
    /** The remote config of the conversation, which gives the locale the row's message time is formatted in. */
    public final app.channel.Config getLocaleProvider() {
        return this.screenContext.getEnvironment();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final ServiceContext getContext() {
        return this.screenContext;
    }

    @Override
    public final CellStyle createStyle() {
        return new ConversationRowStyle(this.screenContext, (java.util.Map) getStyleMap());
    }

    /**
     * A click handler passed to the constructor takes precedence. Without one, the row navigates
     * to the new-conversation destination itself.
     */
    @Override
    public final void onClick(View view) {
        j.g(view, "view");


        app.channel2.ConversationItem v = this.screenContext;

        Function2 function2 = this.clickHandler;
        if (function2 != null) {
            function2.invoke(view, v);
        } else {
            ServiceContext parent = v.parent;
            // The ready flag is copied from the parent, or false when there is none, before
            // toParcelable runs below, so the parcel is built with the updated value.
            v.ready = parent != null ? parent.ready : false;
            Bundle bundle = new Bundle();
            bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(v.toParcelable(), null));
            J6.a_2.S(N6.a_2.w(view), R.id.newConversation, bundle, 12);
        }
    }

    @Override
    public final boolean areContentsTheSame(CellItem other) {
        j.g(other, "other");

        // Only id, type and the removed-by-user flag count as content. Latest message and unread
        // count arrive through the flows instead.
        if (!(other instanceof ConversationItem)) {
            return false;
        }
        String id = this.conversation.getId();
        String id3 = ((ConversationItem) other).conversation.getId();
        return j.b(id, id3) && this.conversation.getType() == ((ConversationItem) other).conversation.getType() && this.conversation.isRemovedByUser() == ((ConversationItem) other).conversation.isRemovedByUser();
    }

    @Override
    public final boolean areItemsTheSame(CellItem other) {
        j.g(other, "other");
        // Two rows are the same item exactly when their conversation ids match.
        return other instanceof ConversationItem && j.b(this.conversation.getId(), ((ConversationItem) other).conversation.getId());
    }
}
