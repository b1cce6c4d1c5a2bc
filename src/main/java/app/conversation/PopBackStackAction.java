/*
 * A one-argument callback that takes a View, calls p() on N6.a_2.w(view) and returns Za.w_2.a.
 * INSTANCE is a shared instance of arity 1.
 */
package app.conversation;

import android.view.View;

public final class PopBackStackAction extends nb.l_2 implements mb.k {
    public static final PopBackStackAction INSTANCE = new PopBackStackAction(1);

    @Override
    public final Object n(Object object) {
        View view = (View) object;
        nb.j.g(view, "it");
        N6.a_2.w(view).p();
        return Za.w_2.a;
    }

    public PopBackStackAction(int arity) {
        super(arity);
    }
}
