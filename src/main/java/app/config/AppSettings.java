package app.config;

import app.channel.Config;
import app.channel.SectionKey;
import app.channel2.ServiceContext;
import app.json.MapValueReader;
import com.renmetix.androidcore.engine.feature.SearchEnginesConfiguration;

import java.util.Map;

/**
 * The search feature of a context: the config's "search" section as the context's selectors resolve it, with its
 * mode; and the search engines' configuration from the server's config, which ConfigLoader sets for the whole app.
 */
public final class AppSettings extends FeatureConfig {
    public static volatile SearchEnginesConfiguration configuration;

    public final ConfigMode mode;

    public AppSettings(Config remoteConfig, ServiceContext context) {
        super(remoteConfig, context, SectionKey.SEARCH);
        Map config = getConfigMap();
        this.mode = ConfigMode.fromKey(config != null ? (String) MapValueReader.find("mode", config, true).cast(String.class, true) : null);
    }

    /**
     * Whether the search covers the whole app even when opened in a channel (the search section's "global", false
     * when not set; the key is not given by the code): otherwise a search opened in a channel is limited to it.
     */
    public boolean isGlobalSearch() {
        Map config = getConfigMap();
        Boolean global = config != null ? (Boolean) MapValueReader.find("global", config, true).cast(Boolean.class, true) : null;
        return global != null && global.booleanValue();
    }
}
