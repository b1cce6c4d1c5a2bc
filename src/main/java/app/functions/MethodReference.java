package app.functions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

import session.AuthRepository;

/**
 * A reference to a method that takes no argument (Kotlin's {@code receiver::method} as a function): the auth
 * repository's isLoggedIn, which the remote config's condition evaluator asks whenever a condition names the
 * logged-in state. kind is the id R8 gave the references merged into this class; that one (7) is the one the app
 * builds.
 */
public final class MethodReference extends FunctionReference implements Function0 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((AuthRepository) getBoundReceiver()).isLoggedIn();
    }
}
