package app.config;

import app.channel.Config;
import app.channel.SectionKey;
import app.channel2.ArticleItem;
import app.channel2.ServiceContext;
import app.keyformat.KeyFormat;
import app.notification.NotificationStyle;
import app.packages.PackageName;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.a_2;
import nb.j;

/**
 * Base for article screen configs. remoteConfig and articleContext are checked by name, while
 * screenType is passed on unchecked.
 */
public abstract class ArticleConfigBase extends FeatureConfig {
    public ArticleConfigBase(Config remoteConfig, ArticleItem articleContext, SectionKey screenType) {
        j.g(remoteConfig, "remoteConfig");
        j.g(articleContext, "articleContext");
        super(remoteConfig, articleContext, screenType);
    }

    /** The article this config belongs to (the context FeatureConfig keeps in its config role). */
    public final ServiceContext getServiceContext() {
        return (ServiceContext) this.aVersion;
    }

    // FeatureConfig's key-manager members (its role 2) have no meaning for an article config.

    @Override
    public String getKeyType() {
        throw new UnsupportedOperationException("An article config is not a key manager");
    }

    @Override
    public NotificationStyle getKeyTemplate() {
        throw new UnsupportedOperationException("An article config is not a key manager");
    }

    @Override
    public KeyFormat getKeyFormat() {
        throw new UnsupportedOperationException("An article config is not a key manager");
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException("An article config is not a key manager");
    }

    @Override
    public PackageName getKeyTypeInfo() {
        throw new UnsupportedOperationException("An article config is not a key manager");
    }

    @Override
    public a_2 parseKey(ByteString key) {
        throw new UnsupportedOperationException("An article config is not a key manager");
    }

    @Override
    public void validateKey(a_2 key) {
        throw new UnsupportedOperationException("An article config is not a key manager");
    }
}
