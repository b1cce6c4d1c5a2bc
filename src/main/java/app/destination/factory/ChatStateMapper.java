/*
 * One-argument mapper whose kind picks one of the conversation screen's derivations, each reading
 * or writing the ConversationViewModel it holds. Kinds 0 and 1 observe pendingSend and the member
 * list and write combinedState. Kind 2 turns an emitted Conversation into a paged message list,
 * and kind 3 queries the host conversation's newest message. Kind 4 wraps a selected-message pair
 * in a MessagePreviewCollector, and every other kind builds the text for unavailable members.
 * ConversationViewModel creates kinds 0 to 4, and ChatDependencyProvider creates kind 5.
 */
package app.destination.factory;

import com.renmetix.androidcore.engine.database.entity.Conversation;
import com.renmetix.androidcore.engine.database.entity.Profile;

import dao.ConversationQueryCallable;
import app.channelsource.sync.ArticleSyncer;

import app.request.Y_2;
import app.request.k0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.chat.data.StatusViewModel;

import localization.StringKey;

public final class ChatStateMapper extends Lambda implements Function1 {
    public final int kind;
    public final ConversationViewModel viewModel;

    public ChatStateMapper(ConversationViewModel conversationViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = conversationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        StatusViewModel statusViewModel = null;
        Object result = null;
        ConversationViewModel conversationViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null value throws here. Only true writes: it sets combinedState to false,
                // while false leaves combinedState as it was.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    Hd.d_2.f(conversationViewModel.combinedState, Boolean.FALSE);
                }
                return unit;
            case 1:
                Collection collection = (List) obj;
                Y_2 combinedState = conversationViewModel.combinedState;
                // A null list throws here. An empty list sets combinedState to false, and any
                // non-empty list sets it to true.
                Intrinsics.checkNotNull(collection);
                Hd.d_2.f(combinedState, Boolean.valueOf(!collection.isEmpty()));
                return unit;
            case 2:
                Conversation conversation = (Conversation) obj;
                String conversationId;
                // Falls back to the host's conversation id when nothing was emitted or the emitted
                // conversation has no id.
                if (conversation == null || (conversationId = conversation.getId()) == null) {
                    conversationId = conversationViewModel.host.conversation.getId();
                }
                ArticleSyncer messageDao = conversationViewModel.host.getDatabase().messageDao();
                messageDao.getClass();
                TreeMap treeMap = RoomSQLiteQuery.queryPool;
                // Selects the messages of that one conversation, newest cdate first. The single
                // placeholder is bound to the id on the next line.
                RoomSQLiteQuery query = com.bumptech.glide.e_2.c(1, "SELECT * FROM message WHERE conversationId=? ORDER BY cdate DESC");
                query.bindString(1, conversationId);
                s2.i_2 sourceFactory = new MessagePagingSource(messageDao, query);
                DataSourceFactoryWrapper factoryWrapper = new DataSourceFactoryWrapper(sourceFactory);
                MessageListTransform resetTransform = new MessageListTransform(conversationViewModel, 0);
                // The s2.h_2 stage gets MessageListTransform kind 0, which clears
                // previousMessageItem for each new list. The .b call adds kind 1, which maps each
                // MessageWithSender to an OriginalMessageItem grouped against the item before it.
                s2.h_2 mappedFactory = new s2.h_2(factoryWrapper, 0, resetTransform).b(new MessageListTransform(conversationViewModel, 1));
                // The draft conversation gets no StatusViewModel, so ud.l_2.O receives null for
                // it. Any other id reads the composer's StatusViewModel.
                if (!Intrinsics.areEqual(conversationViewModel.host.conversation.getId(), "draft_conversation")) {
                    statusViewModel = (StatusViewModel) conversationViewModel.composer.getValue();
                    result = statusViewModel;
                }
                return ud.l_2.O(mappedFactory, conversationViewModel.pagingConfig, statusViewModel, 10);
            case 3:
                Conversation changedConversation = (Conversation) obj;
                ArticleSyncer latestMessageDao = conversationViewModel.host.getDatabase().messageDao();
                // Uses the host's conversation id, not the id of the emitted Conversation, which
                // goes unused. LIMIT 1 keeps only the newest message.
                String id = conversationViewModel.host.conversation.getId();
                latestMessageDao.getClass();
                TreeMap queryPool = RoomSQLiteQuery.queryPool;
                RoomSQLiteQuery latestQuery = com.bumptech.glide.e_2.c(1, "SELECT * FROM message WHERE conversationId=? ORDER BY cdate DESC LIMIT 1");
                latestQuery.bindString(1, id);
                return ((w2.q_2) latestMessageDao.database).e.b(new String[]{"message"}, true, new ConversationQueryCallable(latestMessageDao, latestQuery, 3));
            case 4:
                kotlin.Pair pair = (kotlin.Pair) obj;
                return k0_2.l(Ec.N.c, new MessagePreviewCollector(pair, conversationViewModel, null), 2);
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "members");
                int size = list.size();
                // With zero members every branch is skipped and null is returned, because result
                // is still its initial null.
                if (size != 0) {
                    if (size != 1) {
                        if (size != 2) {
                            // With three or more members, "%s" gets names from ab.o_2.e1(list, 2)
                            // and "%d" gets the count of the rest. For example, five members put
                            // "3" in place of "%d". Profiles with no full name are left out of the
                            // names.
                            String multipleText = conversationViewModel.host.getStrings().getText(StringKey.MESSAGING_MULTIPLE_USERS_UNAVAILABLE_MESSAGE);
                            Iterable firstMembers = ab.o_2.e1(list, 2);
                            ArrayList names = new ArrayList();
                            for (Profile profile : (Iterable<Profile>) firstMembers) {
                                String fullName = profile.getFullName();
                                if (fullName != null) {
                                    names.add(fullName);
                                }
                            }
                            result = Cc.u_2.e0(Cc.u_2.e0(multipleText, "%s", ab.o_2.J0(names, null, null, null, null, 63)), "%d",
                                    String.valueOf(list.size() - 2));
                        } else {
                            // With exactly two members, every non-null full name in the list is
                            // passed for "%s", so a member without a name is simply absent.
                            String pairText = conversationViewModel.host.getStrings().getText(StringKey.MESSAGING_USERS_UNAVAILABLE_MESSAGE);
                            ArrayList names = new ArrayList();
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                String fullName = ((Profile) it.next()).getFullName();
                                if (fullName != null) {
                                    names.add(fullName);
                                }
                            }
                            result = Cc.u_2.e0(pairText, "%s", ab.o_2.J0(names, null, null, null, null, 63));
                        }
                    } else {
                        String singleText = conversationViewModel.host.getStrings().getText(StringKey.MESSAGING_USER_UNAVAILABLE_MESSAGE);
                        Profile profile = (Profile) ab.o_2.E0(list);
                        String fullName;
                        // With one member, its full name fills "%s", or the empty string when the
                        // profile or its name is null.
                        if (profile == null || (fullName = profile.getFullName()) == null) {
                            fullName = "";
                        }
                        result = Cc.u_2.e0(singleText, "%s", fullName);
                    }
                }
                return result;
        }
    }
}
