/*
 * Confirms a comment deletion from a dialog. A click launches RemoveCommentCoroutine with the view
 * model, the comment and deleteReplies through BuildersKt.w on b0_2.o with Dispatchers.c. The
 * pressed button is not read, so every button routed to this listener starts the deletion.
 */
package app.comments;

import Ec.BuildersKt;
import Ec.Dispatchers;
import Ec.b0_2;

import android.content.DialogInterface;

import app.channel2.CommentContent;

import nb.Intrinsics;

public final class DeleteCommentClickListener implements DialogInterface.OnClickListener {
    public final ArticleCommentsModel fragment;
    public final CommentContent deleteContext;
    public final boolean deleteReplies;

    public DeleteCommentClickListener(ArticleCommentsModel viewModel, CommentContent commentContent, boolean deleteReplies) {
        super();
        this.fragment = viewModel;
        this.deleteContext = commentContent;
        this.deleteReplies = deleteReplies;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        ArticleCommentsModel model = this.fragment;
        Intrinsics.g(model, "this$0");
        CommentContent commentContent = this.deleteContext;
        Intrinsics.g(commentContent, "$deleteContext");
        BuildersKt.w(b0_2.o, Dispatchers.c, 0, new RemoveCommentCoroutine(model, commentContent, this.deleteReplies, null), 2);
    }
}
