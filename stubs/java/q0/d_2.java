package q0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the material icon builder (androidx.compose.material.icons' materialIcon: an
 * ImageVector.Builder of 24 by 24 dp over a 24 by 24 viewport) under its obfuscated name {@code q0.d_2}: the static
 * {@code a} is materialPath (addPath with the fill), {@code b} is build.
 */
public final class d_2 {
    /** One path: its commands (the q0 path nodes) and its fill (a m0.J_2 brush). */
    public static final class Path {
        public final List<Object> nodes;
        public final Object fill;

        Path(List<Object> nodes, Object fill) {
            this.nodes = Collections.unmodifiableList(new ArrayList<>(nodes));
            this.fill = fill;
        }
    }

    private final String name;
    private final boolean autoMirror;
    private final List<Path> paths = new ArrayList<>();

    public d_2(String name, boolean autoMirror) {
        this.name = name;
        this.autoMirror = autoMirror;
    }

    /** addPath(pathData, fill) with the default fill type. */
    public static void a(d_2 builder, List<?> pathData, Object fill) {
        builder.paths.add(new Path(new ArrayList<Object>(pathData), fill));
    }

    /** build(). */
    public e_2 b() {
        return new e_2(name, 24f, 24f, 24f, 24f, autoMirror, paths);
    }
}
