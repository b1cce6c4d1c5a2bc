package nb;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name {@code nb.h_2}: a real function
 * reference (a bound method reference such as {@code viewModel::onAddImages}), its arguments in the obfuscated order
 * (arity, flags, owner, receiver, name, signature).
 */
public abstract class h_2 extends FunctionReferenceImpl {
    public h_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
