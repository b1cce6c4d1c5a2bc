package y0;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under its obfuscated name {@code y0.M}: it
 * records the placeables placed through it, in order. {@code d}, {@code g} and {@code h} are the static place
 * helpers the compiled code calls (place, placeRelative and their layer forms, which place alike for the
 * left-to-right layouts of this stand-in).
 */
public class M {
    /** The placeables placed so far, in order. */
    public final List<N> placed = new ArrayList<>();

    /** Places the placeable at (x, y). */
    public void place(N placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
        placeable.placed = true;
        placed.add(placeable);
    }

    public static void d(M scope, N placeable, int x, int y) {
        scope.place(placeable, x, y);
    }

    public static void g(M scope, N placeable, int x, int y) {
        scope.place(placeable, x, y);
    }

    public static void h(M scope, N placeable, int x, int y) {
        scope.place(placeable, x, y);
    }
}
