package app.docs;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import app.analytics.AnalyticsEvents;
import app.analytics.DatabaseRepository;
import app.analytics.PageViewEventData;
import app.analytics.ProfileMode;
import app.channel2.ServiceContext;
import app.tables.TableLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.request.T_2;
import app.request.Z_2;
import app.request.p0_2;
import app.request.k0_2;
import Ec.F_2;

public abstract class PageViewTracker extends p0_2 {
    public boolean isTracking;

    /** isTracking, as the screens switch the tracking off when they pause. */
    public final boolean getTracking() {
        return this.isTracking;
    }

    public final void setTracking(boolean tracking) {
        this.isTracking = tracking;
    }
    public final ServiceContext eventHandler;
    public final Lazy flag$delegate;
    public final Lazy page$delegate;
    public final Z_2 pageViewEvents;
    /**
     * The same object as pageViewEvents, exposed through eventFlow as T_2.
     */
    public final Z_2 eventsLiveData;
    /** The same object as pageViewEvents, under the names the subclasses and the bindings read it by. */
    public final Z_2 state;
    /** The same object again, the toolbar (NavigationBarConfig) state as the comments screen names it. */
    public final Z_2 toolbarState;
    public final T_2 eventFlow;
    /** The same object again, the bar's config state as the media viewer's click listener publishes it. */
    public final Z_2 configState;
    /** The same object again, the navigation bar's state as the quiz and the article detail publish their bar. */
    public final Z_2 navigationBar;
    /** The context (eventHandler), under the name the magazine's click listener navigates from. */
    public final ServiceContext serviceContext;

    public PageViewTracker() {
        this((ServiceContext) null);
    }

    /**
     * Both getters return null here, so sendPageView sends nothing unless a subclass overrides
     * getPage.
     */
    public androidx.lifecycle.LiveData eventFlow() {
        return this.eventsLiveData;
    }

    public PageViewEventData getContent() {
        return null;
    }

    public ProfileMode getPage() {
        return getKind();
    }

    /** The kind of page (getPage), under the name the index screen gives it; null for a page that sends no view. */
    public ProfileMode getKind() {
        return null;
    }

    public final Z_2 getFlag() {
        return (Z_2) this.flag$delegate.getValue();
    }

    /**
     * Starts the page: sends its page view (sendPageView) through the analytics store of its context, in the view
     * model's scope.
     */
    public void load() {
        F_2.w(k0_2.k(this), null, 0, (scope, continuation) -> sendPageView(this.eventHandler.databaseRepository(), (Continuation) continuation), 3);
    }

    /** Clears the page's loading flag ({@link #getFlag}), from any thread. */
    public final void hideLoading() {
        app.livedata.ContextProviders.setValue(getFlag(), Boolean.FALSE);
    }

    public final Object sendPageView(final DatabaseRepository databaseRepository, Continuation continuation) {
        ProfileMode page = getPage();
        // With no page, nothing is sent and the result is Unit.
        if (page != null) {
            PageViewEventData content = getContent();
            StringBuilder builder = new StringBuilder("\n      \"type\": \"page_view\",\n      \"data\": ");
            Map data = ab.C_2.M(new Pair("pageType", page.value));
            // contentId and contentType are added only when there is content.
            if (content != null) {
                data.put("contentId", content.contentId);
                data.put("contentType", content.contentType.value);
            }
            Object result = databaseRepository.transact(AnalyticsEvents.buildEvent(Cc.n_2.R(builder.append(json.JsonTextKt.toJsonString(data)).append("\n      ").toString()), "event"), false, continuation);
            // COROUTINE_SUSPENDED is returned as is, so the caller stays suspended.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }

    public PageViewTracker(ServiceContext serviceContext) {
        this.eventHandler = serviceContext;
        Z_2 pageViewEvents2 = new Z_2();
        this.pageViewEvents = pageViewEvents2;
        this.eventsLiveData = pageViewEvents2;
        this.state = pageViewEvents2;
        this.toolbarState = pageViewEvents2;
        this.eventFlow = pageViewEvents2;
        this.configState = pageViewEvents2;
        this.navigationBar = pageViewEvents2;
        this.serviceContext = serviceContext;
        // Both delegates are created on first access. The flag starts as a Z_2 holding false.
        this.flag$delegate = ud.l_2.C(ProviderFactory.FALSE_STATE);
        this.page$delegate = ud.l_2.C(new TableLambda(this, 14));
    }
}
