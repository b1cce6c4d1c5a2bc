/*
 * Holds one ad item as a service context under a parent, checking that both arguments are non-null
 * first.
 */
package app.channel2;

import app.ads.AdItem;

import kotlin.jvm.internal.Intrinsics;

public final class AdContent extends ServiceContext {
    public final AdItem ad;

    public AdContent(AdItem ad2, ServiceContext parent) {
        Intrinsics.checkNotNullParameter(ad2, "ad");
        Intrinsics.checkNotNullParameter(parent, "parent");
        super(parent);
        this.ad = ad2;
    }
}
