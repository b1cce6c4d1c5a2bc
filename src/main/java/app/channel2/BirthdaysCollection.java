/*
 * Presents a birthday profile collection as a service context node. Its fallback source is the
 * value of a Lazy built from a ContextLambda (variant 4) over the collection. Remote support
 * mirrors the interactive flag given at construction, and the account label is the birthdays title
 * from the root context's localized strings.
 */
package app.channel2;

import app.lambdas.ContextLambda;

import com.renmetix.androidcore.engine.database.entity.ProfileCollection;

import localization.StringKey;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class BirthdaysCollection extends ProfileCollectionNode {
    public final boolean interactive;
    public final Lazy items$delegate;

    public BirthdaysCollection(ProfileCollection collection, ServiceContext parent, boolean interactive2) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        Intrinsics.checkNotNullParameter(parent, "parent");
        super(collection, parent);
        this.interactive = interactive2;
        this.items$delegate = ud.l_2.C(new ContextLambda(this, 4, collection));
    }

    @Override
    public final app.request.T_2 getFallbackSource() {
        return (app.request.T_2) this.items$delegate.getValue();
    }

    @Override
    public final boolean supportsRemote() {
        return this.interactive;
    }

    @Override
    public final String getAccountLabel() {
        return getRootContext().getStrings().getText(StringKey.BIRTHDAYS_TITLE);
    }
}
