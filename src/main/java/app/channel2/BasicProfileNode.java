/*
 * Holds a basic profile as one node in the chain of service contexts. It can write itself to a
 * ContextParcelable tagged BASIC_PROFILE that carries the profile, the ready flag and the parent
 * chain.
 */
package app.channel2;

import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.database.models.BasicProfile;
import nb.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BasicProfileNode extends ServiceContext {
    @NotNull
    public final BasicProfile profile;

    public BasicProfileNode(@NotNull BasicProfile basicProfile, @NotNull ServiceContext serviceContext) {
        super(serviceContext);
        Intrinsics.g(basicProfile, "profile");
        Intrinsics.g(serviceContext, "parent");
        this.profile = basicProfile;
    }

    @NotNull
    @Override
    public final ContextParcelable toParcelable() {
        ContextType contextType = ContextType.BASIC_PROFILE;
        ServiceContext serviceContext = this.parent;
        // The parent is serialized first, so the parcel nests the whole chain up to the root; a
        // node with no parent stores null.
        ContextParcelable serviceContextParcelable = serviceContext != null ? serviceContext.toParcelable() : null;
        boolean z = this.ready;
        BasicProfile basicProfile = this.profile;
        return new ContextParcelable(contextType, basicProfile, serviceContextParcelable, z);
    }
}
