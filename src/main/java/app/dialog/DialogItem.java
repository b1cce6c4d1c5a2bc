/*
 * Holds the data shared by all dialog items: layout id, owner, title, message, params and service
 * context. The layout id, owner, title and params are also handed to QuizItem. Each subclass picks
 * the layout actually shown by overriding getLayoutId.
 */
package app.dialog;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.channel2.ServiceContext;

public abstract class DialogItem extends QuizItem {
    public final int layoutId;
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
        super(layoutId, owner, title, params);
        // The null check runs after the super call, so QuizItem's constructor has already run when
        // a null context is rejected.
        Intrinsics.checkNotNullParameter(context, "context");
        this.layoutId = layoutId;
        this.owner = owner;
        this.title = title;
        this.message = message;
        this.params = params;
        this.context = context;
    }

    public abstract int getLayoutId();
}
