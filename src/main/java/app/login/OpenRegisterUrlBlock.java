package app.login;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The register button of a login insert's cell (AuthClickListener kind 0), launched on the main thread: opens the
 * register url in the browser through the account model's link opener. The continuation the constructor takes is
 * the block's completion, which launch supplies itself.
 */
public final class OpenRegisterUrlBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LoginFormState formState;
    public final String url;

    public OpenRegisterUrlBlock(LoginFormState formState, String url, Continuation<?> completion) {
        this.formState = formState;
        this.url = url;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        this.formState.getContext().getAccounts().openUrl(this.url);
        return Unit.INSTANCE;
    }
}
