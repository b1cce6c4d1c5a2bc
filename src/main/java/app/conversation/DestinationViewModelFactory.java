/*
 * Builds the view model for one navigation destination, and which type it builds depends on the
 * constructor that created the factory. Each constructor records a kind code and stores its inputs
 * in the untyped fields source, rootContext and dependency, which a(...) later casts back. For
 * kinds 0, 1, 3 and 4, a(...) resolves the destination's context string against the root node and
 * fails when the result is missing or of the wrong type. It then parses the destination's params
 * JSON into a Map before constructing the model. Kind 2 needs no destination and unpacks the
 * screen dependencies and the main view model instead.
 */
package app.conversation;

import android.content.res.AssetManager;

import app.browse.search.SearchResultsViewModel;
import app.channel2.ConversationItem;
import app.channel2.ProfileCollectionNode;
import app.channel2.SearchEngineNode;
import app.channel2.ServiceContext;
import app.channel2.RootNode;
import app.chat.view.TopBarBuilder;
import app.core2.MainViewModel;
import app.core2.ScreenDependencies;
import app.dispatch2.DestinationResolver;
import app.forms.QuizModel;
import app.modules.LinkDao;
import app.quiz.QuizViewModel;
import app.search.SearchViewModel;
import app.settings.TableViewModel;
import app.ui2.AuthViewModel;
import app.ui2.ViewStyle;

import holders.AppHolder;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.settings.BasicTableParcelable;

import app.request.p0_2;
import app.request.t0_2;

import app.json.JsonFactory;
import app.json.MapValueReader;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableBoolean;

import session.AuthRepository;

import java.util.Map;

public final class DestinationViewModelFactory implements t0_2 {

    // Shared state from the factory constructor
    public final Object source;
    /**
     * Like source above, which holds a NavDestinationVariables or the MainViewModel for kind 2,
     * this holds the root node for kinds 0, 1, 3 and 4 and a ScreenDependencies for kind 2.
     */
    public final Object rootContext;
    /**
     * The extra input for each kind: profile collection node (0), search view model (1), view
     * style (2), table parcelable (3) or quiz model (4). a(...) casts it to that type, so it must
     * match kind.
     */
    public final Object dependency;
    /**
     * Only the constructors set this, to a value from 0 to 4, and it picks the branch in a(...).
     * Each branch's casts rely on the constructor having stored the matching types.
     */
    public final int kind;

    /**
     * Each call builds a new view model from the stored inputs. The destination kinds resolve the
     * context and parse params again on every call, so nothing is kept between calls.
     */
    @Override
    public final p0_2 a(Class modelClass) {
        // 0 = AddParticipantsScreen, 1 = SearchResultsViewModel, 2 = AuthViewModel, 3 = TableViewModel, other = QuizViewModel
        switch (kind) {
            case 0:
                NavDestinationVariables nV0 = (NavDestinationVariables) source;
                // The destination's context string is resolved relative to the root node. A null
                // result and a context of another type both end in the IllegalStateException
                // below.
                final ServiceContext context0 = DestinationResolver.resolve(nV0.getContext(), (RootNode) rootContext);
                final ConversationItem conversation0 = context0 instanceof ConversationItem ? (ConversationItem) context0 : null;
                if (conversation0 == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                final String paramsJson0 = nV0.getParams();
                // Absent params JSON gives a null map rather than an empty one, and the view model
                // receives that null.
                final Map params0 = paramsJson0 == null ? null :
                        (Map) JsonFactory.getInstance().with(MapValueReader.DEFAULT).read(paramsJson0);
                // Only the nested "style" entry is read, as a Map for the top bar. When params are
                // null the style is null too.
                final Map styleMap0 = params0 == null ? null : (Map) MapValueReader.lookup("style", params0, true).valueAs(Map.class, true);
                new TopBarBuilder(conversation0, styleMap0, 4);
                conversation0.ready = true;
                return new AddParticipantsScreen(conversation0, (ProfileCollectionNode)dependency, params0);
            case 1:
                NavDestinationVariables nV1 = (NavDestinationVariables) source;
                final ServiceContext context1 = DestinationResolver.resolve(nV1.getContext(), (RootNode) rootContext);
                final SearchEngineNode engine = context1 instanceof SearchEngineNode ? (SearchEngineNode) context1 : null;
                if (engine == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                final String paramsJson1 = nV1.getParams();
                final Map params1 = paramsJson1 == null ? null : (Map) JsonFactory.getInstance().with(MapValueReader.DEFAULT).read(paramsJson1);
                return new SearchResultsViewModel((SearchViewModel)dependency, engine, params1);
            case 2:
                // Storage, auth, assets and cache all come from the ScreenDependencies, and the
                // lifecycle flag comes from the main view model.
                LinkDao linkDao = ((ScreenDependencies)rootContext).storage;
                AuthRepository authRepository = ((ScreenDependencies)rootContext).auth;
                ObservableBoolean lifecycle = ((MainViewModel)source).appLifecycle;
                AssetManager assetManager = ((ScreenDependencies)rootContext).context.getAssets();
                // Fails before any view model is built if getAssets() returned null.
                Intrinsics.checkNotNullExpressionValue(assetManager, "getAssets(...)");
                AppHolder appState = ((ScreenDependencies)rootContext).cache;
                return new AuthViewModel(linkDao, authRepository, lifecycle, appState, assetManager, (ViewStyle)dependency);
            case 3:
                NavDestinationVariables nV2 = (NavDestinationVariables) source;
                // Unlike kinds 0 and 1, this branch and the default branch accept any resolved
                // context type and reject only null.
                ServiceContext context2 = DestinationResolver.resolve(nV2.getContext(), (RootNode) rootContext);
                if (context2 == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                String paramsJson2 = nV2.getParams();
                Map params2 = paramsJson2 == null ? null : (Map) JsonFactory.getInstance().with(MapValueReader.DEFAULT).read(paramsJson2);
                return new TableViewModel(context2, params2, (BasicTableParcelable) dependency);
            // Reached for kind 4, the only other value a constructor sets.
            default:
                NavDestinationVariables nV3 = (NavDestinationVariables) source;
                ServiceContext context3 = DestinationResolver.resolve(nV3.getContext(), (RootNode) rootContext);
                if (context3 == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                String paramsJson3 = nV3.getParams();
                Map params3 = paramsJson3 == null ? null : (Map) JsonFactory.getInstance().with(MapValueReader.DEFAULT).read(paramsJson3);
                return new QuizViewModel(context3, params3, (QuizModel) dependency);
        }
    }

    /**
     * Kind 0 factory. Unlike the other constructors, it rejects a null in any of its three
     * arguments at construction.
     */
    public DestinationViewModelFactory(final NavDestinationVariables navDestinationVariables, final RootNode rootContext, final ProfileCollectionNode contentContext) {
        kind = 0;
        Intrinsics.checkNotNullParameter(navDestinationVariables, "navDestinationVariables");
        Intrinsics.checkNotNullParameter(rootContext, "rootContext");
        Intrinsics.checkNotNullParameter(contentContext, "profilesCollectionContext");
        this.source = navDestinationVariables;
        this.rootContext = rootContext;
        dependency = contentContext;
    }

    /**
     * Kind 1 factory. Only the destination is null-checked, so a null root or search view model is
     * not caught until a(...) runs.
     */
    public DestinationViewModelFactory(final NavDestinationVariables navDestinationVariables, final RootNode rootContext, final SearchViewModel searchViewViewModel) {
        kind = 1;
        Intrinsics.checkNotNullParameter(navDestinationVariables, "navDestinationVariables");
        this.source = navDestinationVariables;
        this.rootContext = rootContext;
        dependency = searchViewViewModel;
    }

    /**
     * Kind 2 factory; none of its arguments is null-checked here.
     */
    public DestinationViewModelFactory(final MainViewModel application, final ScreenDependencies rootContext, final ViewStyle dependencyRepository, Map extras) {
        kind = 2;
        source = application;
        this.rootContext =rootContext;
        dependency = dependencyRepository;
    }

    public DestinationViewModelFactory(final NavDestinationVariables navDestinationVariables, final RootNode rootContext, final BasicTableParcelable tableParcelable) {
        kind = 3;
        Intrinsics.checkNotNullParameter(navDestinationVariables, "navDestinationVariables");
        source = navDestinationVariables;
        this.rootContext = rootContext;
        dependency = tableParcelable;
    }

    /** The table factory for a table screen opened from any context: the destination resolves against that context's root. */
    public DestinationViewModelFactory(final NavDestinationVariables navDestinationVariables, final ServiceContext context, final BasicTableParcelable tableParcelable) {
        // context.getRootContext() runs before delegating to the kind 3 constructor, so a null
        // context fails here rather than in a(...).
        this(navDestinationVariables, context.getRootContext(), tableParcelable);
    }

    /**
     * Kind 4 factory, served by the default branch of a(...); only the destination is
     * null-checked.
     */
    public DestinationViewModelFactory(final NavDestinationVariables navDestinationVariables, final RootNode rootContext, final QuizModel quizModel) {
        kind = 4;
        Intrinsics.checkNotNullParameter(navDestinationVariables, "navDestinationVariables");
        source = navDestinationVariables;
        this.rootContext = rootContext;
        dependency = quizModel;
    }
}
