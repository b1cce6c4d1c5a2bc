/*
 * Builds the view model for one navigation destination on each call to a, choosing the class by
 * the int destinationType fixed at construction. Every branch takes the same path: the
 * NavDestinationVariables supply a ContextParcelable, DestinationResolver.resolveContext turns it
 * and the stored RootNode into a ServiceContext, and the branch narrows that to the kind it needs.
 * Only then does it parse the optional params string from JSON into a Map and pass both to a new
 * object. Some branches first pull a "style" entry out of the params to build a layout or style
 * helper, and two build an ArticleSyncer from getters on the resolved context. The factory keeps
 * no state beyond its three final fields, so a can be called repeatedly and each call returns a
 * new instance.
 */
package app.adapters;

import app.coroutines.ConversationListPage;

import app.group.ui.ParticipantPickerViewModel;

import app.profile.detail.ProfileDetailViewModel;

import app.settings.ChecksumSyncedModel;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;

import agenda.AgendaViewModel;

import app.pelvelin.PagedDestination;
import app.articledetail.ArticleDetailViewModel;
import app.articles2.BookmarksViewModel;
import app.birthdays.GalleryDestination;
import app.card.CardState;
import app.channel2.BirthdaysCollection;
import app.channel2.ChannelContent;
import app.channel2.ServiceContext;
import app.channel2.ProfileNode;
import app.channel2.ProfileCollectionNode;
import app.channel2.RootNode;
import app.channel2.ArticleItem;
import app.channelsource.sync.ArticleSyncer;
import app.chat.view.TopBarBuilder;
import app.comments.ArticleCommentsModel;
import app.debug.DebugViewState;
import app.dispatch2.DestinationResolver;
import app.flag.FlagContentViewModel;
import app.magazine.SearchDestination;
import app.magazine2.ArticleListViewModel;
import app.notifications.HomeDestination;
import app.obvavex.ObvaVexViewModel;
import app.posttags.TypographyStyle;
import app.posttags.TagEditor;
import app.search.SearchViewModel;
import app.ticket.ChannelViewModel;
import app.ui.sections.BaseBlankSection;
import channelorder.ChannelOrderViewModel;
import plugin.setup.PluginViewModel;
import reactions.ReactionsViewModel;
import app.profile.detail.ProfileDetailLayout;

import app.conversations.FilterDestination;
import magazine.SignupDestination;
import v7.IndexViewModel;
import app.json.JsonFactory;
import app.json.MapValueReader;
import app.request.p0_2;
import app.request.t0_2;
import nb.j;

import java.util.Map;

/**
 * Creates the view model for one navigation destination from the destination's context and its
 * JSON params. destinationType picks which view model is built. Each type needs a particular kind
 * of resolved context. Types 2 and 3 need ProfileCollectionNode, and 6 needs BirthdaysCollection. Type
 * 8 needs ProfileNode. Types 5, 15, 19 and 25, and every type without a case of its own, need
 * ChannelContent. Types 17, 18 and 24 need ArticleItem. All other types accept any non-null
 * ServiceContext. A context of the wrong kind fails exactly like a missing one.
 */
public final class DestinationFactory implements t0_2 {
    // Selects which destination view model this factory creates.
    public final int destinationType;
    /**
     * Source of the destination's context parcelable and its optional params string. Every branch
     * of a reads both again on each call instead of keeping them, so each created view model
     * reflects what this object returns at that moment.
     */
    public final NavDestinationVariables variables;
    /**
     * Root handed, together with the destination's context, to DestinationResolver.resolveContext
     * in every branch of a; type 16 also passes it, instead of the resolved context, to
     * TopBarBuilder. Only cases 2 and 12 of the three-argument constructor hand it to j.g before
     * storing it. Every other path stores it exactly as given, so it can hold null.
     */
    public final RootNode rootContext;

    // Variant without parameter checks; the short argument only distinguishes the signature.
    public DestinationFactory(NavDestinationVariables navDestinationVariables, RootNode rootContext, int i, short s) {
        // Assigns the three final fields directly, with no switch and no call to j.g, so any int
        // is accepted here, including values that a has no case for; such values later reach the
        // default branch of a.
        this.destinationType = i;
        this.variables = navDestinationVariables;
        this.rootContext = rootContext;
    }

    /**
     * Stores the same three fields as the other constructor, but first hands each argument that a
     * branch names to j.g, together with the parameter's name as a string. Every branch assigns
     * both final fields before its return, which Java's definite-assignment rule requires on every
     * path through the switch; destinationType is set before the switch so it is assigned on all
     * of them.
     */
    public DestinationFactory(NavDestinationVariables navDestinationVariables, RootNode rootContext, int i) {
        this.destinationType = i;
        // Only two distinct bodies exist below: the one for 2 and 12, which name both arguments,
        // and the one shared by every other case and the default, which names only
        // navDestinationVariables. For example, types 3, 9 and 99 all take the single-argument
        // path and store their rootContext without it ever being passed to j.g.
        switch (i) {
            case 2:
                j.g(navDestinationVariables, "navDestinationVariables");
                j.g(rootContext, "rootContext");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 3:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 4:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 5:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 6:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 7:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 8:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 10:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 11:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            // Type 12's branch of a accepts any non-null resolved context, so this extra handling
            // of rootContext is what sets type 12 apart from the default path, and it happens at
            // construction only.
            case 12:
                j.g(navDestinationVariables, "navDestinationVariables");
                j.g(rootContext, "rootContext");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 13:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 14:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 15:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 16:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 18:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 19:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 20:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 21:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 22:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 23:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 24:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 25:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            case 26:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
            // Reached by 0, 1, 9, 17, negative values and every value above 26; the result is
            // identical to the named cases 3 to 26, apart from 12.
            default:
                j.g(navDestinationVariables, "navDestinationVariables");
                this.variables = navDestinationVariables;
                this.rootContext = rootContext;
                return;
        }
    }

    /**
     * Ignores modelClass: the object returned depends only on destinationType, so asking for one
     * class while the factory was built for another type still yields that type's own view model.
     * Failures surface as exceptions: IllegalStateException when the context is missing or of the
     * wrong kind, UncheckedIOException when fromJson throws IOException on the params string.
     */
    @Override
    public final p0_2 a(Class modelClass) {
        // Each case repeats one sequence in the same order: read the context, resolve it, narrow
        // it, check it, and only then read and parse params before constructing. Because the check
        // comes before parsing, a bad context is reported even when params is malformed, and a
        // malformed params string is only noticed once the context has been accepted.
        switch (this.destinationType) {
            case 0: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                // Resolution combines the destination's own context with the stored root. For type
                // 0 a null result is the only rejection, since MediaResolver takes any
                // ServiceContext.
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                if (serviceContext != null) {
                    String params = navDestinationVariables.getParams();
                    // A missing params string is allowed and leaves paramsMap null, so
                    // MediaResolver receives null rather than an empty map; every other branch
                    // treats absent params the same way.
                    if (params != null) {
                        try {
                        // The checked IOException from fromJson is wrapped in UncheckedIOException
                        // because a declares no checked exceptions; the original exception is kept
                        // as the cause for callers that unwrap it.
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    return new MediaResolver(serviceContext, (Map) paramsMap);
                } else {
                    // Every branch uses this same message, so the stack trace, not the text, tells
                    // which destination type failed.
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 1: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                if (serviceContext != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // Type 1 follows type 0 step for step, differing only in the class built from
                    // the same context and params.
                    return new ConversationListPage(serviceContext, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 2: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                ProfileCollectionNode channelContent;
                // instanceof is false for null as well, so an unresolved context and a context of
                // another kind both leave channelContent null and end in the same
                // IllegalStateException.
                if (serviceContext instanceof ProfileCollectionNode) {
                    channelContent = (ProfileCollectionNode) serviceContext;
                } else {
                    channelContent = null;
                }
                if (channelContent != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // The ready flag is set on the resolved ProfileCollectionNode before
                    // ParticipantPickerViewModel is built, so its constructor already sees
                    // it. Type 3 takes the same kind of context but leaves
                    // this flag untouched.
                    channelContent.ready = true;
                    return new ParticipantPickerViewModel(channelContent, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 3: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                ProfileCollectionNode channelContent;
                if (serviceContext instanceof ProfileCollectionNode) {
                    channelContent = (ProfileCollectionNode) serviceContext;
                } else {
                    channelContent = null;
                }
                if (channelContent != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // Same flow as type 2 without the selection flag. A non-ProfileCollectionNode context
                    // is rejected.
                    return new FilterDestination(channelContent, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 4: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                if (serviceContext != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // Type 4 accepts any resolved context, like types 0 and 1, and passes it
                    // unchanged with the params.
                    return new HomeDestination(serviceContext, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 5: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                ChannelContent channelContent;
                if (serviceContext instanceof ChannelContent) {
                    channelContent = (ChannelContent) serviceContext;
                } else {
                    channelContent = null;
                }
                if (channelContent != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // Type 5 requires ChannelContent, unlike types 2 and 3.
                    return new ObvaVexViewModel(channelContent, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 6: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                BirthdaysCollection birthdaysCollection;
                // Type 6 is the only type that narrows to BirthdaysCollection; any resolved
                // context that is not one is treated exactly like a missing one.
                if (serviceContext instanceof BirthdaysCollection) {
                    birthdaysCollection = (BirthdaysCollection) serviceContext;
                } else {
                    birthdaysCollection = null;
                }
                if (birthdaysCollection != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    return new GalleryDestination(birthdaysCollection, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 7: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                if (serviceContext != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // Type 7 hands any non-null context to CardState along with the parsed params,
                    // or null params when none were supplied.
                    return new CardState(serviceContext, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 8: {
                NavDestinationVariables navDestinationVariables = this.variables;
                // styleMap stays null unless params parse to a non-null map. It is declared as
                // Object and cast where it is used, the same way paramsMap is in the simpler
                // branches.
                Object styleMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                ProfileNode profileNode;
                if (serviceContext instanceof ProfileNode) {
                    profileNode = (ProfileNode) serviceContext;
                } else {
                    profileNode = null;
                }
                if (profileNode != null) {
                    String params = navDestinationVariables.getParams();
                    // paramsMap is declared inside the check here because it is used twice: once
                    // to look up the style entry and once more as an argument to
                    // ProfileDetailViewModel.
                    Map paramsMap = null;

                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // The style lookup runs only on a parsed map; styleMap becomes whatever
                    // MapValueReader returns for the "style" key read as a Map. When the
                    // destination has no params string, both paramsMap and styleMap stay null, and
                    // ProfileDetailLayout receives a null style map.
                    if (paramsMap != null) {
                        styleMap = (Map) MapValueReader.of("style", paramsMap, true).get(Map.class, true);
                    }

                    // The layout is built from the same ProfileNode before the view model, which
                    // then holds both the full params and this layout. The style entry therefore
                    // reaches the view model twice: inside paramsMap and through the layout.
                    ProfileDetailLayout profileDetailLayout = new ProfileDetailLayout(profileNode, (Map) styleMap);
                    return new ProfileDetailViewModel(profileNode, (Map) paramsMap, profileDetailLayout);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 9: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object styleMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                if (serviceContext != null) {
                    String params = navDestinationVariables.getParams();
                    Map paramsMap = null;

                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    if (paramsMap != null) {
                        styleMap = (Map) MapValueReader.of("style", paramsMap, true).get(Map.class, true);
                    }

                    // Type 9 works like type 8 but accepts any resolved context; it builds a
                    // TypographyStyle from that context, the style map and the literal 1, then
                    // passes the style helper to PluginViewModel along with the full params.
                    TypographyStyle typographyStyle = new TypographyStyle(serviceContext, (Map) styleMap, 1);
                    return new PluginViewModel(serviceContext, (Map) paramsMap, typographyStyle);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 10: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                if (serviceContext != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // Type 10 accepts any context; compare type 25, which builds SearchDestination
                    // and requires ChannelContent.
                    return new SearchViewModel(serviceContext, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 11: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                if (serviceContext != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // Type 11 builds TagEditor from any resolved context and the parsed params.
                    return new TagEditor(serviceContext, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 12: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                if (serviceContext != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // In a, type 12 uses rootContext only for resolution, like every other branch
                    // that accepts any context.
                    return new ReactionsViewModel(serviceContext, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 13: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                if (serviceContext != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // Type 13 follows the same any-context pattern, passing the context and params
                    // to ChecksumSyncedModel.
                    return new ChecksumSyncedModel(serviceContext, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 14: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                ProfileCollectionNode profileCollectionNode;
                // Type 14 narrows to ProfileCollectionNode, the same kind that types 2 and 3
                // require, so any other resolved context is rejected here, unlike types 10 to 13.
                if (serviceContext instanceof ProfileCollectionNode) {
                    profileCollectionNode = (ProfileCollectionNode) serviceContext;
                } else {
                    profileCollectionNode = null;
                }
                if (profileCollectionNode != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    return new ChannelViewModel(profileCollectionNode, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 15: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                ChannelContent profileCollectionNode;
                // Although the local is named profileCollectionNode, it holds a ChannelContent;
                // types 15, 19, 25 and the default use this name for that kind.
                if (serviceContext instanceof ChannelContent) {
                    profileCollectionNode = (ChannelContent) serviceContext;
                } else {
                    profileCollectionNode = null;
                }
                if (profileCollectionNode != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // A new ArticleSyncer is built on each call from four getters of the resolved
                    // ChannelContent, so the syncer works with the store, client, app config and
                    // scope of the same context the view model receives.
                    ArticleSyncer articleSyncer = new ArticleSyncer(
                            profileCollectionNode.getStore(),
                            profileCollectionNode.getClient(),
                            profileCollectionNode.getAppConfig(),
                            profileCollectionNode.getScope()
                    );
                    // AgendaViewModel takes the context, the full params and the syncer, in that
                    // order.
                    return new AgendaViewModel(profileCollectionNode, (Map) paramsMap, articleSyncer);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 16: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object styleMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                // The root is read into a local because this branch uses it twice: for resolution
                // and again for TopBarBuilder.
                RootNode rootContext = this.rootContext;
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, rootContext);
                if (serviceContext != null) {
                    String params = navDestinationVariables.getParams();
                    Map paramsMap = null;

                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // In this branch params matter only for their style entry: DebugViewState
                    // receives the context and the builder, and the params reach it only through
                    // the builder's style map.
                    if (paramsMap != null) {
                        styleMap = (Map) MapValueReader.of("style", paramsMap, true).get(Map.class, true);
                    }

                    // TopBarBuilder is given the root node rather than the resolved
                    // serviceContext, together with the style map and the literal 4.
                    TopBarBuilder topBarBuilder = new TopBarBuilder(rootContext, (Map) styleMap, 4);
                    return new DebugViewState(serviceContext, topBarBuilder);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 17: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                ArticleItem articleItem;
                // Type 17 requires an ArticleItem, as do types 18 and 24.
                if (serviceContext instanceof ArticleItem) {
                    articleItem = (ArticleItem) serviceContext;
                } else {
                    articleItem = null;
                }
                if (articleItem != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // ArticleDetailViewModel takes params first and the item second, the reverse
                    // of the context-first order used by most branches.
                    return new ArticleDetailViewModel((Map) paramsMap, articleItem);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 18: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                ArticleItem articleItem;
                if (serviceContext instanceof ArticleItem) {
                    articleItem = (ArticleItem) serviceContext;
                } else {
                    articleItem = null;
                }
                if (articleItem != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // SignupDestination uses the same params-then-item order as type 17, with the
                    // same ArticleItem requirement.
                    return new SignupDestination((Map) paramsMap, articleItem);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 19: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object styleMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                ChannelContent profileCollectionNode;
                if (serviceContext instanceof ChannelContent) {
                    profileCollectionNode = (ChannelContent) serviceContext;
                } else {
                    profileCollectionNode = null;
                }
                if (profileCollectionNode != null) {
                    String params = navDestinationVariables.getParams();
                    Map paramsMap = null;

                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    if (paramsMap != null) {
                        styleMap = (Map) MapValueReader.of("style", paramsMap, true).get(Map.class, true);
                    }

                    // BaseBlankSection is built from the channel content and only its style map.
                    // BookmarksViewModel is not given the full params; it receives the content,
                    // this section and the syncer.
                    BaseBlankSection baseBlankSection = new BaseBlankSection(profileCollectionNode, (Map) styleMap);
                    // Built the same way as in type 15, from the store, client, app config and
                    // scope of the same ChannelContent.
                    ArticleSyncer articleSyncer = new ArticleSyncer(
                            profileCollectionNode.getStore(),
                            profileCollectionNode.getClient(),
                            profileCollectionNode.getAppConfig(),
                            profileCollectionNode.getScope()
                    );
                    return new BookmarksViewModel(profileCollectionNode, baseBlankSection, articleSyncer);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 20: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                if (serviceContext != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // Type 20 hands any non-null context and the params to ArticleCommentsModel.
                    return new ArticleCommentsModel(serviceContext, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 21: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                // Type 21 accepts any non-null context and builds FlagContentViewModel from that
                // context alone.
                if (serviceContext != null) {
                    String params = navDestinationVariables.getParams();

                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    return new FlagContentViewModel(serviceContext);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 22: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                if (serviceContext != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // Type 22 passes any non-null context and the params to IndexViewModel.
                    return new IndexViewModel(serviceContext, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 23: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                if (serviceContext != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // Type 23 passes any non-null context and the params to ChannelOrderViewModel.
                    return new ChannelOrderViewModel(serviceContext, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 24: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                ArticleItem articleItem;
                // Type 24 is the third type that narrows to ArticleItem; any other resolved
                // context is rejected.
                if (serviceContext instanceof ArticleItem) {
                    articleItem = (ArticleItem) serviceContext;
                } else {
                    articleItem = null;
                }
                if (articleItem != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // PagedDestination takes params first and the item second, like types 17 and
                    // 18.
                    return new PagedDestination((Map) paramsMap, articleItem);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            case 25: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                ChannelContent profileCollectionNode;
                if (serviceContext instanceof ChannelContent) {
                    profileCollectionNode = (ChannelContent) serviceContext;
                } else {
                    profileCollectionNode = null;
                }
                if (profileCollectionNode != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // Type 25 narrows to ChannelContent, unlike type 10's SearchViewModel,
                    // which accepts any context.
                    return new SearchDestination(profileCollectionNode, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
            // Type 26 and every value without a case of its own end here. An unrecognised type
            // still yields an ArticleListViewModel rather than an error, as long as the context
            // resolves to a ChannelContent.
            default: {
                NavDestinationVariables navDestinationVariables = this.variables;
                Object paramsMap = null;

                ContextParcelable context = navDestinationVariables.getContext();
                ServiceContext serviceContext = DestinationResolver.resolveContext(context, this.rootContext);
                ChannelContent profileCollectionNode;
                // The default still narrows to ChannelContent, so an out-of-range type such as 99
                // fails with IllegalStateException when its context resolves to null or to a kind
                // that is not ChannelContent.
                if (serviceContext instanceof ChannelContent) {
                    profileCollectionNode = (ChannelContent) serviceContext;
                } else {
                    profileCollectionNode = null;
                }
                if (profileCollectionNode != null) {
                    String params = navDestinationVariables.getParams();
                    if (params != null) {
                        try {
                        paramsMap = (Map) JsonFactory.instance().adapter(MapValueReader.MAP_TYPE).fromJson(params);
                        } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    }

                    // ArticleListViewModel receives the narrowed content and the params map, which
                    // is null when the destination supplies no params string.
                    return new ArticleListViewModel(profileCollectionNode, (Map) paramsMap);
                } else {
                    throw new IllegalStateException("Required value was null.".toString());
                }
            }
        }
    }
}
