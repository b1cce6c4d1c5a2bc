/*
 * Dialog item with nothing beyond the title and message kept by DialogItem; it only adds a fixed
 * layout id, which getLayoutId returns in place of the caller's layoutId.
 */
package app.dialog;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.channel2.ServiceContext;

public final class SimpleDialogItem extends DialogItem {
    public final int simpleLayoutId;

    public SimpleDialogItem(
            int layoutId,
            DialogOwner owner,
            String title,
            String message,
            Map params,
            ServiceContext context
    ) {
        super(layoutId, owner, title, message, params, context);
        Intrinsics.checkNotNullParameter(context, "context");
        // layout resource id
        this.simpleLayoutId = 2131428165;
    }

    @Override
    public final int getLayoutId() {
        return simpleLayoutId;
    }
}
