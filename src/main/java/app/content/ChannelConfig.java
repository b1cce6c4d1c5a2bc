package app.content;

import app.channel.Config;
import app.channel.ConfigGroup;
import app.channel2.ServiceContext;
import app.config.ConfigSection;
import app.json.MapValueReader;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The settings of one group of a channel (ConfigGroup), as the config gives them for the channel's context: the map
 * under the group's key, empty when the config has none.
 */
public final class ChannelConfig extends ConfigSection {
    public final ConfigGroup group;

    public ChannelConfig(Config config, ServiceContext context, ConfigGroup group) {
        super(0, section(config, context, group));
        this.group = group;
    }

    private static Map section(Config config, ServiceContext context, ConfigGroup group) {
        MapValueReader value = config.get(group.key, context);
        Map map = value != null ? (Map) value.cast(Map.class, true) : null;
        return map != null ? map : new LinkedHashMap();
    }
}
