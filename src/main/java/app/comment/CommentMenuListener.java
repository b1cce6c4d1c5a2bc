/*
 * Handles a click on a popup menu entry, with kind deciding how target is read. Kind 0 treats it
 * as a CommentItem and acts on the entry's order; any other kind treats it as a ConversationItem.
 * A click it handles returns true, and an order it does not know returns false.
 */
package app.comment;

import Ec.F_2;
import Ec.N;
import Ec.b0_2;

import app.livedata.ContextProviders;

import app.navigation.ScreenLoaderStep;

import app.core2.DialogHelper;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.alert.AlertParams;
import app.channel2.CommentContent;
import app.channel2.ConversationItem;
import app.channel2.ServiceContext;
import app.comments.ArticleCommentsModel;
import app.comments.DeleteCommentClickListener;

import localization.LocalizedStrings;
import localization.StringKey;

import kotlin.jvm.internal.Intrinsics;

public final class CommentMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public CommentMenuListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException when target does not match the kind, and a
                // null target fails checkNotNullParameter.
                CommentItem commentItem = (CommentItem) this.target;
                Intrinsics.checkNotNullParameter(commentItem, "this$0");
                int order = item.getOrder();
                CommentContent commentContent = commentItem.commentContext;
                ArticleCommentsModel articleCommentsModel = commentItem.actions;
                boolean z = false;
                // Order 0 starts an edit and order 1 asks before deleting, matching the orders
                // CommentItem.openMore gives its entries.
                if (order != 0) {
                    if (order != 1) {
                        return false;
                    }
                    articleCommentsModel.getClass();
                    Intrinsics.checkNotNullParameter(commentContent, "deleteContext");
                    ServiceContext serviceContext = articleCommentsModel.serviceContext;
                    DialogHelper dialogHelper = serviceContext.getDialogHelper();
                    LocalizedStrings strings = serviceContext.getStrings();
                    // Deleting waits for the confirm dialog. DeleteCommentClickListener gets the
                    // model, the comment context and whether the comment is a reply.
                    DialogHelper.show(dialogHelper, new AlertParams(strings.getText(StringKey.COMMENTS_DELETE_PROMPT_TITLE), strings.getText(StringKey.COMMENTS_DELETE_PROMPT_MESSAGE), strings.getText(StringKey.DELETE), strings.getText(StringKey.CANCEL), true), new DeleteCommentClickListener(articleCommentsModel, commentContent, commentItem.isReply), 2);
                    z = true;
                } else {
                    articleCommentsModel.getClass();
                    Intrinsics.checkNotNullParameter(commentContent, "editContext");
                    String text = commentContent.comment.getText();
                    // A null text skips the draft, but editedContext is still set to the comment's
                    // context.
                    if (text != null) {
                        ContextProviders.update(articleCommentsModel.editFlow, articleCommentsModel.getChannel().createDraft(text, commentContent.getMentions(), false));
                    }
                    articleCommentsModel.editedContext = commentContent;
                    z = true;
                }
                return z;
            default:
                ConversationItem conversationContext = (ConversationItem) this.target;
                Intrinsics.checkNotNullParameter(conversationContext, "$conversationContext");
                int order2 = item.getOrder();
                // Only the entry with order 0 is handled; it passes a new ScreenLoaderStep for the
                // conversation to F_2.w.
                if (order2 != 0) {
                    return false;
                }
                F_2.w(b0_2.o, N.c, 0, new ScreenLoaderStep(conversationContext, null), 2);
                return true;
        }
    }
}
