/*
 * Computes the lazily held values of a ChannelContent, choosing the computation by variant.
 * Variant 0 wraps the channel's config in a ChannelConfig for the BEHAVIOR group, and variant 1
 * queries the channel's child platform channels from Room. Variant 2 reads the config's params
 * entry as a map. Any other variant works out the ComponentType the channel opens as;
 * ChannelContent uses variant 3 for this, for both type$delegate and listType.
 */
package app.channel2;

import app.channel.Config;
import app.channel.ConfigGroup;
import app.channel.ConfigType;

import app.channelsource.sync.ChannelDao;
import app.channelsource.sync.ChannelQuery;

import app.content.ChannelConfig;
import app.analytics.ContentType;

import app.json.MapValueReader;
import app.json.MapValueReader;

import com.renmetix.androidcore.engine.database.entity.Channel;

import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.channel2.ComponentType;

public final class ChannelLambda extends Lambda implements Function0 {
    public final int variant;
    public final ChannelContent $channelContent;

    public ChannelLambda(ChannelContent channelContent, int variant) {
        super(0);
        this.variant = variant;
        this.$channelContent = channelContent;
    }

    @Override
    public final Object invoke() {
        // This is the result of variant 2 when the config has no params entry, so a reader of
        // params$delegate can get null.
        Map map = null;
        ChannelContent channelContent = this.$channelContent;
        switch (variant) {
            case 0:
                {
                    Config config = channelContent.getConfig();
                    Intrinsics.checkNotNullParameter(config, "remoteConfig");
                    ConfigGroup group = ConfigGroup.BEHAVIOR;
                    return new ChannelConfig(config, channelContent, group);
                }
            // Children are channels joined through channelchannel where this channel is the parent
            // by both id and category and the child category is platform_channel. They are ordered
            // by user_sort, then the link's child_sort, then sort.
            case 1:
                {
                    ChannelDao dao = channelContent.getDatabase().channelDao();
                    Channel channel = channelContent.channel;
                    long id = channel.getId();
                    String category = channel.getCategory();
                    TreeMap pool = androidx.room.RoomSQLiteQuery.queryPool;
                    androidx.room.RoomSQLiteQuery query = com.bumptech.glide.e_2.c(2,
                            "SELECT `id`, `category`, `type`, `info`, `title`, `root`, `sort`, `user_sort`, `checksum`, `eventStart`, `eventEnd`, `language` FROM (SELECT * FROM channel INNER JOIN channelchannel ON channel.id = channelchannel.childId WHERE channelchannel.parentId = ? AND channelchannel.parentChannelCategory = ? AND channelchannel.childChannelCategory =\"platform_channel\" ORDER BY channel.user_sort, channelchannel.child_sort, channel.sort)");
                    // Binding follows placeholder order: index 1 takes the parent id and index 2
                    // takes the parent category.
                    query.bindLong(1, id);
                    query.bindString(2, category);
                    // The query runs inside a ChannelQuery (variant 8) for the DAO, handed over
                    // with the names channel and channelchannel, the two tables the SQL reads.
                    return ((w2.q_2) dao.database).e.b(new String[]{"channel", "channelchannel"}, true, new ChannelQuery(dao, query, 8));
                }
            case 2:
                {
                    Config config = channelContent.getConfig();
                    ConfigType scope = ConfigType.RESOURCES;
                    MapValueReader value = config.get("params", channelContent);
                    return value != null ? (Map) value.read(MapValueReader.READER) : map;
                }
            default:
                {
                    // Conditions are checked in a fixed order and the first match wins: link gives
                    // URL, then plugin link, then download URL, then the people-finder, ticket,
                    // scanner and profile-card content types. For example, a channel with both a
                    // plugin link and a download URL resolves to PLUGIN. The config is read only
                    // when none of these match.
                    ComponentType type;
                    if (channelContent.channel.getLink() != null) {
                        type = ComponentType.URL;
                    } else {
                        Channel channel = channelContent.channel;
                        if (channel.getPluginLink() != null) {
                            type = ComponentType.PLUGIN;
                        } else if (channel.getDownloadUrl() != null) {
                            type = ComponentType.DOWNLOAD_URL;
                        } else if (channel.getContentType() == ContentType.PEOPLE_FINDER) {
                            type = ComponentType.OBVAVEX;
                        } else if (channel.getContentType() == ContentType.TICKET) {
                            type = ComponentType.TICKET;
                        } else if (channel.getContentType() == ContentType.SCANNER) {
                            type = ComponentType.SCANNER;
                        } else if (channel.getContentType() == ContentType.PROFILE_CARD) {
                            type = ComponentType.PROFILE_CARD;
                        } else {
                            Config config = channelContent.getConfig();
                            ConfigType scope = ConfigType.RESOURCES;
                            MapValueReader value = config.get("type", channelContent);
                            String name;
                            // Type stays null when the entry is absent, does not cast to a string,
                            // or names nothing fromNameOrNull knows; each of these cases takes the
                            // loader path below.
                            if (value != null && (name = (String) value.cast(String.class, true)) != null) {
                                type = ComponentType.fromNameOrNull(name);
                            } else {
                                type = null;
                            }
                            if (type == null) {
                                // Falls back to resolving the type synchronously
                                ChannelTypeLoader loader = new ChannelTypeLoader(channelContent, null);
                                type = (ComponentType) Ec.F_2.A(db.j.o, loader);
                            }
                        }
                    }
                    return type;
                }
        }
    }
}
