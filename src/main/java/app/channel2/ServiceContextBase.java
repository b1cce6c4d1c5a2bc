package app.channel2;

import app.analytics.DatabaseRepository;
import app.channel.Config;
import app.core2.DialogHelper;
import app.core2.MainViewModel;
import app.remoteconfig.ConditionEvaluator;
import app.schedule.Schedule;
import app.timeline.ArticleRepository;
import app.user.UserProfile;
import app.user.UserRepository;
import com.renmetix.androidcore.engine.database.CoreDatabase;
import localization.LocalizedStrings;

/**
 * The getters of ServiceContext that callers read both as getX() and as the property x. Declared here, in Java,
 * they stay callable both ways from Kotlin, through ServiceContext and through its Java subclasses alike (a Kotlin
 * class holding a getter function and a property of the same name hides the function from Kotlin callers of its
 * Java subclasses).
 */
public abstract class ServiceContextBase {
    public abstract CoreDatabase getDatabase();

    public abstract DialogHelper getSession();

    public abstract UserRepository getUserManager();

    public abstract Schedule getAnalytics();

    public abstract UserProfile getCurrentUser();

    public abstract ArticleRepository getAppConfig();

    public abstract Config getTimeWindow();

    /** The remote config (getTimeWindow), declared here so that Kotlin callers read it as the property config. */
    public abstract Config getConfig();

    public abstract ConditionEvaluator getSyncClient();

    public abstract MainViewModel getAccounts();

    public abstract LocalizedStrings getUserPolicy();

    public abstract RootNode getRootContext();

    public abstract LocalizedStrings getLocalization();

    public abstract LocalizedStrings getLocalizer();
    public abstract LocalizedStrings getStrings();

    public abstract DatabaseRepository getDatabaseRepository();

    public abstract RootNode getEngine();

    /** The texts (getStrings) as the resolver of a configured text that may name a translated text (resolve). */
    public final LocalizedStrings getTextResolver() {
        return getStrings();
    }

    /** The remote config (getConfig), as the agenda reads its bookmark feature from it. */
    public final Config preferences() {
        return getConfig();
    }

    /** The signed-in user's account model (getAccounts), as the messenger's list reads its conversation sync through it. */
    public final MainViewModel getUserSession() {
        return getAccounts();
    }
}
