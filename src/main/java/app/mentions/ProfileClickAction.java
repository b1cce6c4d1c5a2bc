/*
 * Handles clicks and selections for several screens as one two-argument callable bound to a
 * receiver, which is read as target. The kind picks the handler and the cast type of target. Most
 * kinds take a View and a ServiceContext. Kinds 3, 5, 6, 7 and 8 take other pairs, and each kind
 * ignores the View it is given. Results are never returned: every branch returns Unit and
 * publishes its outcome through StateUtils.set on state held by target, or by posting or launching
 * work from it.
 */
package app.mentions;

import app.agenda2.AgendaPresenter;

import app.alert.AlertMenuParams;

import app.channel2.ArticleItem;
import app.channel2.ConversationItem;
import app.channel2.ProfileNode;
import app.channel2.ServiceContext;

import app.conversation.DialogClickHandler;

import app.core2.DialogHelper;

import app.coroutines.ConversationListPage;

import app.destination.factory.ConversationViewModel;

import app.grid.style.ArticleRowStyle;

import app.inbox.Message2;

import app.magazine2.ArticleListViewModel;

import app.obvavex.ObvaVexViewModel;

import app.profile.detail.ContactClickHandler;
import app.profile.detail.ContactIntentAction;
import app.profile.detail.ConversationOpener;
import app.profile.detail.ProfileDetailViewModel;

import app.request.ViewModelKt;

import app.swipe.CellItem;

import agenda.AgendaChannelViewModel;

import android.view.View;

import collections.CollectionUtils;
import collections.ListBuilders;

import com.renmetix.androidcore.content.mentions.mentionable.ProfileMentionable;
import com.renmetix.androidcore.content.mentions.mentionable.UserRuidMentionMetaEntity;
import com.renmetix.androidcore.engine.database.entity.Profile;

import compose.input.TextFieldValue;

import compose.ranges.TextRanges;

import compose.text.TextRange;

import concurrency.Builders;
import kotlinx.coroutines.Dispatchers;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.paging.PagedList;

import localization.StringKey;

import mention.spans.UserRuidMentionSpan;



import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import state.StateUtils;

import text.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProfileClickAction extends FunctionReference implements Function2 {
    /**
     * Kinds 0 to 8, 10 and 11 have their own branches. Kind 9 and any value above 11 fall to the
     * default branch, which handles article list views.
     */
    public final int kind;

    /**
     * arity, receiver, owner, name, signature and flags go straight to FunctionReference. The
     * receiver stored there is what invoke later casts by kind.
     */
    public ProfileClickAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        boolean matched = false;
        // These locals are shared scratch across branches. A non-null found marks that a branch
        // matched the type it needed.
        Map emails = null;
        ProfileNode profileNode = null;
        Object found = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (this.kind) {
            // context must be a ProfileNode, or the cast throws. The loading flag is cleared first
            // and in every case, even when no mention is cached.
            case 0: {
                View view = (View) first;
                ServiceContext context = (ServiceContext) second;
                Intrinsics.checkNotNullParameter(view, "p0");
                Intrinsics.checkNotNullParameter(context, "p1");
                MentionsModel model = (MentionsModel) target;
                StateUtils.set(model.loadingFlag, Boolean.FALSE);
                Profile profile = ((ProfileNode) context).profile;
                String fullName = profile.getFullName();
                // A profile without a full name cannot be mentioned, so nothing is cached for it.
                if (fullName != null) {
                    String uid = profile.getUid();
                    ProfileMentionable mentionable = new ProfileMentionable(uid, fullName);
                    StateUtils.set(model.mentionsCache, mentionable);
                }
                return unit;
            }
            // Inserts the chosen profile's mention name into the text being edited, records it as
            // a mention span and moves the cursor to just after it.
            case 1: {
                View view = (View) first;
                ServiceContext context = (ServiceContext) second;
                Intrinsics.checkNotNullParameter(view, "p0");
                Intrinsics.checkNotNullParameter(context, "p1");
                ProfileSearchViewModel search = (ProfileSearchViewModel) target;
                search.getClass();
                ProfileNode node = (ProfileNode) context;
                String mentionName = node.mentionName();
                if (mentionName != null) {
                    String query = (String) search.query.getValue();
                    // Without an active query there is nothing typed to replace, and the click is
                    // ignored.
                    if (query != null) {
                        String text = search.trackTextState.annotatedString.text;
                        int start = search.mentionStart;
                        // Replace the typed "@query" with the selected name
                        String replaced = Strings.replaceRange(text, start, query.length() + start + 1, mentionName).toString();
                        // This is positive only when the text ended before start + query.length()
                        // + 1. A tail of the name is then appended to the result.
                        int missing = mentionName.length() + start - replaced.length();
                        if (missing > 0) {
                            String tail = mentionName.substring(mentionName.length() - missing - 1);
                            Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                            replaced = replaced.concat(tail);
                        }
                        // end is where the inserted name stops. It becomes both the span's end and
                        // the new cursor position.
                        int end = mentionName.length() + start;
                        long selection = search.trackTextState.selection;
                        int empty = TextRange.EMPTY;
                        // The low 32 bits of the packed selection give its end, which is the old
                        // cursor position.
                        int selectionEnd = (int) (selection & 0xffffffffL);
                        // Other spans are shifted from the old cursor position by the distance the
                        // cursor moves to end, before the new span is added.
                        search.shiftMentions(selectionEnd, end - selectionEnd);
                        ArrayList mentions = search.mentions;
                        Integer[] range = new Integer[2];
                        String ruid = node.profile.getRuid();
                        range[0] = start;
                        range[1] = end;
                        // The span records its [start, end] range together with the profile's
                        // ruid, so the mention can be tied back to the user.
                        List rangeList = ListBuilders.listOf(range);
                        UserRuidMentionMetaEntity entity = new UserRuidMentionMetaEntity(ruid, rangeList);
                        mentions.add(new UserRuidMentionSpan(mentionName, entity));
                        search.clearSearch();
                        // trackTextState is replaced with the rebuilt text and a collapsed
                        // selection at end, and the same value is published to textState. Later
                        // insertions then read the updated text and cursor.
                        TextFieldValue value = search.trackTextState = TextFieldValue.copy(search.trackTextState, search.buildAnnotatedText(replaced), TextRanges.of(end, end), 4);
                        StateUtils.set(search.textState, value);
                    }
                }
                return unit;
            }
            // Only ConversationItem contexts select a conversation. Any other context is ignored.
            case 2: {
                View view = (View) first;
                ServiceContext context = (ServiceContext) second;
                Intrinsics.checkNotNullParameter(view, "p0");
                Intrinsics.checkNotNullParameter(context, "p1");
                ConversationListPage page = (ConversationListPage) target;
                page.getClass();
                if (context instanceof ConversationItem) {
                    found = (ConversationItem) context;
                }
                if (found != null) {
                    StateUtils.set(page.selectedConversation, found);
                }
                return unit;
            }
            // The profile argument is not null-checked and is stored as given, possibly null,
            // beside the message.
            case 3: {
                Message2 message = (Message2) first;
                Profile profile = (Profile) second;
                Intrinsics.checkNotNullParameter(message, "p0");
                ConversationViewModel conversationViewModel = (ConversationViewModel) target;
                conversationViewModel.getClass();
                StateUtils.set(conversationViewModel.selectedMessage, new Pair(message, profile));
                Boolean visible = Boolean.TRUE;
                // onErrorEvents is set to TRUE only after the selected pair is stored, so anything
                // it triggers sees the selection.
                StateUtils.set(conversationViewModel.onErrorEvents, visible);
                return unit;
            }
            // Only ProfileNode contexts are selected. For any other context the selected profile
            // state is left unchanged.
            case 4: {
                View view = (View) first;
                ServiceContext context = (ServiceContext) second;
                Intrinsics.checkNotNullParameter(view, "p0");
                Intrinsics.checkNotNullParameter(context, "p1");
                ObvaVexViewModel obvaVex = (ObvaVexViewModel) target;
                obvaVex.getClass();
                if (context instanceof ProfileNode) {
                    profileNode = (ProfileNode) context;
                    found = profileNode;
                }
                if (found != null) {
                    profileNode.ready = context.ready;
                    StateUtils.set(obvaVex.selectedProfileState, found);
                }
                return unit;
            }
            // The phone value is passed through unchecked. choosePhoneNumber gets the call text
            // and ContactClickHandler variant 0.
            case 5: {
                View view = (View) first;
                String phone = (String) second;
                Intrinsics.checkNotNullParameter(view, "p0");
                ProfileDetailViewModel detail = (ProfileDetailViewModel) target;
                detail.getClass();
                detail.choosePhoneNumber(phone, StringKey.USER_PROFILE_MAKE_PHONE_CALL_TEXT, new ContactClickHandler(detail, 0));
                return unit;
            }
            // An explicit address is used at once. Otherwise the profile's stored addresses
            // decide: none does nothing, one is used directly, and several open a choice dialog.
            case 6: {
                View view = (View) first;
                String email = (String) second;
                Intrinsics.checkNotNullParameter(view, "p0");
                ProfileDetailViewModel detail = (ProfileDetailViewModel) target;
                if (email != null) {
                    detail.session.getScheduler().post(new ContactIntentAction(email, detail, 1));
                } else {
                    Map<String, String> emailAddresses = detail.profile.getEmailAddresses();
                    // An empty map leaves found null, so the whole fallback is skipped.
                    if (!emailAddresses.isEmpty()) {
                        emails = emailAddresses;
                        found = emails;
                    }
                    if (found != null) {
                        int size = emails.size();
                        ServiceContext session = detail.session;
                        if (size == 1) {
                            String address = (String) CollectionUtils.first((Iterable) emails.values());
                            session.getScheduler().post(new ContactIntentAction(address, detail, 1));
                        } else {
                            DialogHelper sessionUI = session.getSession();
                            String title = session.getUserPolicy().getString(StringKey.USER_PROFILE_EMAIL_TEXT);
                            int count = emails.size();
                            ArrayList options = new ArrayList<>(count);
                            // Each option reads "translated key: address". For example, {work: a,
                            // home: b} yields two options, in the map's iteration order. The
                            // dialog handler gets the same map, so it can resolve the chosen
                            // entry.
                            for (Map.Entry entry : (Set<Map.Entry>) emails.entrySet()) {
                                options.add(session.getUserPolicy().translate((String) entry.getKey()) + ": " + (String) entry.getValue());
                            }
                            String[] items = (String[]) options.toArray(new String[0]);
                            sessionUI.showChoice(new AlertMenuParams(title, "Cancel", items), new DialogClickHandler(found, 2, detail));
                        }
                    }
                }
                return unit;
            }
            // The string argument is ignored. The conversation is opened in a coroutine on the
            // view model's scope, running with that scope's context plus the IO dispatcher.
            case 7: {
                View view = (View) first;
                String value = (String) second;
                Intrinsics.checkNotNullParameter(view, "p0");
                ProfileDetailViewModel detail = (ProfileDetailViewModel) target;
                detail.getClass();
                Builders.launch(ViewModelKt.getViewModelScope(detail), ViewModelKt.getViewModelScope(detail).getCoroutineContext().plus(Dispatchers.getIO()), null, new ConversationOpener(detail, view, null), 2);
                return unit;
            }
            // Works like kind 5, but uses the WhatsApp prompt and ContactClickHandler variant 1.
            case 8: {
                View view = (View) first;
                String phone = (String) second;
                Intrinsics.checkNotNullParameter(view, "p0");
                ProfileDetailViewModel detail = (ProfileDetailViewModel) target;
                detail.getClass();
                detail.choosePhoneNumber(phone, StringKey.USER_PROFILE_WHATS_APP_TEXT, new ContactClickHandler(detail, 1));
                return unit;
            }
            // The channel's ready value is copied onto the clicked item before it is published as
            // the selection. The context must be an ArticleItem, or the cast throws.
            case 10: {
                View view = (View) first;
                ServiceContext context = (ServiceContext) second;
                Intrinsics.checkNotNullParameter(view, "p0");
                Intrinsics.checkNotNullParameter(context, "p1");
                AgendaChannelViewModel agenda = (AgendaChannelViewModel) target;
                context.ready = agenda.channelInfo.ready;
                StateUtils.set(agenda.viewModel.selectedItem, (ArticleItem) context);
                return unit;
            }
            // Works like kind 10, but takes the ready value from the presenter's channel.
            case 11: {
                View view = (View) first;
                ServiceContext context = (ServiceContext) second;
                Intrinsics.checkNotNullParameter(view, "p0");
                Intrinsics.checkNotNullParameter(context, "p1");
                AgendaPresenter presenter = (AgendaPresenter) target;
                context.ready = presenter.channel.ready;
                StateUtils.set(presenter.viewModel.selectedItem, (ArticleItem) context);
                return unit;
            }
            // Publishes the clicked article, then sets expandedState to true only for row-style
            // cells whose context equals it and to false for all other row-style cells. If no
            // paged list is loaded yet, only the clicked article is published.
            default: {
                View view = (View) first;
                ServiceContext context = (ServiceContext) second;
                Intrinsics.checkNotNullParameter(view, "p0");
                Intrinsics.checkNotNullParameter(context, "p1");
                ArticleListViewModel articles = (ArticleListViewModel) target;
                context.ready = articles.getChannelContext().ready;
                StateUtils.set(articles.emptyFlow, (ArticleItem) context);
                Iterable cells = (PagedList) articles.cells.getValue();
                if (cells != null) {
                    for (CellItem cell : (Iterable<CellItem>) cells) {
                        ArticleRowStyle articleRowStyle;
                        if (cell instanceof ArticleRowStyle) {
                            articleRowStyle = (ArticleRowStyle) cell;
                        } else {
                            articleRowStyle = null;
                        }
                        if (articleRowStyle != null) {
                            StateUtils.set(articleRowStyle.expandedState, Intrinsics.areEqual(articleRowStyle.context, context));
                        }
                    }
                }
                return unit;
            }
        }
    }
}
