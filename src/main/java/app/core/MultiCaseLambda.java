/*
 * Acts as a one-argument function whose body caseIndex picks, each body casting first and second
 * to the objects it was built with. List cases 7, 16, 17, 19 and 25 map every element of an input
 * List, in order, into a new ArrayList of list items. Cases 9, 12, 13, 18, 26 and the default keep
 * the last seen id or text on a fragment and act on a grid only when a non-null input changes that
 * value. Case 10 returns a Boolean, case 24 returns what j2.k0_2.l gives, and the rest return
 * unit.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import databinding.FragmentBirthdaysBinding;
import app.binding.ChatViewBinding;
import databinding.FragmentMessengerBinding;
import databinding.FragmentNewPersonalConversationBinding;
import databinding.FragmentPeopleFinderBinding;
import app.binding.ListScreenBinding;
import app.config.MediaUploadConfig;
import app.mentions.ProfileClickAction;
import app.mentions.ProfileSearchViewModel;
import app.channel2.ProfileNode;
import app.channel2.ProfileCollectionNode;
import app.channel2.BirthdaysCollection;
import app.channel2.ArticleItem;
import app.profiles.ProfilesListConfig;
import app.grid.style.FlexReporterPostCellStyle;
import app.destination.factory.ConversationViewModel;
import app.destination.factory.EnqueueMessageWorkCoroutine;
import app.inbox.Message2;
import app.group.ui.ListItemAccessor;
import app.group.ui.GroupMemberItem;
import app.articles.ArticlesInsertScreen;
import app.articles.ArticleBarStyle;
import app.articles.CarouselInsert;
import app.ui.carousel.CarouselInsertItem;
import app.ui.carousel.DotsCarouselItem;
import app.notifications.NotificationListModel;
import app.core.ResumeCoroutine;
import app.carousel.ArticlesCarouselViewModel;
import app.carousel.CarouselStyle;
import app.obvavex.ObvaVexViewModel;
import app.ui.sections.NotificationSection;
import app.content.ArticleWithAuthors;
import util.Mappers;
import app.user.UserProfile;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.messenger.MessengerFragment;
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment;
import com.renmetix.androidcore.content.messenger.conversations.personal.NewPersonalConversationFragment;
import com.renmetix.androidcore.content.obvavex.ObvaVexFragment;
import com.renmetix.androidcore.content.obvavex.birthdays.BirthdaysFragment;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.database.entity.Source;
import com.renmetix.androidcore.grid.PagedGridView;
import com.renmetix.androidcore.grid.PagedRowsView;
import com.renmetix.androidcore.grid.ReversePagedRowsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Several single-argument lambdas merged into one class; caseIndex selects the body.
// The library lambdas R8 merged into it are in MultiCaseLambdaMerged.
public final class MultiCaseLambda extends nb.l_2 implements mb.k {
    /**
     * Picks the body in n(). Any value without its own case here runs the default case, the birthdays
     * subtitle body. first and second must have the types that case casts to, or n() throws
     * ClassCastException.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public MultiCaseLambda(Object obj, int i, Object obj2) {
        super(1);
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object n(Object obj) {
        // Read only by case 10: it starts true and turns false when the post is not the current
        // user's, or when its source is read-only or the article is restricted.
        boolean result = true;
        switch (this.caseIndex) {
            case 7: {
                Iterable iterable = (List) obj;
                nb.j.g(iterable, "it");
                // Capacity comes from ab.q_2.i0(iterable, 10); one node is added per profile in
                // input order, so an empty list gives an empty result.
                ArrayList list = new ArrayList<>(ab.q_2.i0(iterable, 10));
                for (Profile profile : (Iterable<Profile>) iterable) {
                    ProfileNode profileNode = new ProfileNode(profile, (ProfileCollectionNode) this.first);
                    ProfileSearchViewModel profileSearchViewModel = (ProfileSearchViewModel) this.second;
                    // The list config is read again for each profile, and every node gets a click
                    // action naming the view model's onProfileItemClick.
                    list.add(ProfileNode.withDefaults(profileNode, (ProfilesListConfig) profileSearchViewModel.getListConfig().getValue(), null,
                            new ProfileClickAction(2, profileSearchViewModel, ProfileSearchViewModel.class, "onProfileItemClick",
                            "onProfileItemClick(Landroid/view/View;Lcom/renmetix/androidcore/engine/context/Context;)V",
                            0, 1), 6));
                }
                return list;
            }
            case 9: {
                Conversation conversation = (Conversation) obj;
                // A null conversation leaves the stored label untouched and returns unit.
                if (conversation != null) {
                    String id = conversation.getId();
                    MessengerFragment messengerFragment = (MessengerFragment) this.first;
                    // Only an id different from the stored label resets the grid. Example: label
                    // null, then ids a, a, b: the first a and b each reset, the second a does
                    // nothing.
                    if (!nb.j.b(id, messengerFragment.label)) {
                        // The label is updated before the reset, so the next emission compares
                        // against the new id.
                        messengerFragment.label = conversation.getId();
                        PagedRowsView pagedRowsView = ((FragmentMessengerBinding) this.second).messengerListBind.conversationsGrid;
                        nb.j.f(pagedRowsView, "conversationsGrid");
                        PagedGridView.resetPendingState(pagedRowsView);
                    }
                }
                return Za.w_2.a;
            }
            case 10: {
                FlexReporterPostCellStyle flexReporterPostCellStyle = (FlexReporterPostCellStyle) this.first;
                String authorId = flexReporterPostCellStyle.getPost().getAuthorId();
                ArticleItem articleItem = (ArticleItem) this.second;
                UserProfile currentUser = articleItem.getCurrentUser();
                // With no current user the author id is compared with null; a non-null author id
                // then makes the result false.
                if (nb.j.b(authorId, currentUser != null ? currentUser.getUid() : null)) {
                    MediaUploadConfig mediaUploadConfig = (MediaUploadConfig) flexReporterPostCellStyle.mediaUploadConfig.getValue();
                    Source source = articleItem.articleDetail.getSource();
                    // Even on the user's own post, a source that is read-only under the current
                    // upload config or a restricted article yields false.
                    if (mediaUploadConfig.getIsSourceReadOnly(source) || articleItem.isRestricted()) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 12: {
                Message2 message2 = (Message2) obj;
                if (message2 != null) {
                    String id = message2.getId();
                    ConversationFragment conversationFragment = (ConversationFragment) this.first;
                    // Same change check as case 9, using the message id against the conversation
                    // fragment's label.
                    if (!nb.j.b(id, conversationFragment.label)) {
                        conversationFragment.label = message2.getId();
                        ConversationViewModel conversationViewModel = conversationFragment.viewModel;
                        // If viewModel is still null, nb.j.o gets its name and the case then
                        // throws a NullPointerException, so the fragment must have set viewModel
                        // before messages arrive.
                        if (conversationViewModel == null) {
                            nb.j.o("viewModel");
                            throw null;
                        }
                        // EnqueueMessageWorkCoroutine is launched only for a message with no work
                        // UUID yet, through Ec.F_2.w on the view model's scope; a message that
                        // already has one is not enqueued again.
                        if (message2.getWorkUUID() == null) {
                            Ec.F_2.w(j2.k0_2.k(conversationViewModel), j2.k0_2.k(conversationViewModel).r().n(Ec.N.c), 0,
                                    new EnqueueMessageWorkCoroutine(conversationViewModel, message2, null), 2);
                        }
                        // The messages grid is reset for every new message id, whether or not work
                        // was launched.
                        ReversePagedRowsView reversePagedRowsView = ((ChatViewBinding) this.second).pagedRows;
                        nb.j.f(reversePagedRowsView, "messagesGrid");
                        PagedGridView.resetPendingState(reversePagedRowsView);
                    }
                }
                return Za.w_2.a;
            }
            case 13: {
                String str = (String) obj;
                if (str != null) {
                    GroupConversationParticipantsFragment groupConversationParticipantsFragment = (GroupConversationParticipantsFragment) this.first;
                    String str2 = groupConversationParticipantsFragment.title;
                    // The list scrolls to the top only when a previous title exists and differs.
                    // Example: null then A just stores A; A then B scrolls and stores B; B then B
                    // changes nothing visible.
                    if (str2 != null && !nb.j.b(str2, str)) {
                        ((ListScreenBinding) this.second).gridView.scrollToPosition(0);
                    }
                    // Stored for any non-null value, so the next comparison uses the latest title.
                    groupConversationParticipantsFragment.title = str;
                }
                return Za.w_2.a;
            }
            case 14: {
                D.f_2 lazyListScope = (D.f_2) obj;
                nb.j.g(lazyListScope, "$this$LazyColumn");
                // first is the item list; the count, both accessors and the item content all read
                // this same list, so indices stay consistent.
                List items = (List) this.first;
                int size = items.size();
                ListItemAccessor keyAccessor = new ListItemAccessor(0, items);
                ListItemAccessor typeAccessor = new ListItemAccessor(1, items);
                GroupMemberItem itemContent = new GroupMemberItem(items, (NewGroupConversationPropertiesFragment) this.second, items);
                // Registers size items with the key and type accessors and the group member
                // content wrapped in b0.c_2.
                lazyListScope.c(size, keyAccessor, typeAccessor, new b0.c_2(-1091073711, true, itemContent));
                return Za.w_2.a;
            }
            case 16: {
                Iterable iterable = (List) obj;
                nb.j.g(iterable, "articles");
                ArrayList list = new ArrayList<>(ab.q_2.i0(iterable, 10));
                for (ArticleWithAuthors article : (Iterable<ArticleWithAuthors>) iterable) {
                    // Each article is mapped with the screen's context and wrapped with the bar
                    // style from second; output order and count follow the input.
                    list.add(ArticleItem.create(Mappers.toArticleItem(article, ((ArticlesInsertScreen) this.first).context), (ArticleBarStyle) this.second, null, 6));
                }
                return list;
            }
            case 17: {
                Iterable iterable = (List) obj;
                nb.j.g(iterable, "articles");
                ArrayList list = new ArrayList<>(ab.q_2.i0(iterable, 10));
                for (ArticleWithAuthors article : (Iterable<ArticleWithAuthors>) iterable) {
                    CarouselInsert carouselInsert = (CarouselInsert) this.first;
                    // Unlike cases 16, 19 and 25, the carousel comes from first and the Map in
                    // second is passed through to ArticleItem.create.
                    list.add(ArticleItem.create(Mappers.toArticleItem(article, carouselInsert.itemContext), carouselInsert.carousel, (Map) this.second, 4));
                }
                return list;
            }
            case 18: {
                String str3 = (String) obj;
                if (str3 != null) {
                    NewPersonalConversationFragment newPersonalConversationFragment = (NewPersonalConversationFragment) this.first;
                    String str4 = newPersonalConversationFragment.subtitle;
                    // Same rule as case 13 for the new personal conversation subtitle: the
                    // profiles grid scrolls to the top only when a different earlier subtitle
                    // exists.
                    if (str4 != null && !nb.j.b(str4, str3)) {
                        ((FragmentNewPersonalConversationBinding) this.second).profilesGrid.scrollToPosition(0);
                    }
                    newPersonalConversationFragment.subtitle = str3;
                }
                return Za.w_2.a;
            }
            case 19: {
                Iterable iterable = (List) obj;
                nb.j.g(iterable, "articles");
                ArrayList list = new ArrayList<>(ab.q_2.i0(iterable, 10));
                for (ArticleWithAuthors article : (Iterable<ArticleWithAuthors>) iterable) {
                    // Articles are mapped with the carousel item's channel and wrapped with the
                    // dots carousel item from second.
                    list.add(ArticleItem.create(Mappers.toArticleItem(article, ((CarouselInsertItem) this.first).channel), (DotsCarouselItem) this.second, null, 6));
                }
                return list;
            }
            case 24: {
                List list = (List) obj;
                nb.j.g(list, "it");
                // The list is not touched here; it goes with the model and section into a
                // ResumeCoroutine, and the case returns what j2.k0_2.l gives for it with Ec.N.c.
                return j2.k0_2.l(Ec.N.c, new ResumeCoroutine(list, (NotificationListModel) this.first, (NotificationSection) this.second, null), 2);
            }
            case 25: {
                Iterable iterable = (List) obj;
                nb.j.g(iterable, "articles");
                ArrayList list = new ArrayList<>(ab.q_2.i0(iterable, 10));
                for (ArticleWithAuthors article : (Iterable<ArticleWithAuthors>) iterable) {
                    // Mapped with the view model's context and styled with the carousel style from
                    // second, one item per article in order.
                    list.add(ArticleItem.create(Mappers.toArticleItem(article, ((ArticlesCarouselViewModel) this.first).context), (CarouselStyle) this.second, null, 6));
                }
                return list;
            }
            case 26: {
                String str5 = (String) obj;
                if (str5 != null) {
                    ObvaVexFragment obvaVexFragment = (ObvaVexFragment) this.first;
                    String str6 = obvaVexFragment.subtitle;
                    // Same rule as case 13, applied to the list's profiles rows and the fragment's
                    // subtitle.
                    if (str6 != null && !nb.j.b(str6, str5)) {
                        ((FragmentPeopleFinderBinding) this.second).obvaVexList.profilesRows.scrollToPosition(0);
                    }
                    obvaVexFragment.subtitle = str5;
                }
                return Za.w_2.a;
            }
            case 27: {
                View view = (View) obj;
                nb.j.g(view, "view");
                ((ObvaVexViewModel) this.first).clickTracker.f();
                ProfileCollectionNode birthdaysCollection = (BirthdaysCollection) this.second;
                nb.j.g(birthdaysCollection, "birthdaysCollectionContext");
                Bundle bundle = new Bundle();
                // The birthdays collection's destination path goes into the bundle under the key
                // navDestinationVariables.
                bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(birthdaysCollection.destinationPath(), null));
                // The bundle goes to J6.a_2.S with the fixed destination id and what N6.a_2.w
                // returns for the clicked view.
                J6.a_2.S(N6.a_2.w(view), 2131231710, bundle, 12);
                return Za.w_2.a;
            }
            default: {
                String str7 = (String) obj;
                if (str7 != null) {
                    BirthdaysFragment birthdaysFragment = (BirthdaysFragment) this.first;
                    String str8 = birthdaysFragment.subtitle;
                    // Same rule as case 13 for the birthdays subtitle: only a different, earlier
                    // non-null subtitle scrolls the birthdays grid to the top.
                    if (str8 != null && !nb.j.b(str8, str7)) {
                        ((FragmentBirthdaysBinding) this.second).birthdaysList.grid.scrollToPosition(0);
                    }
                    // A null value skips this, so the stored subtitle keeps its last non-null
                    // value.
                    birthdaysFragment.subtitle = str7;
                }
                return Za.w_2.a;
            }
        }
    }
}
