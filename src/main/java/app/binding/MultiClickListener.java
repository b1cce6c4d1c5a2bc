/*
 * Routes one click to one of many screen models, table rows and destinations, chosen by kind.
 * Depending on the branch it navigates (to a destination, up the back stack, or inside a
 * coroutine), toggles state such as an expansion or a loaded flag, adds a tag to a selection, or
 * hands the click to a row's table or to the target's own handler. target is a plain Object that
 * each branch casts. The one-argument constructor leaves target null, so it must be assigned
 * before the first click. Several branches publish new state through ContextProviders.setValue
 * rather than editing views directly.
 */
package app.binding;

import android.os.Bundle;
import android.os.Message;
import android.view.View;


import app.actions.ViewActionModel;
import app.adapters.MediaResolver;
import app.article.image.MediaAttachmentModel;
import async.CoroutineBuilders;
import app.async.GlobalCoroutineScope;
import app.card.CardState;
import app.channel2.ProfileCollectionNode;
import app.channel2.ServiceContext;
import collections.CollectionUtils;
import app.coroutines.ConversationListPage;
import app.conversations.FilterDestination;
import profile.actions.DimensionUtils;
import app.events.ClickAction;
import app.conversations.FilterDestination;
import app.inbox.Notification2;
import app.magazine.SearchDestination;
import app.navigation.ContactItem;
import app.navigation.NavigationBarConfig;
import app.navigation2.ChannelNavigation;
import app.params.NavigationHelper;
import app.posttags.TagEditor;
import app.profile.rows.AvailabilityRow;
import app.profile.rows.AvatarRow;
import app.profile.rows.CheckmarkQuestion;
import app.profile.rows.ContactAction;
import app.profile.rows.DateQuestion;
import app.profile.rows.DividerRow;
import app.profile.rows.HeaderRow;
import app.profile.rows.ImagePickerQuestion;
import app.profile.rows.ImageQuestion;
import app.profile.rows.ImageRow;
import app.profile.rows.OptionQuestion;
import app.profile.rows.ImagePickerQuestion;
import app.profile.rows.ProfileGroupRow;
import app.profile.rows.QuizQuestion;
import app.profile.rows.TextQuestion;
import app.profile.rows.UserAvatarQuestion;
import app.livedata.ContextProviders;
import app.request.Z_2;
import androidx.lifecycle.LiveData;
import app.settings2.TableItem;
import app.settings2.TableSection;
import app.ticket.ChannelViewModel;
import text.StringTransformsKt;
import app.tables.TagItem;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.NavDestinationVariables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared listener for many targets. kind picks both the branch and the cast applied to target, so
 * a kind that does not match target's type throws ClassCastException on click.
 * The library listeners R8 merged into it (kinds 26 to 28) are in MultiClickListenerMerged.
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public Object target;

    /**
     * Leaves target null; it has to be set before onClick, or the branch's first dereference
     * throws NullPointerException.
     */
    public MultiClickListener(int kind) {
        this.kind = kind;
    }

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Message message = null;
        switch (this.kind) {
            case 0:
                ((MediaAttachmentModel) this.target).pickMedia(view);
                return;
            case 1:
                TagEditor tagEditor = (TagEditor) this.target;
                tagEditor.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // Tags are added only while saving holds TRUE; in any other state the click is
                // ignored entirely.
                if (Intrinsics.areEqual(tagEditor.saving.getValue(), Boolean.TRUE)) {
                    CharSequence charSequence = tagEditor.text;
                    String obj = charSequence != null ? charSequence.toString() : null;
                    // Null or blank text adds nothing, but the adapter flag below is still set.
                    if (obj != null && !StringTransformsKt.isBlank(obj)) {
                        Z_2 eventChannel = tagEditor.mutableSelection;
                        Collection collection = (Collection) eventChannel.getValue();
                        boolean alreadyAdded = false;
                        if (collection != null && !collection.isEmpty()) {
                            Object current = eventChannel.getValue();
                            Intrinsics.checkNotNull(current);
                            Iterable iterable = (Iterable) current;
                            // The duplicate check compares names with equals, so "Tag" and "tag"
                            // count as different tags.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                for (Object tag : iterable) {
                                    if (Intrinsics.areEqual(((TagItem) tag).name, obj)) {
                                        alreadyAdded = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // A tag that is already selected is not added again
                        if (!alreadyAdded) {
                            List list = (List) eventChannel.getValue();
                            // The list is copied before the new item is added, and the copy is
                            // published, so observers receive a new list object. For example,
                            // selection [a] with text "b" publishes [a, b], while text "a"
                            // publishes nothing.
                            List updated = list != null ? CollectionUtils.toMutableList(list) : new ArrayList();
                            updated.add(tagEditor.newTagItem(obj));
                            ContextProviders.setValue(eventChannel, updated);
                        }
                    }
                    // Set on every click made in saving mode, including clicks with blank or
                    // duplicate text.
                    ContextProviders.setValue(tagEditor.tagsAdapter, Boolean.TRUE);
                    return;
                }
                return;
            case 2:
                SearchDestination searchDestination = (SearchDestination) this.target;
                searchDestination.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                ServiceContext serviceContext = searchDestination.serviceContext;
                // A fresh scope made from the service context performs the navigation and is
                // handed that same context.
                serviceContext.createScope().navigate(view, null, serviceContext);
                return;
            case 3:
                FilterDestination filterDestination = (FilterDestination) this.target;
                filterDestination.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                ProfileCollectionNode profileCollectionNode = filterDestination.host;
                Intrinsics.checkNotNullParameter(profileCollectionNode, "context");
                Bundle bundle = new Bundle();
                // The host node's navigation arguments go into the bundle under
                // navDestinationVariables.
                bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(profileCollectionNode.navigationArgs(), null));
                NavigationHelper.navigate(DimensionUtils.findNavController(view), R.id.appScheduleSearch, bundle, 12);
                return;
            case 4:
                CardState cardState = (CardState) this.target;
                cardState.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // Kinds 4 and 5 both pop the back stack; their targets are only null-checked and
                // otherwise unused.
                DimensionUtils.findNavController(view).navigateUp();
                return;
            case 5:
                ChannelViewModel channelViewModel = (ChannelViewModel) this.target;
                channelViewModel.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                DimensionUtils.findNavController(view).navigateUp();
                return;
            case 6:
                ContactItem contactItem = (ContactItem) this.target;
                contactItem.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // A plain click invokes the item's onLongClick function.
                contactItem.onLongClick.invoke(view);
                return;
            case 7:
                MediaResolver mediaResolver = (MediaResolver) this.target;
                mediaResolver.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // Each click flips loaded, builds a copy of the bar config carrying the new flag,
                // stores that copy in state2 and publishes the same object, so the stored and the
                // observed config match.
                boolean z10 = !mediaResolver.loaded;
                mediaResolver.loaded = z10;
                NavigationBarConfig copy$default = NavigationBarConfig.copy$default(mediaResolver.state2, null, null, null, z10, 1983);
                mediaResolver.state2 = copy$default;
                ContextProviders.setValue(mediaResolver.configState, copy$default);
                return;
            case 8:
                ConversationListPage conversationListPage = (ConversationListPage) this.target;
                conversationListPage.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                ServiceContext serviceContext2 = conversationListPage.appContext;
                // Navigation runs in a global-scope coroutine with no added context, so it is not
                // tied to the clicked view's lifecycle.
                CoroutineBuilders.launch(GlobalCoroutineScope.INSTANCE, null, 0, new ChannelNavigation(view, null, serviceContext2.createScope(), serviceContext2), 3);
                return;
            case 9:
                ((ViewActionModel) this.target).handleClick(view);
                return;
            case 10:
                ProfileGroupRow profileGroupRow = (ProfileGroupRow) this.target;
                profileGroupRow.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // moreLabel holds a LiveData whose collection value decides the branch: a null or
                // empty collection means there is nothing to expand.
                Collection collection2 = (Collection) ((LiveData) profileGroupRow.moreLabel.getValue()).getValue();
                if (collection2 == null || collection2.isEmpty()) {
                    // With nothing to expand, the click selects the row's notification, if there
                    // is one, using the table's context.
                    Notification2 notification2 = (Notification2) profileGroupRow.refreshTrigger.getValue();
                    if (notification2 != null) {
                        notification2.handleSelect(view, profileGroupRow.table.context, profileGroupRow.table2);
                        return;
                    }
                    return;
                }
                Z_2 eventChannel2 = profileGroupRow.hasMore;
                Boolean bool = (Boolean) eventChannel2.getValue();
                if (bool != null) {
                    // Expanding flips hasMore and sets a rotation: false becomes true with -90,
                    // and true becomes false with 90. A null hasMore leaves both unchanged.
                    boolean z11 = !bool.booleanValue();
                    ContextProviders.setValue(profileGroupRow.expandedFlow, z11 ? -90.0f : 90.0f);
                    ContextProviders.setValue(eventChannel2, Boolean.valueOf(z11));
                    return;
                }
                return;
            case 11:
                ContactAction contactAction = (ContactAction) this.target;
                contactAction.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                contactAction.clickHandler.invoke(view, null);
                return;
            case 12:
                OptionQuestion optionQuestion = (OptionQuestion) this.target;
                optionQuestion.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                Function1 option = optionQuestion.option;
                Unit handled = null;
                // A custom option handler replaces the default row click; without one, the table
                // handles the click.
                if (option != null) {
                    option.invoke(view);
                    handled = Unit.INSTANCE;
                }
                if (handled == null) {
                    optionQuestion.table.onRowClick(optionQuestion, view, false);
                    return;
                }
                return;
            case 13:
                ((DateQuestion) this.target).bindView(view);
                return;
            case 14:
                ((TextQuestion) this.target).onClick(view);
                return;
            case 15:
                ((HeaderRow) this.target).bindView(view);
                return;
            case 16:
                ((DividerRow) this.target).onClick(view);
                return;
            case 17:
                // Avatar, image, checkmark, quiz and user-avatar rows all take this same path, in
                // which the owning table receives the row and the view.
                TableItem avatarRow = (AvatarRow) this.target;
                avatarRow.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                avatarRow.table.onRowClick(avatarRow, view, false);
                return;
            case 18:
                TableItem imageRow = (ImageRow) this.target;
                imageRow.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                imageRow.table.onRowClick(imageRow, view, false);
                return;
            case 19:
                ((AvailabilityRow) this.target).onClick(view);
                return;
            case 20:
                TableItem checkmarkQuestion = (CheckmarkQuestion) this.target;
                checkmarkQuestion.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                checkmarkQuestion.table.onRowClick(checkmarkQuestion, view, false);
                return;
            case 21:
                TableItem quizQuestion = (QuizQuestion) this.target;
                quizQuestion.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                quizQuestion.table.onRowClick(quizQuestion, view, false);
                return;
            case 22:
                TableSection tableSection = (TableSection) this.target;
                tableSection.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // toggleSection is called before expanded is flipped, so during that call the
                // field still holds its pre-click value.
                tableSection.table.toggleSection(tableSection, view);
                tableSection.expanded = !tableSection.expanded;
                return;
            case 23:
                ((ImageQuestion) this.target).onClick(view);
                return;
            case 24:
                TableItem userAvatarQuestion = (UserAvatarQuestion) this.target;
                userAvatarQuestion.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                userAvatarQuestion.table.onRowClick(userAvatarQuestion, view, false);
                return;
            case 25:
                ImagePickerQuestion imagePickerQuestion = (ImagePickerQuestion) this.target;
                imagePickerQuestion.getClass();
                Intrinsics.checkNotNullParameter(view, "view");
                // The picker opens only when enabled2 is set; otherwise the click does nothing.
                if (imagePickerQuestion.enabled2) {
                    imagePickerQuestion.avatarState.open(view);
                    return;
                }
                return;
            default:
                ((ClickAction) this.target).perform();
                return;
        }
    }
}
