/*
 * Long-click listener that forwards to one of three handlers chosen by type, taking the handler
 * from the loosely typed target.
 */
package app.binding;

import android.view.View;

import gesture.ViewLongClickDelegate;
import app.navigation.ArticleItem;
import app.navigation.ContactItem;

public final class LongClickAdapter implements View.OnLongClickListener {
    // 0: article item, 1: contact item, otherwise a long click delegate
    public final int type;
    public Object target;

    public LongClickAdapter(int type) {
        this.type = type;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Types 0 and 1 return the callback's result, or false when no callback is set, which
        // leaves the long click unconsumed.
        switch (this.type) {
            case 0:
                {
                    ArticleItem articleItem = (ArticleItem) this.target;
                    kotlin.jvm.functions.Function1 function1 = articleItem.tapCallback;
                    if (function1 != null) {
                        return ((Boolean) function1.invoke(view)).booleanValue();
                    }
                    return false;
                }
            case 1:
                {
                    ContactItem contactItem = (ContactItem) this.target;
                    kotlin.jvm.functions.Function1 function1 = contactItem.onLongClick;
                    if (function1 != null) {
                        return ((Boolean) function1.invoke(view)).booleanValue();
                    }
                    return false;
                }
            default:
                return ((ViewLongClickDelegate) this.target).handleLongClick(view);
        }
    }

    /**
     * The int argument is ignored; type 2 routes the click to the delegate in the default branch.
     */
    public LongClickAdapter(ViewLongClickDelegate delegate, int i) {
        this.type = 2;
        this.target = delegate;
    }
}
