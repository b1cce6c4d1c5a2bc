/*
 * Adapts a ProfileEventHandler to a Kotlin one-argument function, so the handler can go where a
 * Function1 callback is expected. The kind fixed at construction picks the callback: 0 sends a
 * ProfileEvent to onProfileInserted, 1 sends a ProfileListEvent to onProfilesChanged, and any
 * other value sends a ProfileEvent to onProfileRemoved. Each path returns Unit.
 */
package app.channelsource.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import collection.ProfileEvent;
import collection.ProfileListEvent;

public final class ProfileEventForwarder implements Function1 {
    public final int kind;
    public final ProfileEventHandler handler;

    public ProfileEventForwarder(ProfileEventHandler profileEventHandler, int i) {
        this.kind = i;
        this.handler = profileEventHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the kind's event type, so a mismatched event throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ProfileEvent profileEvent = (ProfileEvent) obj;
                this.handler.onProfileInserted(profileEvent);
                return Unit.INSTANCE;
            case 1:
                ProfileListEvent profileListEvent = (ProfileListEvent) obj;
                this.handler.onProfilesChanged(profileListEvent);
                return Unit.INSTANCE;
            default:
                ProfileEvent profileEvent2 = (ProfileEvent) obj;
                this.handler.onProfileRemoved(profileEvent2);
                return Unit.INSTANCE;
        }
    }
}
