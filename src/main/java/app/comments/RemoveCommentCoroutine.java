/*
 * Runs comment removal as a two-state coroutine: state 0 calls removeComment with this object as
 * its continuation, and a resume after suspension enters state 1, which only checks the result.
 */
package app.comments;

import app.channel2.CommentContent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine DeleteCommentClickListener launches: it runs removeComment (RemoveCommentCoroutine.kt) for the
 * comment, with or without its replies.
 */
public final class RemoveCommentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 once removeComment has been called; any other value throws.
     */
    public int label;
    public final ArticleCommentsModel model;
    public final CommentContent comment;
    public final boolean deleteReplies;

    public RemoveCommentCoroutine(ArticleCommentsModel model, CommentContent comment, boolean deleteReplies,
            Continuation continuation) {
        // Arity 2 matches Function2's scope and continuation arguments.
        super(2, continuation);
        this.model = model;
        this.comment = comment;
        this.deleteReplies = deleteReplies;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveCommentCoroutine(this.model, this.comment, this.deleteReplies, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs a fresh copy from create, so its label starts at 0.
        return ((RemoveCommentCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1.
                this.label = 1;
                if (RemoveCommentCoroutineKt.removeComment(this.model, this.comment, this.deleteReplies, this)
                        == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // A failure from the suspended removeComment is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
