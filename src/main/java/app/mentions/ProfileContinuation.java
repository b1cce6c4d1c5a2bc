/*
 * Keeps MentionsModel.searchProfiles's locals and progress across suspensions. invokeSuspend
 * stores the resumed result and sets the label's sign bit to mark a resumption, then re-enters
 * searchProfiles with this same object so it continues where it left off.
 */
package app.mentions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class ProfileContinuation extends ContinuationImpl {
    public MentionsModel target;
    public Object state;
    public Object value;
    public List profiles;
    public MentionsModel model;
    public Object result;
    public int label;
    public final MentionsModel owner;

    public ProfileContinuation(MentionsModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return MentionsModel.searchProfiles(this.owner, null, this);
    }
}
