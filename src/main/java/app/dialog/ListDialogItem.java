/*
 * Dialog item that shows a selectable list. The params map and context are handed to a
 * LazySectionFactory, and the SingleSelectViewModel it produces sits behind the Lazy in listItems.
 * getLayoutId returns the fixed list layout rather than the constructor's layoutId.
 */
package app.dialog;

import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import lazy.LazyFactory;

import app.ui.sections.LazySectionFactory;

import app.channel2.ServiceContext;

public final class ListDialogItem extends DialogItem {
    public final Lazy<SingleSelectViewModel> listItems;
    public final int listLayoutId;

    public ListDialogItem(
            int layoutId,
            DialogOwner owner,
            String title,
            String message,
            Map params,
            ServiceContext context
    ) {
        super(layoutId, owner, title, message, params, context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.listItems = LazyFactory.create(new LazySectionFactory(params, context));
        // layout resource id
        this.listLayoutId = 2131428163;
    }

    @Override
    public final int getLayoutId() {
        return listLayoutId;
    }
}
