/*
 * Transforms for the paged message list built in ChatStateMapper kind 2. Kind 0 runs on a whole
 * list and clears the view model's previousMessageItem. Every other kind maps one
 * MessageWithSender to an OriginalMessageItem and compares it with previousMessageItem to set
 * flags on both. Sender grouping uses mediaExpanded, mediaVisible and mediaFlag, and day breaks
 * use dateSeparatorVisible. Because the grouping lives in that one shared field, items must be
 * mapped one after another, after the reset.
 */
package app.destination.factory;

import app.mentions.ProfileClickAction;

import androidx.arch.core.util.Function;

import app.inbox.Message2;
import app.inbox.ChatProtocol;

import com.renmetix.androidcore.engine.database.entity.Profile;

import app.remoteconfig.DateFormats;

import app.channel2.ConversationItem;

import app.request.Z_2;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.chat.data.OriginalMessageItem;

import app.content.MessageWithSender;

public final class MessageListTransform implements Function {
    public final int kind;
    public final ConversationViewModel viewModel;

    public MessageListTransform(ConversationViewModel conversationViewModel, int kind) {
        this.kind = kind;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                ConversationViewModel conversationViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(conversationViewModel, "this$0");
                // Clearing here keeps the first item of a new list from being compared with the
                // last item of the list before.
                conversationViewModel.previousMessageItem = null;
                return list;
            default:
                MessageWithSender messageWithSender = (MessageWithSender) obj;
                ConversationViewModel currentViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(currentViewModel, "this$0");
                Message2 message = messageWithSender.getMessage();
                Profile senderProfile = messageWithSender.getSenderProfile();
                // Each item gets the view model's replyToMessage wrapped in a ProfileClickAction,
                // and shares the view model's replyState.
                ProfileClickAction profileClickAction = new ProfileClickAction(2, currentViewModel, ConversationViewModel.class, "replyToMessage", "replyToMessage(Lcom/renmetix/androidcore/engine/database/entity/Message;Lcom/renmetix/androidcore/engine/database/entity/Profile;)V", 0, 3);
                Z_2 replyState = currentViewModel.replyState;
                ConversationItem conversationItem = currentViewModel.host;
                OriginalMessageItem originalMessageItem = new OriginalMessageItem(message, senderProfile, conversationItem, profileClickAction, replyState);
                OriginalMessageItem previousItem = currentViewModel.previousMessageItem;
                Message2 currentMessage = originalMessageItem.message;
                // The first item after a reset has nothing to compare against, so none of the
                // flags below are touched for it.
                if (previousItem != null) {
                    Message2 previousMessage = previousItem.message;
                    // When the sender is the same, the previous item's mediaExpanded goes false
                    // and the new item's mediaVisible and mediaFlag go false. Equal fromId counts
                    // as the same sender, and a missing previous message counts as null. A
                    // different sender sets the previous item's mediaExpanded to true.
                    if (Intrinsics.areEqual(previousMessage != null ? previousMessage.getFromId() : null, currentMessage.getFromId())) {
                        OriginalMessageItem lastItem = currentViewModel.previousMessageItem;
                        if (lastItem != null) {
                            Z_2 expanded = lastItem.mediaExpanded;
                            if (expanded != null) {
                                Hd.d_2.f(expanded, Boolean.FALSE);
                            }
                        }
                        Z_2 mediaVisible = originalMessageItem.mediaVisible;
                        Boolean bool = Boolean.FALSE;
                        Hd.d_2.f(mediaVisible, bool);
                        Hd.d_2.f(originalMessageItem.mediaFlag, bool);
                    } else {
                        OriginalMessageItem lastItem = currentViewModel.previousMessageItem;
                        if (lastItem != null) {
                            Z_2 expanded = lastItem.mediaExpanded;
                            if (expanded != null) {
                                Hd.d_2.f(expanded, Boolean.TRUE);
                            }
                        }
                    }
                    // The day check runs only when the new message has a cdate and the previous
                    // item has a dateSeparatorVisible value.
                    Date cdate = currentMessage.getCdate();
                    if (cdate != null) {
                        OriginalMessageItem lastItem = currentViewModel.previousMessageItem;
                        if (lastItem != null) {
                            Z_2 dateSeparator = lastItem.dateSeparatorVisible;
                            if (dateSeparator != null) {
                                // Stays false when the previous message or its date is missing, so
                                // the separator flag is set to false in that case.
                                boolean newDay = false;
                                Message2 lastMessage = lastItem.message;
                                if (lastMessage != null) {
                                    Date previousDate = lastMessage.getCdate();
                                    if (previousDate != null) {
                                        Lazy lazy = DateFormats.formatter;
                                        Calendar previousCalendar = Calendar.getInstance();
                                        previousCalendar.setTime(previousDate);
                                        Calendar currentCalendar = Calendar.getInstance();
                                        currentCalendar.setTime(cdate);
                                        // Compares Calendar YEAR, MONTH and DAY_OF_MONTH in the
                                        // default time zone. Two messages one minute apart across
                                        // local midnight count as a new day, while morning and
                                        // evening of one day do not.
                                        if (previousCalendar.get(1) != currentCalendar.get(1)
                                                || previousCalendar.get(2) != currentCalendar.get(2)
                                                || previousCalendar.get(5) != currentCalendar.get(5)) {
                                            newDay = true;
                                        }
                                    }
                                }
                                Hd.d_2.f(dateSeparator, newDay);
                            }
                        }
                    }
                }
                // System messages never become the previous item. Messages on either side of a
                // system message are therefore still compared with each other.
                if (currentMessage.getType() != ChatProtocol.SYSTEM) {
                    currentViewModel.previousMessageItem = originalMessageItem;
                }
                return originalMessageItem;
        }
    }
}
