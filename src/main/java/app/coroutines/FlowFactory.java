package app.coroutines;

import app.core2.ScreenDependencies;
import app.notifications3.NotificationsManager;

import kotlin.jvm.functions.Function0;

import runtime.KotlinLambda;

/**
 * Builds one of three objects for the page on demand: 0 gives the archived-count flow, 1 the
 * notifications manager, and anything else a preference watcher.
 */
public final class FlowFactory extends KotlinLambda implements Function0 {
    public final int kind;
    public final ConversationListPage owner;

    public FlowFactory(ConversationListPage conversationListPage, int kind) {
        super(0);
        this.kind = kind;
        this.owner = conversationListPage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ArchivedCountFlow(this.owner.appContext);
            case 1:
                return new NotificationsManager(((ScreenDependencies) this.owner.appContext.getRootContext().network.value).context);
            default:
                // Kind 0 is the watcher branch that casts its owner to ConversationListPage, which
                // matches the owner passed here.
                return new PreferenceWatcher(this.owner, 0);
        }
    }
}
