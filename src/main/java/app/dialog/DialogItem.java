package app.dialog;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.channel2.ServiceContext;

/**
 * Base for dialog entries. Only context is checked for null here; owner, title, message and params
 * may be null.
 */
public abstract class DialogItem {
    public final int layoutId;
    /** The item's id: the int it is built with (layoutId), as the quiz keys its questions and answers by it. */
    public final int id;
    public final DialogOwner owner;
    public final String title;
    public final String message;
    public final Map params;
    public final ServiceContext context;

    public DialogItem(
            int layoutId,
            DialogOwner owner,
            String title,
            String message,
            Map params,
            ServiceContext context
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.layoutId = layoutId;
        this.id = layoutId;
        this.owner = owner;
        this.title = title;
        this.message = message;
        this.params = params;
        this.context = context;
    }

    /**
     * Subclasses return their own fixed layout, which need not match the layoutId field passed to
     * the constructor.
     */
    public abstract int getLayoutId();
}
