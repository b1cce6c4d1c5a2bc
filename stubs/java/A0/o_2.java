package A0;

/**
 * Stand-in for the node constructor type (a Function0) of androidx.compose.ui.node.ComposeUiNode.Companion under
 * its obfuscated name {@code A0.o_2}.
 */
public interface o_2 extends kotlin.jvm.functions.Function0<Object> {
}
