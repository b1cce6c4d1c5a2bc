package app.config;

import app.channel.Config;
import app.channel.SectionKey;
import app.channel2.ArticleItem;
import app.channel2.ServiceContext;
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
}
