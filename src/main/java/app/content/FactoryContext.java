package app.content;

/**
 * What a channel factory (channels.NotificationStyle, as SpecialChannelFactory) is built from: the value its channel
 * carries as its info.
 */
public final class FactoryContext {
    public final Object value;

    public FactoryContext(Object value) {
        this.value = value;
    }
}
