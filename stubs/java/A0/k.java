package A0;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.compose.ui.node.ComposeUiNode under its obfuscated name {@code A0.k}: a plain node of the
 * tree the composer stand-in (T.Composer) builds, holding what the setters of {@link j} give it, the texts emitted into
 * it and its children.
 */
public class k {
    /** ComposeUiNode.Companion. */
    public static final j b = new j();

    /** The measure policy. */
    public Object measurePolicy;
    /** The resolved composition locals. */
    public T.c0_2 compositionLocals;
    /** The composite key hash. */
    public int compositeKeyHash;
    /** The materialized modifier. */
    public g0.l_2 modifier;
    /** What the node shows besides texts (an icon's ImageVector or painter), or null. */
    public Object content;
    /** Its content description, or null. */
    public String contentDescription;
    /** The texts emitted into this node. */
    public final List<String> texts = new ArrayList<>();
    /** The child nodes. */
    public final List<k> children = new ArrayList<>();
}
