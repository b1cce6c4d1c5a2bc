/*
 * Acts as a one-argument callback that runs one of several unrelated handlers, chosen by caseId,
 * against a captured target. The handlers cover several jobs: opening an agenda event's detail
 * screen, offering a remove-events menu, popping back stacks, and feeding pages to a magazine
 * adapter. Others open a link, build the bookmarks article source, move a quiz pager, and react to
 * a change in the liked state. Most cases return the shared w_2.a value. Case 10 instead returns
 * what ud.l_2.N makes of the mapped article source.
 */
package agenda;

import Ec.F_2;

import Za.w_2;

import ab.D_2;
import ab.u_2;

import app.alert.AlertMenuParams;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.coroutines.DialogClickHandler;

import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.agenda.AgendaFragment;
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment;
import com.renmetix.androidcore.content.article.detailmagazine.ArticleDetailMagazineFragment;
import com.renmetix.androidcore.content.comments.CommentsFragment;
import com.renmetix.androidcore.content.likes.PelveLinFragment;
import com.renmetix.androidcore.engine.table.TableSectionView;

import app.channel2.ChannelContent;
import app.channel2.ServiceContext;

import app.channelsource.sync.ArticleStore;
import database.ArticleSourceFactory;

import databinding.FragmentQuizBinding;

import app.core2.DialogHelper;

import app.request.T_2;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import kotlin.NoWhenBranchMatchedException;

import app.pelvelin.PagedDestination;

import localization.LocalizedStrings;
import localization.StringKey;

import magazine.MagazinePageAdapter;
import magazine.MagazinePageHolder;

import mapping.MappingLambda;

import app.html.HtmlParser;

import paging.LikesPagingSource;

import app.profile.AvailabilityStatus;





import app.articles2.BookmarksViewModel;

import app.tables.TableLambda;



import app.user.UserProfile;

import androidx.room.RoomSQLiteQuery;

/**
 * One-argument function whose body is picked by caseId; target is the captured object, and each
 * case casts it to its own type, so a mismatched pair fails with ClassCastException. The library
 * cases R8 merged into it are in EventHandlerLambdaMerged; a caseId that has no case here is rejected.
 */
public final class EventHandlerLambda extends nb.l_2 implements mb.k {
    /**
     * Fixed at construction; every call to n runs the same case.
     */
    public final int caseId;
    /**
     * Its runtime type must match what the selected case casts it to.
     */
    public final Object target;

    /**
     * The declared type of arg differs per case: a ServiceContext, View, PagedList, String,
     * Integer or Boolean, or something left unused apart from the nb.j.g call.
     */
    @Override public final Object n(Object arg) {
        Object result = null;
        final w_2 nothing = w_2.a;
        // each case is a separate lambda body, selected by caseId
        switch (caseId) {
            case 0: {
                ServiceContext event = (ServiceContext) arg;
                // A null event skips navigation but still returns w_2.a.
                if (event != null) {
                    Bundle bundle = new Bundle();
                    // Builds a one-entry map, inMasterDetailView=true, which is encoded with
                    // HtmlParser.encodeMap and packed with the event's parcelable form under the
                    // key navDestinationVariables.
                    Map<String, Object> variables = D_2.G(
                        new Za.h_2("inMasterDetailView", Boolean.TRUE)
                    );
                    bundle.putParcelable(
                        "navDestinationVariables",
                        new NavDestinationVariables(
                            event.toParcelable(),
                            HtmlParser.encodeMap(variables)
                        )
                    );
                    // Navigation is skipped silently when there is no reference or when its
                    // referent has been cleared, since Reference.get then returns null.
                    Reference hostRef = ((AgendaFragment) target).getAdapterRef();
                    if (hostRef != null) {
                        androidx.navigation.fragment.NavHostFragment navHost = (androidx.navigation.fragment.NavHostFragment) hostRef.get();
                        if (navHost != null) {
                            m2.n_2 nav = new m2.n_2(navHost.getNavController());
                            if (nav != null) {
                                int destId = R.id.eventDetailFragment;
                                // Navigates to eventDetailFragment with the bundle and passes null
                                // for both remaining arguments.
                                nav.m(destId, bundle, null, null);
                            }
                        }
                    }
                }
                return nothing;
            }
            case 1: {
                View it = (View) arg;
                nb.j.g(it, "it");

                AgendaViewModel viewModel = (AgendaViewModel) target;
                DialogHelper dialog = viewModel.channel.dialogs();
                LocalizedStrings strings = viewModel.channel.strings();

                StringKey titleKey = StringKey.CALENDAR_REMOVE_EVENTS_DIALOG_TITLE;
                // The list order fixes the menu positions: remove past events first, remove all
                // events second.
                ArrayList<String> options = new ArrayList<>(2);
                for (StringKey key : new StringKey[] {
                    StringKey.CALENDAR_REMOVE_PAST_EVENTS,
                    StringKey.CALENDAR_REMOVE_ALL_EVENTS
                }) {
                    options.add(strings.get(key));
                }
                String[] choices = options.toArray(new String[0]);
                String title = strings.get(titleKey);
                String cancelText = strings.get(StringKey.CANCEL);

                AlertMenuParams params = new AlertMenuParams(title, cancelText, choices);
                // The user's choice is handled by a DialogClickHandler built from the view model
                // with the value 4.
                dialog.show(params, new DialogClickHandler(viewModel, 4));
                return nothing;
            }
            case 2: {
                nb.j.g(arg, "it");
                // Pops the back stack of whatever com.bumptech.glide.d_2.X returns for this
                // fragment.
                com.bumptech.glide.d_2.X((ArticleDetailFragment) target).popBackStack();
                return nothing;
            }
            case 5: {
                androidx.paging.PagedList selection = (androidx.paging.PagedList) arg;
                ArticleDetailMagazineFragment fragment = (ArticleDetailMagazineFragment) target;
                MagazinePageAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    s2.c_2 pages = adapter.differ;
                    // The current contents are read before pages.e replaces them, so wasEmpty
                    // describes the state before this delivery. With zero or null existing pages,
                    // onFirstPageLoaded fires once the new list is set; later non-empty deliveries
                    // never fire it.
                    Collection<?> existing = pages.a();
                    boolean wasEmpty = existing == null || existing.isEmpty();
                    pages.e(selection);
                    if (wasEmpty) {
                        mb.a_2 callback = adapter.onFirstPageLoaded;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                    return nothing;
                } else {
                    // With no adapter, the case ends in a throw and returns nothing.
                    nb.j.o("pageAdapter");
                    throw null;
                }
            }
            case 6: {
                View view = (View) arg;
                nb.j.g(view, "view");
                MagazinePageHolder handler = (MagazinePageHolder) target;
                // Opens whatever the tapped view links to through the channel's link handler,
                // passing the channel along with it.
                handler.channel.linkHandler().open(view, handler.channel);
                return nothing;
            }
            case 10: {
                String query = (String) arg;
                BookmarksViewModel vm = (BookmarksViewModel) target;
                s2.i_2 articles;
                // Only a non-null query for which Cc.u_2.a0 is false gets the filtered search; any
                // other query lists all of the channel's articles.
                if (query != null && !Cc.u_2.a0(query)) {
                    ChannelContent channel = vm.channelContext;
                    ArticleStore articleDao = channel.database().articleDao();
                    long channelId = vm.channelContext.channel.getId();
                    String category = vm.channelContext.channel.getCategory();
                    // Wraps the query for a substring LIKE match, so "rain" becomes "%rain%". Any
                    // % or _ typed by the user also acts as an SQL wildcard.
                    StringBuilder sb = new StringBuilder("%");
                    sb.append(query);
                    sb.append("%");
                    String like = sb.toString();
                    TreeMap queryPool = RoomSQLiteQuery.queryPool;
                    // The statement has five placeholders, bound with 1-based indices. The same
                    // pattern is matched against title, intro and descr. Rows with a null sort are
                    // excluded, and results are ordered by sort, then newest cdate, then highest
                    // id.
                    RoomSQLiteQuery statement = com.bumptech.glide.e_2.c(5,
                            "SELECT * FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL AND (title LIKE ? OR intro LIKE ? OR descr LIKE ?)  ORDER BY sort ASC, cdate DESC, id DESC");
                    statement.bindLong(1, channelId);
                    statement.bindString(2, category);
                    statement.bindString(3, like);
                    statement.bindString(4, like);
                    statement.bindString(5, like);
                    // The filtered source pairs the DAO with this prepared statement and the value
                    // 1.
                    articles = new ArticleSourceFactory(articleDao, statement, 1);
                } else {
                    ArticleStore articleDao = vm.channelContext.database().articleDao();
                    long channelId = vm.channelContext.channel.getId();
                    // Note the argument order: category comes first, then the channel id.
                    s2.i_2 r = articleDao.getChannelArticles(vm.channelContext.channel.getCategory(), channelId);
                    articles = r;
                }
                // Both branches converge here: the source is mapped through MappingLambda(vm, 21),
                // and the result of ud.l_2.N is returned.
                return ud.l_2.N(articles.b(new MappingLambda(vm, 21)));
            }
            case 11: {
                CommentsFragment fragment = (CommentsFragment) target;
                nb.j.g(arg, "it");
                // Works like case 2, but for the comments screen.
                com.bumptech.glide.d_2.X(fragment).popBackStack();
                return nothing;
            }
            case 21: {
                Integer item = (Integer) arg;
                ViewPager2 pager = ((FragmentQuizBinding) target).viewPager;
                nb.j.d(item);
                // Moves the quiz pager to the page index that was received.
                pager.setCurrentItem(item.intValue());
                return nothing;
            }
            case 26: {
                Boolean liked = (Boolean) arg;
                PelveLinFragment fragment = (PelveLinFragment) target;
                PagedDestination vm = fragment.viewModel;
                if (vm != null) {
                    T_2 liveData = vm.liked;
                    // Compares the LiveData's current value, not arg, with the last value seen.
                    // Example: if lastLiked is false and the current value is true, lastLiked
                    // becomes true and m() is called on the current LikesPagingSource. A second
                    // true does nothing.
                    if (!nb.j.b(liveData.d(), vm.lastLiked)) {
                        vm.lastLiked = (Boolean) liveData.d();
                        B0.b_2 item = (LikesPagingSource) vm.likesPager.currentSource.d();
                        // No paging source has been created yet, so there is nothing to call m()
                        // on.
                        if (item != null) {
                            item.m();
                        }
                    }
                } else {
                    // A fragment whose viewModel was never set ends in a throw.
                    nb.j.o("viewModel");
                    throw null;
                }
                return nothing;
            }
            default:
                // A caseId with no branch here, such as 3, fails with its value in the message.
                throw new IllegalArgumentException("caseId " + caseId);
        }
    }

    /**
     * The arguments come in the order target, then caseId.
     */
    public EventHandlerLambda(Object target, int caseId) {
        super(1);
        this.caseId = caseId;
        this.target = target;
    }
}
