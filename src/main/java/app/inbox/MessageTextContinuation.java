/*
 * Continuation that carries state for a suspended Message2.getMessageText call: invokeSuspend
 * stores the resumed value, sets the sign bit of stateBits, and calls getMessageText again with
 * this object and three null arguments.
 */
package app.inbox;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MessageTextContinuation extends ContinuationImpl {
	public String firstText;
	public String secondText;
	public String thirdText;
	public final Message2 message;
	public Object result;
	public int stateBits;

	public MessageTextContinuation(Message2 message2, Continuation continuation) {
		super(continuation);
		this.message = message2;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.stateBits |= Integer.MIN_VALUE;
		return this.message.getMessageText(null, null, null, this);
	}
}
