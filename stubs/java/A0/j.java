package A0;

/**
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under its obfuscated name {@code A0.j}:
 * {@code b} is Constructor, {@code e} SetMeasurePolicy, {@code d} SetResolvedCompositionLocals, {@code f}
 * SetCompositeKeyHash, on the plain nodes {@link k}.
 */
public final class j {
    /** Constructor. */
    public static final o_2 b = k::new;
    /** SetMeasurePolicy. */
    public static final i_2 e = (node, policy) -> {
        ((k) node).measurePolicy = policy;
        return kotlin.Unit.INSTANCE;
    };
    /** SetResolvedCompositionLocals. */
    public static final i_2 d = (node, locals) -> {
        ((k) node).compositionLocals = (T.c0_2) locals;
        return kotlin.Unit.INSTANCE;
    };
    /** SetCompositeKeyHash. */
    public static final i_2 f = (node, hash) -> {
        ((k) node).compositeKeyHash = ((Number) hash).intValue();
        return kotlin.Unit.INSTANCE;
    };
    /** SetModifier. */
    public static final i_2 c = (node, modifier) -> {
        ((k) node).modifier = (g0.l_2) modifier;
        return kotlin.Unit.INSTANCE;
    };

    j() {
    }
}
