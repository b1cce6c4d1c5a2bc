package A0;

/**
 * Stand-in for the node setter type (a Function2 of node and value) of androidx.compose.ui.node.ComposeUiNode.
 * Companion under its obfuscated name {@code A0.i_2}; {@code l} is invoke.
 */
public interface i_2 extends mb.n_2<Object, Object, Object> {
}
