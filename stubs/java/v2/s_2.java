package v2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for androidx.recyclerview.widget.FastScroller (package-private in the library) under its obfuscated name
 * {@code v2.s_2}: the state its scroll listener updates: the minimum range that gets a bar ({@code a}), the vertical
 * thumb's height and center ({@code k}, {@code l}), the horizontal thumb's width and center ({@code n}, {@code o}),
 * the list's width and height ({@code q}, {@code r}), the list ({@code s}), whether each bar is needed ({@code t},
 * {@code u}) and the state ({@code v}: 0 hidden, 1 visible, 2 dragging); {@code l(state)} is setState.
 */
public class s_2 {
    public int a;
    public int k;
    public int l;
    public int n;
    public int o;
    public int q;
    public int r;
    public final RecyclerView s;
    public boolean t;
    public boolean u;
    public int v;

    public s_2(RecyclerView recyclerView, int scrollbarMinimumRange) {
        this.s = recyclerView;
        this.a = scrollbarMinimumRange;
    }

    /** setState: keeps the state and draws the list again, with its bars shown or hidden. */
    public void l(int state) {
        this.v = state;
        s.invalidate();
    }
}
