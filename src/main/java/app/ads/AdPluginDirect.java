/*
 * An AdPlugin subclass that adds no behaviour; AdBanner builds it for AD_PLUGIN ads.
 */
package app.ads;

import java.util.Map;

import app.channel2.ServiceContext;

public final class AdPluginDirect extends AdPlugin {
    public AdPluginDirect(ServiceContext context, Map data) {
        super(context, data);
    }
}
