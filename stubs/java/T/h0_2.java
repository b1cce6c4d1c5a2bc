package T;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for androidx.compose.runtime.RecomposeScopeImpl under its obfuscated name {@code T.h0_2}: the scope
 * that endRestartGroup hands back; {@code d} is the block (updateScope) that composes the group again.
 */
public class h0_2 {
    /** The restart block, invoked with (composer, changed). */
    public Function2 d;
}
