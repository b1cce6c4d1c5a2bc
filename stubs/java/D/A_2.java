package D;

/**
 * Stand-in for androidx.compose.foundation.lazy.LazyListState under its obfuscated name {@code D.A_2}, for the lazy
 * lists the decompiled Java composables draw on the composer stand-in (T.Composer): the index of the first item the
 * list shows, kept in a real snapshot state so that a composition reading it runs again when it changes;
 * {@code scrollToItem} sets it.
 */
public final class A_2 {
    private final T.V_2 firstVisibleItemIndex = T.q_2.J(Integer.valueOf(0), T.Q_2.s);

    /** The index of the first item the list shows. */
    public final int getFirstVisibleItemIndex() {
        return ((Integer) firstVisibleItemIndex.getValue()).intValue();
    }

    /** scrollToItem(index): the list shows its items from {@code index} on. */
    public final void scrollToItem(int index) {
        firstVisibleItemIndex.setValue(Integer.valueOf(index));
    }
}
