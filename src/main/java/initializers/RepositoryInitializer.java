package initializers;

import app.alert.InAppAlertManager;
import app.dispatch2.FlowCollector;
import app.reporting.InfoStore;
import app.user.UserRepository;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer of a repository built on the user's repository, the activity hub and another lazy value. Kind 11
 * (CoreApplication's in-app alerts) builds the InAppAlertManager over the outbox store of {@code store}.
 */
public final class RepositoryInitializer extends Lambda implements Function0 {
    public final UserRepository users;
    public final FlowCollector hub;
    public final Lazy store;
    public final int kind;

    public RepositoryInitializer(UserRepository users, FlowCollector hub, Lazy store, int kind) {
        super(0);
        this.users = users;
        this.hub = hub;
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new InAppAlertManager((InfoStore) this.store.getValue(), this.users, this.hub);
    }
}
