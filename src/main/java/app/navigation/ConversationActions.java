/*
 * Like ClickHandler, one function class whose id picks among behaviours, all built around a single
 * ConversationItem. Ids 0 and 1 handle views: they navigate to the message wall with the
 * conversation as a parcelable argument, or show an archive or unarchive popup. The other ids
 * transform conversation data. A Conversation becomes LiveData, a member list becomes the first
 * other member's picture, name or a filtered list, maps are resolved asynchronously into images or
 * names, and a properties string is parsed into a map.
 */
package app.navigation;

import com.renmetix.androidcore.R;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.bumptech.glide.QueryFactory;
import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import com.renmetix.androidcore.engine.database.entity.Profile;

import app.channel2.ConversationItem;
import app.channel2.ResolveAvailabilitySuspend;
import app.channel2.ResolveImageSuspend;
import app.channel2.ResolveNameSuspend;

import app.channelsource.sync.ExistsQueryCallable;
import app.channelsource.sync.MediaLoader;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import app.request.Z_2;
import androidx.lifecycle.LiveData;
import app.request.ViewModelKt;

import app.comment.CommentMenuListener;
import app.params.NavigationHelper;
import app.profile.AvailabilityStatus;
import app.user.UserProfile;
import localization.StringKey;

import profile.actions.DimensionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConversationActions extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke. Ids 0 to 8 have their own cases, and any other id filters the
     * member list.
     */
    public final int id;
    public final ConversationItem context;

    public ConversationActions(ConversationItem context, int id) {
        super(1);
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object absent = null;
        ConversationItem context = this.context;
        switch (this.id) {
            case 0: {
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "view");
                // The captured conversation item is null-checked here, on each call, rather than
                // in the constructor.
                Intrinsics.checkNotNullParameter(context, "context");
                Bundle bundle = new Bundle();
                // The conversation travels as a parcelable inside NavDestinationVariables, under
                // the navDestinationVariables key of the bundle.
                bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(context.toParcelable(), null));
                NavigationHelper.navigate(DimensionUtils.findNavController(view), R.id.messageWallFragment, bundle, 12);
                return unit;
            }
            case 1: {
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "view");
                PopupMenu menu = new PopupMenu(view.getContext(), view);
                Menu subMenu = menu.getMenu();
                Object string;
                // The single item's label follows the current archived state, so an archived
                // conversation offers to unarchive. Group, item id and order are all 0.
                if (context.isArchived()) {
                    string = context.getStrings().getText(StringKey.MESSAGING_UNARCHIVE_CONVERSATION);
                } else {
                    string = context.getStrings().getText(StringKey.MESSAGING_ARCHIVE_CONVERSATION);
                }
                subMenu.add(0, 0, 0, (CharSequence) string);
                // CommentMenuListener with id 1 receives the click on that one item.
                menu.setOnMenuItemClickListener(new CommentMenuListener(context, 1));
                menu.show();
                return unit;
            }
            case 2: {
                Conversation conversation = (Conversation) value;
                LiveData liveData;
                // A conversation whose id equals draft_conversation is passed to a Z_2 instead of
                // being queried. Every other id is looked up in Room.
                if (Intrinsics.areEqual(conversation.getId(), "draft_conversation")) {
                    liveData = new Z_2(conversation);
                } else {
                    MediaLoader loader = context.getDatabase().conversationDao();
                    String id = conversation.getId();
                    loader.getClass();
                    TreeMap cachedQueries = RoomSQLiteQuery.queryPool;
                    // A one-parameter statement is taken from Room's query pool, and the
                    // conversation id is bound to its first placeholder.
                    RoomSQLiteQuery statement = QueryFactory.acquire(1, "SELECT * FROM conversation WHERE id = ?");
                    statement.bindString(1, id);
                    // The invalidation tracker builds LiveData that re-runs ExistsQueryCallable
                    // (id 4) on the statement whenever the conversation table changes. true
                    // requests that the query run in a transaction.
                    liveData = ((RoomDatabase) loader.database).getInvalidationTracker().createLiveData(new String[]{"conversation"}, true, new ExistsQueryCallable(loader, statement, 4));
                }
                return liveData;
            }
            case 3: {
                Iterable iterable = (List) value;
                Intrinsics.checkNotNullParameter(iterable, "members");
                Iterator iterator = iterable.iterator();
                Object candidate;
                Profile profile;
                UserProfile currentUser;
                // Returns the first member whose uid differs from the current user's, reading the
                // current user from the root context on each step. When that user is null, the
                // first member matches at once. For members [A, B] with A current, A is skipped
                // and B's picture is returned. An empty list, or one holding only the current
                // user, returns null.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    profile = (Profile) candidate;
                    currentUser = context.getRootContext().getCurrentUser();
                } while (currentUser != null && Intrinsics.areEqual(profile.getUid(), currentUser.getUid()));
                Profile match = (Profile) candidate;
                return match != null ? match.getPicture() : absent;
            }
            case 4: {
                Map map = (Map) value;
                // The member map and the conversation go to ResolveImageSuspend, which runs
                // through ViewModelKt.runAsync, and that call's result is returned as is.
                return ViewModelKt.runAsync(null, new ResolveImageSuspend(null, map, context), 3);
            }
            case 5: {
                Iterable iterable = (List) value;
                Intrinsics.checkNotNullParameter(iterable, "members");
                Iterator iterator = iterable.iterator();
                Object candidate;
                Profile profile;
                UserProfile currentUser;
                // Same search as the picture case, but this returns the matched member's full
                // name.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    profile = (Profile) candidate;
                    currentUser = context.getRootContext().getCurrentUser();
                } while (currentUser != null && Intrinsics.areEqual(profile.getUid(), currentUser.getUid()));
                Profile match = (Profile) candidate;
                return match != null ? match.getFullName() : absent;
            }
            case 6: {
                Map map = (Map) value;
                // Name resolution for the member map goes through ResolveNameSuspend and runAsync
                // in the same way as the image case.
                return ViewModelKt.runAsync(null, new ResolveNameSuspend(null, map, context), 3);
            }
            case 7: {
                Conversation conversation = (Conversation) value;
                // A null conversation or a null properties string yields null. Otherwise the
                // conversation item parses the string into a map.
                if (conversation != null) {
                    String properties = conversation.getProperties();
                    if (properties != null) {
                        absent = (Map) context.parseProperties(properties);
                    }
                }
                return absent;
            }
            case 8: {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "members");
                // The whole member list is handed to ResolveAvailabilitySuspend and run through
                // runAsync.
                return ViewModelKt.runAsync(null, new ResolveAvailabilitySuspend(context, list, null), 3);
            }
            default: {
                Iterable iterable = (List) value;
                Intrinsics.checkNotNullParameter(iterable, "members");
                ArrayList list = new ArrayList<>();
                // Keeps members who are not AVAILABLE and are not the current user, taken here
                // from context.getCurrentUser() rather than from the root context. With no current
                // user, uids are compared to null. For example, A available, B away and C the
                // current user but away gives [B].
                for (Object element : iterable) {
                    Object candidate = element;
                    Profile profile = (Profile) candidate;
                    if (profile.getAvailabilityStatus() != AvailabilityStatus.AVAILABLE) {
                        String uid = profile.getUid();
                        UserProfile currentUser = context.getCurrentUser();
                        if (!Intrinsics.areEqual(uid, currentUser != null ? currentUser.getUid() : null)) {
                            list.add(candidate);
                        }
                    }
                }
                return list;
            }
        }
    }
}
