package app.debug;

import kotlin.Lazy;

import app.channel2.ServiceContext;

import lazy.LazyFactory;

import app.chat.view.TopBarBuilder;

import app.docs.PageViewTracker;

public final class DebugViewState extends PageViewTracker {
    public final ServiceContext appContext;
    public final TopBarBuilder store;
    public final Lazy debugViewModel;
    public final Lazy shareItem;
    /** The debug table's view model again ({@link #debugViewModel}), under the name the share action reads it by. */
    public final Lazy lazyState;

    public DebugViewState(ServiceContext appContext, TopBarBuilder store) {
        super(appContext);
        this.appContext = appContext;
        this.store = store;
        // Neither object is built until its first access. Both factories keep a reference to this
        // state.
        this.debugViewModel = LazyFactory.create(new DebugItemFactory(this, 1));
        this.shareItem = LazyFactory.create(new DebugItemFactory(this, 0));
        this.lazyState = this.debugViewModel;
    }
}
