package channels;

import app.content.FactoryContext;

import com.renmetix.androidcore.engine.conf.json.ChannelJson;

/**
 * The base of a factory of a channel the app makes itself rather than the config (the bookmarks and search channels
 * of app.content.SpecialChannelFactory): it keeps the value its FactoryContext gives, and buildChannel makes the
 * channel's ChannelJson.
 */
public abstract class NotificationStyle {
    /** The value of the factory's context, which the built channel carries. */
    public final Object value;

    protected NotificationStyle(FactoryContext context) {
        this.value = context.value;
    }

    /** The channel this factory makes. */
    public abstract ChannelJson buildChannel();
}
