package app.lambdas;

import app.channel2.ProfileCollectionNode;
import app.channel2.ProfileNode;

import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.database.entity.ProfileCollection;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument producer of a context's lazily built values, chosen by kind; owner is the context and arg what the
 * kind reads besides it. Kind 4 gives the items of a profile collection's context (a birthdays collection): the
 * collection's stored profiles, kept up to date, each as a profile context in the collection's context. A kind that
 * has no case here is rejected.
 */
public final class ContextLambda extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public ContextLambda(Object owner, int kind, Object arg) {
        super(0);
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4: {
                ProfileCollectionNode node = (ProfileCollectionNode) this.owner;
                ProfileCollection collection = (ProfileCollection) this.arg;
                // The collection's profiles, sorted by last and first name, as the table changes.
                return app.request.k0_2.m(node.getDatabase().profileDao().observeProfiles(collection.getId()), profiles -> {
                    List<ProfileNode> items = new ArrayList<>();
                    for (Object profile : (List) profiles) {
                        items.add(new ProfileNode((Profile) profile, node));
                    }
                    return items;
                });
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
