/*
 * Forwards a dialog click to a callback as one of an alert's items, picked by a mode fixed at
 * construction.
 */
package app.alert;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Function1 callback;
    public final InAppAlert holder;

    public ListItemClickListener(Function1 callback, InAppAlert holder, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.holder = holder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Mode 0 passes the clicked item; the other modes pass a fixed button.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                // Here which is the index of the clicked list row, so it must lie within items;
                // for example, a click on the third row passes items.get(2).
                this.callback.invoke(this.holder.items.get(which));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                // Modes 1 and 2 ignore which and pass items 0 and 1; any mode other than 0, 1 or 2
                // passes item 2, so items must be long enough for the chosen mode or get throws.
                this.callback.invoke(this.holder.items.get(0));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                this.callback.invoke(this.holder.items.get(1));
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
                this.callback.invoke(this.holder.items.get(2));
                return;
        }
    }
}
