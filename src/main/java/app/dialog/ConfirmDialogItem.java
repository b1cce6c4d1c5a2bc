/*
 * Builds a confirm dialog item whose accept and reject button texts come from the params map, with
 * the user policy's YES and NO strings as defaults. getLayoutId reports the item's own fixed
 * layout id, not the layoutId passed to the constructor.
 */
package app.dialog;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import localization.StringKey;

import app.channel2.ServiceContext;

import app.json.MapValueReader;

public final class ConfirmDialogItem extends DialogItem {
    public final String acceptText;
    public final String rejectText;
    public final int confirmLayoutId;

    public ConfirmDialogItem(
            int layoutId,
            DialogOwner owner,
            String title,
            String message,
            Map params,
            ServiceContext context
    ) {
        super(layoutId, owner, title, message, params, context);
        Intrinsics.checkNotNullParameter(context, "context");
        String accept = (String) MapValueReader.forKey("acceptButton", params, true).read(String.class, true);
        // Only a null read falls back to the localized default, so an empty string in params is
        // kept as the button text.
        this.acceptText = accept != null ? accept : context.getUserPolicy().getString(StringKey.YES);
        String reject = (String) MapValueReader.forKey("rejectButton", params, true).read(String.class, true);
        this.rejectText = reject != null ? reject : context.getUserPolicy().getString(StringKey.NO);
        // layout resource id
        this.confirmLayoutId = 2131428162;
    }

    /**
     * This overrides the layoutId stored by DialogItem, so the caller's layout choice does not
     * decide what getLayoutId returns.
     */
    @Override
    public final int getLayoutId() {
        return confirmLayoutId;
    }
}
