/*
 * Wraps a raw ad map as an "ads" insert. The constructor parses the id at once and fills several
 * kotlin.Lazy fields, each built from the same data map or from this item. getIndex and isEmbedded
 * read pageIndex and enabled through getValue when they are called. createItem builds an AdBanner
 * over this item with a fresh AdContent. isAdPlugin records whether the type is AD_PLUGIN, the
 * same test AdBanner uses when picking a style.
 */
package app.ads;

import java.util.Map;

import app.channel2.AdContent;
import app.channel2.ServiceContext;
import app.config.ItemFieldReader;
import app.insert.AdType;
import app.insert.IdentifiedInsert;
import app.swipe.CellItem;

import kotlin.Lazy;

import nb.Intrinsics;

import app.json.MapValueReader;

public final class AdItem extends IdentifiedInsert {
    public final AdType adType;
    public final Integer adId;
    public final boolean isAdPlugin;
    public final Lazy adInfo;
    public final Lazy title;
    public final Lazy link;
    public final Lazy rawData;
    public final Lazy pageIndex;
    public final Lazy enabled;

    public AdItem(Map data, ServiceContext context, AdType adType) {
        super("ads", data, context);
        Intrinsics.g(data, "data");
        Intrinsics.g(context, "context");
        this.adType = adType;
        String idString = (String) MapValueReader.read("id", data, true).getAs(String.class, false);
        // A present id must be decimal digits within int range, or Integer.parseInt throws
        // NumberFormatException and the item is not built; e.g. "42" gives 42 and a missing id
        // gives null.
        this.adId = idString != null ? Integer.parseInt(idString) : null;
        this.isAdPlugin = adType == AdType.AD_PLUGIN;
        ud.l_2.C(new ItemFieldReader(3, data));
        this.adInfo = ud.l_2.C(new ItemFieldReader(2, data));
        this.title = ud.l_2.C(new ItemFieldReader(1, data));
        this.link = ud.l_2.C(new AdPropertyLookup(this, 2));
        this.rawData = ud.l_2.C(new ItemFieldReader(4, data));
        ud.l_2.C(new AdPropertyLookup(this, 0));
        this.pageIndex = ud.l_2.C(new AdPropertyLookup(this, 1));
        this.enabled = ud.l_2.C(new app.generated.SwitchLambda(context, 19, this));
    }

    @Override
    public final CellItem createItem() {
        return new AdBanner(this, new AdContent(this, this.context));
    }

    @Override
    public final Integer getIndex() {
        // pageIndex is built from AdPropertyLookup kind 1, which yields a zero-based Integer or
        // null.
        return (Integer) this.pageIndex.getValue();
    }

    @Override
    public final boolean isEmbedded() {
        // The value is unboxed here, so it must be a non-null Boolean.
        return (Boolean) this.enabled.getValue();
    }

    @Override
    public final Integer getId() {
        return this.adId;
    }
}
