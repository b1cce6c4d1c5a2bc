package app.docs;

import app.flows.CallbackAdapter;

/**
 * clickListener defaults to ZeroResultFunction. The two comparison functions have no default and
 * must be set before a DiffCallback uses them.
 */
public final class ItemCallbacks {
    public mb.n_2 areContentsTheSame;
    public mb.n_2 areItemsTheSame;
    public mb.n_2 clickListener = ZeroResultFunction.INSTANCE;
    public mb.o_2 createHolder;

    /** The holder binder (createHolder), under the name the paged grid reads it by. */
    public final mb.o_2 getBinder() {
        return this.createHolder;
    }

    /** Sets the holder binder (createHolder), as the article lists name it. */
    public final void setBinder(mb.o_2 binder) {
        this.createHolder = binder;
    }

    /** {@link #setLayoutIdProvider}, under the name the carousel sets its layout id provider by. */
    public final void onClick(kotlin.jvm.functions.Function1 provider) {
        setLayoutIdProvider(provider);
    }

    public final void setOnItemClickListener(mb.k listener) {
        this.clickListener = new CallbackAdapter(1, listener);
    }

    /** Sets the view type of each item to the layout id that provider gives for it. */
    public final void setLayoutIdProvider(kotlin.jvm.functions.Function1 provider) {
        this.clickListener = new CallbackAdapter(1, provider);
    }
}
