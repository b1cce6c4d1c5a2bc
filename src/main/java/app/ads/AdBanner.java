/*
 * Turns an ad insert into a list cell. The constructor keeps the AdItem, resolves a content
 * description for the banner and fixes the layout resource. createStyle then picks the cell style
 * class from the insert's ad type. The description comes from the localized string table when it
 * has an entry for the advertisement banner key; otherwise it comes from a string resource read
 * through the screen dependencies' context. getInsert, getLayoutId and getName return fixed
 * values, and the name is always "Advertisement".
 */
package app.ads;

import java.util.Map;

import app.channel2.AdContent;
import app.channel2.ServiceContext;
import app.core2.ScreenDependencies;
import app.insert.AdType;
import app.insert.Insert;
import app.insert.InsertItem;

import localization.LocalizedStrings;
import localization.StringKey;

import nb.Intrinsics;

import app.style.CellStyle;
public final class AdBanner extends InsertItem {
    public final AdItem adData;
    public final String bannerDescription;
    public final int layoutId;

    public AdBanner(AdItem insert, AdContent content) {
        super(insert, content, null);
        Intrinsics.g(insert, "insert");
        this.adData = insert;
        LocalizedStrings strings = content.getStrings();
        StringKey key = StringKey.OK;
        String description = strings.lookupText("contentDescriptions.advertisementBanner");
        // A null lookup result means the table has no entry, and only then is the app string
        // resource used.
        if (description == null) {
            description = ((ScreenDependencies) content.getDependencies().holder.instance).context.getString(2131820575);
            Intrinsics.f(description, "getString(...)");
        }
        this.bannerDescription = description;
        this.layoutId = 2131427568;
    }

    @Override
    public final Insert getInsert() {
        return this.adData;
    }

    @Override
    public final CellStyle createStyle() {
        AdType adType = this.adData.adType;
        AdType adPluginType = AdType.AD_PLUGIN;
        ServiceContext context = this.getContext();
        AdPlugin plugin;
        // AD_PLUGIN ads get an AdPluginDirect and every other ad type gets a plain AdPlugin; both
        // are built from the same context and getData() map, so the choice changes only the
        // runtime class.
        if (adType == adPluginType) {
            Map map = this.getData();
            Intrinsics.g(context, "context");
            plugin = new AdPluginDirect(context, map);
        } else {
            Map map = this.getData();
            plugin = new AdPlugin(context, map);
        }
        return plugin;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final String getName() {
        return "Advertisement";
    }
}
