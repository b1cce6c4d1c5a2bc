/*
 * Turns one-argument callbacks from views, the post editor, article web-view messages and suspend
 * calls into work on the object each callback was bound to. Every call of invoke reads the code
 * kept at construction, casts the argument to the type that branch expects, and then does one of
 * four things: does the work inline, launches a coroutine, posts an event to an app event channel,
 * or returns what the callee returned. A branch uses only its own receiver and argument plus the
 * few locals set up at the top of invoke. No branch calls into another.
 */
package app.group.ui;

import agenda.AgendaChannelViewModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.databinding.ObservableBoolean;

import app.article.ArticleActionHandler;
import app.article.WebViewLoader;
import app.article.media.UnresolvedMediaItem;
import app.channel.Config;
import app.channel2.ArticleItem;
import app.channel2.ChannelContent;
import app.channel2.SectionTask;
import app.channel2.ServiceContext;
import app.channelsource.sync.ArticleStore;
import app.debug.DebugViewModel;
import app.debug.DebugViewState;
import app.docs.ActivityLauncher;
import app.flag.FlagContentViewModel;
import app.magazine.SearchDestination;
import app.core2.MainViewModel;
import app.core2.ScreenDependencies;
import app.mentions.ProfileSearchViewModel;
import app.notifications.HomeDestination;
import app.notifications.NotificationListModel;
import app.notifications.NotificationMenuItemListener;
import app.params.Utils;
import app.posttags.TagEditor;
import app.profile.rows.HeaderRow;
import app.reporter.editpost.EditPostViewModel;
import app.request.Z_2;
import app.request.ViewModelScopes;
import app.settings2.ClearItemCoroutine;
import app.table.SettingsTable;
import app.settings2.NavigationItem;
import app.settings2.OfflineModeTable;
import app.settings2.TableBase;
import app.settings2.TableItem;
import app.settings2.TableSection;
import app.tables.TagItem;

import kotlin.Lazy;
import kotlin.Unit;

import app.ui.BackgroundColorBinder;

import collections.CollectionChecks;
import collections.CollectionSizes;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;

import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.mentions.mentionable.UserRuidMentionMetaEntity;
import com.renmetix.androidcore.content.reporter.EditPostViewModel$ReporterLocalDraft;
import com.renmetix.androidcore.engine.article.ArticleWebView;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.database.entity.Channel;
import app.article.media.MediaItem;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import F1.i_2;

import app.dispatch2.FlowCollector;

import events.EventValues;

import app.coroutines.ActivityRequestAction;

import app.flags.FeatureFlags;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import localization.StringKey;

import app.json.MapValueReader;

import mention.spans.UserRuidMentionSpan;

import app.html.HtmlParser;

import profile.ProfileEditCoroutine;
import app.settings.ProfileEditViewModel;
import app.settings.UserProfileViewModel;
import profile.actions.DimensionUtils;

import ranges.IndexRange;
import ranges.SteppedRange;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import sections.ActionSection;
import sections.TableSectionLoader;

import streams.ByteStreamsKt;

import strings.StringToNumberKt;
import strings.StringTransformsKt;
import strings.TextFunctions;

import survey.form.SurveyViewCoroutine;
import survey.form.SurveyViewModel;

import textinput.EditingState;

import textmodel.TextRange;
import textmodel.TextValue;

import strings.UrlUtils;

/**
 * One function object that stands for many bound callbacks. The value stored at construction picks
 * the branch in invoke, and each branch casts the bound receiver to its own type. A receiver of
 * the wrong type for the chosen branch throws ClassCastException. The library branches R8 merged
 * into it are in DispatchLambdaMerged.
 */
public final class DispatchLambda extends FunctionReference implements Function1 {
    /**
     * Branch selector read by invoke on every call; it is set once in the constructor and never
     * changed afterwards. Codes 0, 2 and 4 through 23 have their own case; any other value runs
     * the default branch, which behaves like 23.
     */
    public final int switchingField;

    /**
     * The first six arguments go unchanged to FunctionReference, which keeps target as the
     * receiver that invoke casts; the last argument is stored as switchingField and so decides
     * which branch every later invoke runs.
     */
    public DispatchLambda(int tag, Object target, Class owner, String name, String desc, int version, int arity) {
        super(tag, target, owner, name, desc, version);
        switchingField = arity;
    }

    /**
     * Runs the branch chosen by switchingField. Most branches return Unit; 12, 14, 23 and default
     * return the callee's result.
     */
    @Override
    public final Object invoke(Object p0) {
        // Shared by branches 10, 11, 18 and 21, which launch their coroutines in GlobalScope
        // rather than in a scope owned by the receiver.
        GlobalScope globalScope = GlobalScope.INSTANCE;
        // Set only by branch 9 when an editable map is present; in every other branch they stay
        // null, so branch 5 publishes null when there is no draft.
        String serialized = null;
        Object serializedValue = null;
        // Section counter for branch 13; starting at zero means the first section never gets a
        // separator.
        int index = 0;
        // Returned by every branch except 12, 14, 23 and default, which pass on the callee's
        // result instead.
        Unit unit = Unit.INSTANCE;
        // The bound object held by FunctionReference; each branch casts it to the single type it
        // works on.
        Object target = receiver;
        switch (switchingField) {
            case 0:
                {
                    // A click with a selected-profile list starts a background job; a null or
                    // empty list makes the click do nothing.
                    View view = (View) p0;
                    Intrinsics.checkNotNullParameter(view, "p0");
                    ParticipantPickerViewModel imageSource = (ParticipantPickerViewModel) target;
                    Object selected = imageSource.selectedProfiles.getValue();
                    Collection collection = (List) selected;
                    // The list is kept only when non-empty, so a value of null or [] leaves list
                    // null and skips the launch below.
                    List list = (List) (collection == null || collection.isEmpty() ? null : selected);
                    if (list != null) {
                        // The loading flag is raised on the calling thread before the launch, so
                        // it is already true when ConversationCreator starts running.
                        EventValues.setValue(imageSource.loadingFlagLiveData, Boolean.TRUE);
                        // The job runs in the view model's scope with the IO dispatcher added to
                        // that scope's own context, and receives the selected list and the clicked
                        // view.
                        CoroutineBuilders.launch(ViewModelScopes.scopeOf(imageSource),
                                ViewModelScopes.scopeOf(imageSource).getCoroutineContext().plus(Dispatchers.getIO()), 0,
                                new ConversationCreator(imageSource, list, view), 2);
                    }
                    return unit;
                }
            case 2:
                {
                    View view = (View) p0;
                    Intrinsics.checkNotNullParameter(view, "p0");
                    // Shows a two-entry popup anchored to the clicked view; the second entry is
                    // disabled when there is nothing in the notification list.
                    HomeDestination homeDestination = (HomeDestination) target;
                    homeDestination.getClass();
                    Context context = view.getContext();
                    PopupMenu popupMenu = new PopupMenu(context, view);
                    Menu menu = popupMenu.getMenu();
                    ServiceContext serviceContext = homeDestination.services;
                    // Both entries use group 0 and item id 0, so they differ only by their order
                    // (0 and 1) and their localized titles from the user policy.
                    menu.add(0, 0, 0, serviceContext.getUserPolicy().get(StringKey.NOTIFICATION_PROMPT_SETTINGS));
                    popupMenu.getMenu().add(0, 0, 1, serviceContext.getUserPolicy().get(StringKey.NOTIFICATION_PROMPT_CLEAR_ALL));
                    // Reading the lazy value creates the list model on first use if it was not
                    // built yet.
                    Collection notificationList = (Collection) ((NotificationListModel) homeDestination.lazyModel.getValue()).notifications.getValue();
                    if (notificationList == null || notificationList.isEmpty()) {
                        // Index 1 is the entry added with order 1, the clear-all prompt; it is
                        // greyed out when the notification list is null or empty, for example
                        // before any notifications have loaded.
                        popupMenu.getMenu().getItem(1).setEnabled(false);
                    }
                    // The listener gets the anchor view and this destination so it can act on
                    // whichever entry is picked.
                    popupMenu.setOnMenuItemClickListener(new NotificationMenuItemListener(0, view, homeDestination));
                    popupMenu.show();
                    return unit;
                }
            case 4:
                {
                    // Handles each editor change for a post's text. A change in length goes
                    // through @-mention tracking and mention upkeep; an unchanged length is
                    // treated as a cursor or selection move and is kept out of mention text.
                    // Either way the result is stored in trackTextState, published on textState,
                    // and copied into the draft on textFlow.
                    EditingState editingState = (EditingState) p0;
                    Intrinsics.checkNotNullParameter(editingState, "p0");
                    EditPostViewModel editPostViewModel = (EditPostViewModel) target;
                    editPostViewModel.getClass();
                    ProfileSearchViewModel profileSearchViewModel = editPostViewModel.editState;
                    profileSearchViewModel.getClass();
                    TextValue textValue = editingState.value;
                    String text = textValue.text;
                    int length = text.length();
                    // trackTextState holds the state this branch last published, so the length is
                    // compared with the last accepted text, not with the editor's own previous
                    // value.
                    int previousLength = profileSearchViewModel.trackTextState.value.text.length();
                    Z_2 textState = profileSearchViewModel.textState;
                    // Packs two ints: the high 32 bits are read as the selection start and the low
                    // 32 bits as its end, which is the cursor when both are equal.
                    long selection = editingState.selection;
                    // Same-length edits, such as selecting a range or replacing one character with
                    // another, skip mention tracking and go to the selection branch below.
                    if (length != previousLength) {
                        if (TextFunctions.contains(text, "@", false)) {
                            String previousText = profileSearchViewModel.trackTextState.value.text;
                            // A new mention search starts only when none is running; an ongoing
                            // search is just updated further down.
                            if (!profileSearchViewModel.tracking) {
                                // Splitting both texts on spaces and keeping words found in only
                                // one of them shows what changed. For old "hi" and new "hi @a" the
                                // set is {"@a"}, size one; editing "hi" to "hia" gives
                                // {"hi","hia"}, size two, so no search starts.
                                Set addedWords = CollectionUtils.symmetricDifference(TextFunctions.split(text, new String[]{" "}), TextFunctions.split(previousText, new String[]{" "}));
                                if (addedWords.size() == 1) {
                                    String addedWord = (String) CollectionUtils.firstOrNull(addedWords);
                                    // The single changed word must begin with "@", so typing a
                                    // plain word never starts a search.
                                    if (addedWord != null && StringTransformsKt.startsWith(addedWord, "@", false)) {
                                        // Find the first position where the new text differs from the previous one
                                        int position = 0;
                                        int mentionStart = 0;
                                        // position and mentionStart advance together, so the loop
                                        // yields the first index at which the two texts differ.
                                        // For old "hi " and new "hi @" it stops at 3, where the
                                        // old text has no character, which is where the "@" sits.
                                        // If the new text runs out first, the result is -1.
                                        while (true) {
                                            if (position >= text.length()) {
                                                mentionStart = -1;
                                                break;
                                            }
                                            char charAt = text.charAt(position);
                                            int nextStart = mentionStart + 1;
                                            Character previousChar;
                                            if (mentionStart >= 0 && mentionStart <= TextFunctions.lastIndex(previousText)) {
                                                previousChar = previousText.charAt(mentionStart);
                                            } else {
                                                previousChar = null;
                                            }
                                            if (previousChar == null || charAt != previousChar.charValue()) {
                                                break;
                                            }
                                            position++;
                                            mentionStart = nextStart;
                                        }
                                        // The start is stored even when it is -1, but tracking
                                        // only switches on for a real index.
                                        profileSearchViewModel.mentionStart = mentionStart;
                                        if (mentionStart > -1) {
                                            profileSearchViewModel.tracking = true;
                                            String mentionText = text.substring(mentionStart);
                                            Intrinsics.checkNotNullExpressionValue(mentionText, "substring(...)");
                                            // baseWords are the words from the mention start at
                                            // the moment the search began, e.g. ["@"] for "hi @";
                                            // later edits are measured against them.
                                            profileSearchViewModel.baseWords = TextFunctions.split(mentionText, new String[]{" "});
                                        }
                                    }
                                }
                            }
                            // The bound check keeps substring valid when text before the mention
                            // was deleted and the text is now shorter than the stored start.
                            if (profileSearchViewModel.tracking && profileSearchViewModel.mentionStart < text.length()) {
                                String typed = text.substring(profileSearchViewModel.mentionStart);
                                Intrinsics.checkNotNullExpressionValue(typed, "substring(...)");
                                // Words typed since the search started are the words from the
                                // mention start that differ from baseWords.
                                Collection typedWords = CollectionUtils.symmetricDifference(TextFunctions.split(typed, new String[]{" "}), profileSearchViewModel.baseWords);
                                // More than four differing words ends the search, so a long
                                // sentence after an "@" stops querying profiles.
                                if (typedWords.size() > 4) {
                                    profileSearchViewModel.reset();
                                } else {
                                    // The differing words are joined with single spaces and one
                                    // leading "@" is removed before the result is published as the
                                    // search query.
                                    String query = TextFunctions.removePrefix(CollectionUtils.joinToString(typedWords, " ", null, null, null, 62), "@");
                                    EventValues.setValue(profileSearchViewModel.query, query);
                                }
                            }
                        } else {
                            // With no "@" left anywhere in the text, any running search ends.
                            profileSearchViewModel.reset();
                        }
                        // Stored mentions are shifted and checked only when there are some; the
                        // pruning below rebuilds the list.
                        if (!profileSearchViewModel.mentions.isEmpty()) {
                            int zero = TextRange.ZERO;
                            int cursor = (int) (selection & 0xffffffffL);
                            // A cursor at or after the last character means the edit happened at
                            // the end of the text, which moves no earlier mention, so no shift is
                            // made.
                            if (cursor < text.length() - 1) {
                                // The shift gets the cursor from the previous state and the length
                                // change, new minus old; deleting two characters from a
                                // 12-character text passes -2.
                                profileSearchViewModel.shiftMentions((int) (profileSearchViewModel.trackTextState.selection & 0xffffffffL), text.length() - profileSearchViewModel.trackTextState.value.text.length());
                            }
                            ArrayList mentions = profileSearchViewModel.mentions;
                            ArrayList kept = new ArrayList<>();
                            // Drop mentions whose text no longer matches their display string
                            for (UserRuidMentionSpan userRuidMentionSpan : (ArrayList<UserRuidMentionSpan>) mentions) {
                                // The first and last stored positions give the mention's range;
                                // the text check below treats last as inclusive, so a mention at
                                // positions 4 to 8 is compared with the five characters at 4..8.
                                IndexRange range = Utils.range(((Number) CollectionUtils.first(userRuidMentionSpan.metaEntity.getPositions())).intValue(),
                                        ((Number) CollectionUtils.last(userRuidMentionSpan.metaEntity.getPositions())).intValue());
                                int zeroRange = TextRange.ZERO;
                                int last = range.last;
                                // A mention whose last position equals the cursor is kept without
                                // a text check; otherwise it is kept only if it still fits inside
                                // the text and its characters still equal its display string.
                                if (cursor != last) {
                                    String currentText = textValue.text;
                                    if (last < currentText.length()) {
                                        int end = range.last + 1;
                                        String spanText = currentText.substring(range.first, end);
                                        Intrinsics.checkNotNullExpressionValue(spanText, "substring(...)");
                                        if (!Intrinsics.areEqual(spanText, userRuidMentionSpan.displayString)) {
                                            userRuidMentionSpan = null;
                                        }
                                    } else {
                                        userRuidMentionSpan = null;
                                    }
                                }
                                if (userRuidMentionSpan != null) {
                                    kept.add(userRuidMentionSpan);
                                }
                            }
                            // The kept spans replace the list, so any mention dropped here is gone
                            // for all later edits.
                            profileSearchViewModel.mentions = CollectionUtils.toMutableList(kept);
                        }
                        int zero = TextRange.ZERO;
                        int cursor = (int) (selection & 0xffffffffL);
                        // Only a collapsed selection, start equal to end, can trigger the restore
                        // below.
                        if ((int) (selection >> 32) == cursor) {
                            // Looks for the first mention whose last position is one past the
                            // cursor, meaning the cursor sits just before that mention's final
                            // position.
                            Iterator iterator = profileSearchViewModel.mentions.iterator();
                            Object found;
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (cursor != ((Number) CollectionUtils.last(((UserRuidMentionSpan) found).metaEntity.getPositions())).intValue() - 1);
                            UserRuidMentionSpan userRuidMentionSpan2 = (UserRuidMentionSpan) found;
                            if (userRuidMentionSpan2 != null) {
                                // Restore a mention that was partly deleted
                                UserRuidMentionMetaEntity userRuidMentionMetaEntity = userRuidMentionSpan2.metaEntity;
                                // If the mention's last position lies past the current text
                                // length, its display string is appended to the text; otherwise
                                // the text from its first position up to the cursor is replaced by
                                // the display string.
                                int intValue = ((Number) CollectionUtils.last(userRuidMentionMetaEntity.getPositions())).intValue();
                                int textLength = text.length();
                                List indices = userRuidMentionMetaEntity.getPositions();
                                String displayString = userRuidMentionSpan2.displayString;
                                text = intValue > textLength ? UrlUtils.builderOf(text).append(TextFunctions.asText(displayString)).toString()
                                        : TextFunctions.replaceRange(text, ((Number) CollectionUtils.first(indices)).intValue(), cursor, displayString).toString();
                                // The new selection spans the mention's first to last position,
                                // covering the restored text instead of leaving a collapsed
                                // cursor.
                                selection = ByteStreamsKt.pack(((Number) CollectionUtils.first(indices)).intValue(), ((Number) CollectionUtils.last(indices)).intValue());
                            }
                        }
                        // trackTextState must be set before the next change arrives, since the
                        // next call compares lengths with it; textState gets the same state with
                        // the rebuilt annotated text and the possibly changed text and selection.
                        EventValues.setValue(textState, profileSearchViewModel.trackTextState = EditingState.copy$default(editingState, profileSearchViewModel.buildAnnotatedText(text), selection, 4));
                    } else {
                        // Length unchanged: only the selection is adjusted, and the text itself is
                        // not rewritten on this path.
                        int zero = TextRange.ZERO;
                        int selectionEnd = (int) (selection & 0xffffffffL);
                        int selectionStart = (int) (selection >> 32);
                        TextRange adjusted;
                        if (selectionEnd == selectionStart) {
                            // Keep the cursor out of a mention
                            Iterator iterator = profileSearchViewModel.mentions.iterator();
                            Object found;
                            int rangeStart;
                            int rangeEnd;
                            // For a collapsed cursor each mention is tested from its first
                            // position plus one to its last, so a cursor right before the "@"
                            // stays put. With a mention at positions 3 to 6, a cursor at 4 moves
                            // to 6 and a cursor at 3 is left alone.
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                UserRuidMentionSpan candidate = (UserRuidMentionSpan) found;
                                Object companion = SteppedRange.Companion;
                                rangeStart = ((Number) CollectionUtils.first(candidate.metaEntity.getPositions())).intValue() + 1;
                                rangeEnd = ((Number) CollectionUtils.last(candidate.metaEntity.getPositions())).intValue();
                            } while (!new SteppedRange(rangeStart, rangeEnd, 1).contains(selectionEnd));
                            UserRuidMentionSpan userRuidMentionSpan3 = (UserRuidMentionSpan) found;
                            if (userRuidMentionSpan3 != null) {
                                // The cursor is moved to the mention's last position and stays
                                // collapsed there.
                                int mentionEnd = ((Number) CollectionUtils.last(userRuidMentionSpan3.metaEntity.getPositions())).intValue();
                                long packed = ByteStreamsKt.pack(mentionEnd, mentionEnd);
                                adjusted = new TextRange(packed);
                            } else {
                                adjusted = null;
                            }
                        } else {
                            // Extend the selection over mentions it partly covers
                            Iterator iterator = profileSearchViewModel.mentions.iterator();
                            Object found;
                            UserRuidMentionSpan candidate;
                            // The start is moved only if it falls inside a mention past that
                            // mention's first position; it then snaps back to the first position.
                            // With a mention at 3 to 6, a selection 5..10 becomes 3..10.
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                                candidate = (UserRuidMentionSpan) found;
                            } while (!Utils.range(((Number) CollectionUtils.first(candidate.metaEntity.getPositions())).intValue() + 1,
                                    ((Number) CollectionUtils.last(candidate.metaEntity.getPositions())).intValue()).contains(selectionStart));
                            UserRuidMentionSpan userRuidMentionSpan5 = (UserRuidMentionSpan) found;
                            if (userRuidMentionSpan5 != null) {
                                UserRuidMentionMetaEntity metaEntity = userRuidMentionSpan5.metaEntity;
                                if (metaEntity != null) {
                                    List indices = metaEntity.getPositions();
                                    if (indices != null) {
                                        selectionStart = ((Number) CollectionUtils.first(indices)).intValue();
                                    }
                                }
                            }
                            // The end uses the full first-to-last range and snaps to the mention's
                            // last position, so a selection 1..4 over a mention at 3 to 6 becomes
                            // 1..6.
                            Iterator iterator1 = profileSearchViewModel.mentions.iterator();
                            Object found1;
                            int rangeStart;
                            int rangeEnd;
                            do {
                                if (!iterator1.hasNext()) {
                                    found1 = null;
                                    break;
                                }
                                found1 = iterator1.next();
                                UserRuidMentionSpan candidate1 = (UserRuidMentionSpan) found1;
                                Object companion = SteppedRange.Companion;
                                rangeStart = ((Number) CollectionUtils.first(candidate1.metaEntity.getPositions())).intValue();
                                rangeEnd = ((Number) CollectionUtils.last(candidate1.metaEntity.getPositions())).intValue();
                            } while (!new SteppedRange(rangeStart, rangeEnd, 1).contains(selectionEnd));
                            UserRuidMentionSpan userRuidMentionSpan7 = (UserRuidMentionSpan) found1;
                            if (userRuidMentionSpan7 != null) {
                                UserRuidMentionMetaEntity metaEntity = userRuidMentionSpan7.metaEntity;
                                if (metaEntity != null) {
                                    List indices = metaEntity.getPositions();
                                    if (indices != null) {
                                        selectionEnd = ((Number) CollectionUtils.last(indices)).intValue();
                                    }
                                }
                            }
                            long packed = ByteStreamsKt.pack(selectionStart, selectionEnd);
                            adjusted = new TextRange(packed);
                        }
                        // When no mention is touched, the editor's own selection is kept.
                        long newSelection = adjusted != null ? adjusted.packed : selection;
                        EventValues.setValue(textState, profileSearchViewModel.trackTextState = EditingState.copy$default(editingState, profileSearchViewModel.buildAnnotatedText(text), newSelection, 4));
                    }
                    // After either path, the draft on textFlow is brought in line with the tracked
                    // text and the mention entities of the spans still held.
                    Z_2 textFlow = editPostViewModel.textFlow;
                    EditPostViewModel$ReporterLocalDraft editPostViewModel$ReporterLocalDraft = (EditPostViewModel$ReporterLocalDraft) textFlow.getValue();
                    EditPostViewModel$ReporterLocalDraft updatedDraft;
                    if (editPostViewModel$ReporterLocalDraft != null) {
                        String currentText = profileSearchViewModel.trackTextState.value.text;
                        ArrayList mentions = profileSearchViewModel.mentions;
                        int capacity = CollectionSizes.collectionSizeOrDefault(mentions, 10);
                        ArrayList metaEntities = new ArrayList<>(capacity);
                        for (UserRuidMentionSpan userRuidMentionSpan : (ArrayList<UserRuidMentionSpan>) mentions) {
                            metaEntities.add(userRuidMentionSpan.metaEntity);
                        }
                        // copy builds a new draft from the current one with the tracked text and
                        // the list of mention entities; fields not passed come from the current
                        // draft.
                        updatedDraft = EditPostViewModel$ReporterLocalDraft.copy$default(editPostViewModel$ReporterLocalDraft, null, currentText, null, metaEntities, null, 221);
                    } else {
                        // With no draft on textFlow, null is published again, so no draft is
                        // created here.
                        updatedDraft = null;
                    }
                    EventValues.setValue(textFlow, updatedDraft);
                    return unit;
                }
            case 5:
                {
                    // Writes the incoming string into a copy of the draft on textFlow; when there
                    // is no draft the channel is set to null.
                    String str9 = (String) p0;
                    Z_2 eventChannel = ((EditPostViewModel) target).textFlow;
                    EditPostViewModel$ReporterLocalDraft editPostViewModel$ReporterLocalDraft2 = (EditPostViewModel$ReporterLocalDraft) eventChannel.getValue();
                    EventValues.setValue(eventChannel,
                            editPostViewModel$ReporterLocalDraft2 != null
                            ? EditPostViewModel$ReporterLocalDraft.copy$default(editPostViewModel$ReporterLocalDraft2, str9, null, null, null, null, 254) : serializedValue);
                    return unit;
                }
            case 6:
                {
                    // Removes one media item from the draft. The list is read from savedDraft, but
                    // the result is written into the draft on textFlow, or into a copy of
                    // initialDraft when textFlow holds none.
                    MediaItem mediaItem = (MediaItem) p0;
                    Intrinsics.checkNotNullParameter(mediaItem, "p0");
                    EditPostViewModel editPostViewModel2 = (EditPostViewModel) target;
                    editPostViewModel2.getClass();
                    EditPostViewModel$ReporterLocalDraft editPostViewModel$ReporterLocalDraft3 = (EditPostViewModel$ReporterLocalDraft) editPostViewModel2.savedDraft.getValue();
                    // A missing saved draft or a null media list makes this branch a no-op.
                    if (editPostViewModel$ReporterLocalDraft3 != null) {
                        List list3 = editPostViewModel$ReporterLocalDraft3.mediaItems;
                        if (list3 != null) {
                            ArrayList list4 = CollectionUtils.toMutableList(list3);
                            // remove drops only the first element equal to mediaItem; an item not
                            // in the list leaves a copy with the same content.
                            list4.remove(mediaItem);
                            Z_2 eventChannel2 = editPostViewModel2.textFlow;
                            EditPostViewModel$ReporterLocalDraft current = (EditPostViewModel$ReporterLocalDraft) eventChannel2.getValue();
                            EditPostViewModel$ReporterLocalDraft editPostViewModel$ReporterLocalDraft4 = current == null ? editPostViewModel2.initialDraft : current;
                            // Throws NullPointerException when textFlow is empty and initialDraft
                            // is also null.
                            Intrinsics.checkNotNull(editPostViewModel$ReporterLocalDraft4);
                            EventValues.setValue(eventChannel2,
                                    EditPostViewModel$ReporterLocalDraft.copy$default(editPostViewModel$ReporterLocalDraft4, null, null, list4, null, null, 239));
                        }
                    }
                    return unit;
                }
            case 7:
                {
                    Intrinsics.checkNotNullParameter((View) p0, "p0");
                    // Gathers the tags marked selected plus the entries held in mutableSelection
                    // and passes their values to suggestionsAdapter.
                    TagEditor tagEditor = (TagEditor) target;
                    Iterable tags = (List) tagEditor.tagsLive.getValue();
                    List emptyList = EmptyList.INSTANCE;
                    List selectedTags;
                    if (tags != null) {
                        ArrayList filtered = new ArrayList<>();
                        selectedTags = filtered;
                        for (Object tag : tags) {
                            // Comparing with Boolean.TRUE treats a null selected value as not
                            // selected.
                            if (Intrinsics.areEqual(((TagItem) tag).selected.getValue(), Boolean.TRUE)) {
                                filtered.add(tag);
                            }
                        }
                    } else {
                        // A null tag list counts as no selected tags, so only mutableSelection
                        // entries are used.
                        selectedTags = emptyList;
                    }
                    List list6 = (List) tagEditor.mutableSelection.getValue();
                    // Selected tags come first, then the mutableSelection entries, with a null
                    // mutableSelection treated as empty.
                    ArrayList plus = CollectionUtils.plus(selectedTags, list6 != null ? list6 : emptyList);
                    int capacity = CollectionSizes.collectionSizeOrDefault(plus, 10);
                    ArrayList arrayList6 = new ArrayList<>(capacity);
                    for (TagItem tagItem : (ArrayList<TagItem>) plus) {
                        arrayList6.add(tagItem.value);
                    }
                    List values = CollectionUtils.list(arrayList6);
                    tagEditor.suggestionsAdapter.m(values);
                    return unit;
                }
            case 8:
                {
                    View view2 = (View) p0;
                    Intrinsics.checkNotNullParameter(view2, "p0");
                    // Launches ProfileEditCoroutine in the view model's scope with the clicked
                    // view; the click itself does nothing else.
                    ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) target;
                    profileEditViewModel.getClass();
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(profileEditViewModel), null, 0, new ProfileEditCoroutine(profileEditViewModel, view2, null), 3);
                    return unit;
                }
            case 9:
                {
                    View view3 = (View) p0;
                    Intrinsics.checkNotNullParameter(view3, "p0");
                    UserProfileViewModel userProfileViewModel = (UserProfileViewModel) target;
                    // The "editable" entry is read from the view model's arguments as a Map; with
                    // no arguments map stays null.
                    Map arguments = userProfileViewModel.arguments;
                    Map map;
                    if (arguments != null) {
                        map = (Map) MapValueReader.read("editable", arguments, true).get(Map.class, true);
                    } else {
                        map = null;
                    }
                    ServiceContext serviceContext2 = userProfileViewModel.profileAccessor;
                    Intrinsics.checkNotNullParameter(serviceContext2, "context");
                    Bundle bundle = new Bundle();
                    ContextParcelable parcelable = serviceContext2.toParcelable();
                    if (map != null) {
                        // The editable map is turned into a string for the destination; without a
                        // map the string stays null.
                        serialized = HtmlParser.serialize(map);
                        serializedValue = serialized;
                    }
                    // The bundle carries the parcelled service context with that string, plus the
                    // title and the full-refresh flag, and navigation goes to the user-profile
                    // bottom sheet through the view's NavController.
                    bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(parcelable, serialized));
                    bundle.putString("title", userProfileViewModel.title);
                    bundle.putBoolean("initiateFullRefreshIfNeeded", userProfileViewModel.initiateFullRefresh);
                    Utils.navigate(DimensionUtils.findNavController(view3), R.id.action_navigate_to_userProfileBottomSheetDestination, bundle, 12);
                    return unit;
                }
            case 10:
                {
                    Map map2 = (Map) p0;
                    Intrinsics.checkNotNullParameter(map2, "p0");
                    // Handles a media message from the article web view. Nothing happens without a
                    // loaded article. A media item that is still unresolved stops the message;
                    // otherwise WebViewLoader runs on the main dispatcher in GlobalScope.
                    ArticleWebView articleWebView = (ArticleWebView) target;
                    ArticleItem articleItem = articleWebView.item;
                    if (articleItem != null) {
                        String str10 = (String) MapValueReader.read("mediaItemId", map2, true).get(String.class, true);
                        if (str10 != null) {
                            // An id that is not a number skips the id check and goes on to the
                            // type check.
                            Number number = StringToNumberKt.toIntOrNull(str10);
                            if (number != null) {
                                int intValue6 = number.intValue();
                                Iterator<MediaItem> iterator = articleItem.articleDetail.getArticle().getMediaItems().iterator();
                                Object found;
                                Integer id;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    id = ((MediaItem) found).getId();
                                } while (id == null || id.intValue() != intValue6);
                                MediaItem mediaItem2 = (MediaItem) found;
                                // An unresolved match ends the handling; a resolved item or no
                                // match at all falls through to the type check.
                                if (mediaItem2 != null && mediaItem2 instanceof UnresolvedMediaItem && ((UnresolvedMediaItem) mediaItem2).isUnresolved()) {
                                    return unit;
                                }
                            }
                        }
                        String str11 = (String) MapValueReader.read("mediaItemType", map2, true).get(String.class, true);
                        if (str11 != null) {
                            MediaItemType.Companion.getClass();
                            // A null result for an unknown type name skips the image check.
                            MediaItemType type = MediaItemType.fromValue(str11);
                            // Only an IMAGE type gets the second check; any other type goes
                            // straight to loading.
                            if (type != null && type == MediaItemType.IMAGE) {
                                Iterator<MediaItem> iterator = articleItem.articleDetail.getArticle().getMediaItems().iterator();
                                Object found;
                                MediaItem mediaItem4;
                                do {
                                    if (!iterator.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = iterator.next();
                                    mediaItem4 = (MediaItem) found;
                                } while (mediaItem4.type != type || !mediaItem4.isDisplayable());
                                MediaItem mediaItem5 = (MediaItem) found;
                                if (mediaItem5 != null && mediaItem5 instanceof UnresolvedMediaItem && ((UnresolvedMediaItem) mediaItem5).isUnresolved()) {
                                    return unit;
                                }
                            }
                        }
                        DefaultScheduler coroutineContext = DefaultScheduler.INSTANCE;
                        // Loading runs on the main dispatcher and gets the article, the raw
                        // message map and the web view.
                        CoroutineBuilders.launch(globalScope, MainDispatcherLoader.dispatcher, 0, new WebViewLoader(articleItem, map2, articleWebView, null), 2);
                    }
                    return unit;
                }
            case 11:
                {
                    Map map3 = (Map) p0;
                    Intrinsics.checkNotNullParameter(map3, "p0");
                    // Runs an article action from the web view: an article must be loaded and the
                    // message must carry an "actionId"; otherwise nothing happens.
                    ArticleWebView articleWebView2 = (ArticleWebView) target;
                    ArticleItem articleItem2 = articleWebView2.item;
                    if (articleItem2 != null) {
                        String str12 = (String) MapValueReader.read("actionId", map3, true).get(String.class, true);
                        if (str12 != null) {
                            // The handler gets the article, the message, the web view and the
                            // action id, and runs in GlobalScope with its default context.
                            CoroutineBuilders.launch(globalScope, null, 0, new ArticleActionHandler(articleItem2, map3, articleWebView2, str12, null), 3);
                        }
                    }
                    return unit;
                }
            case 12:
                {
                    Continuation continuation = (Continuation) p0;
                    ChannelContent channelContent = ((AgendaChannelViewModel) target).channelInfo;
                    // Counts the articles stored for the view model's channel, keyed by that
                    // channel's id and category.
                    ArticleStore articleStore = channelContent.database().articleDao();
                    Channel channel = channelContent.channel;
                    // Returns countArticles' result directly, so the caller sees its suspension
                    // result.
                    return articleStore.countArticles(channel.getId(), channel.getCategory(), continuation);
                }
            case 13:
                {
                    Intrinsics.checkNotNullParameter((View) p0, "p0");
                    // Builds a support report from the debug table and hands it off as a share
                    // intent. Each header row with both values present becomes a plain-text line
                    // and an HTML table row, and some sections get a separator after them. The
                    // intent is posted as an event, not started here.
                    DebugViewState debugViewState = (DebugViewState) target;
                    debugViewState.getClass();
                    ArrayList arrayList7 = new ArrayList<>();
                    ArrayList arrayList8 = new ArrayList<>();
                    Lazy lazyState = debugViewState.lazyState;
                    Iterable sections = (List) ((DebugViewModel) lazyState.getValue()).items.getValue();
                    if (sections != null) {
                        for (Object obj4 : sections) {
                            int nextIndex = index + 1;
                            // A negative index only occurs if the counter wrapped past
                            // Integer.MAX_VALUE, and throwCountOverflow then throws.
                            if (index < 0) {
                                CollectionChecks.throwCountOverflow();
                                throw null;
                            }
                            for (TableItem tableItem : (List<TableItem>) ((TableSection) obj4).items) {
                                HeaderRow headerRow;
                                // Only header rows contribute; other table items are skipped.
                                if (tableItem instanceof HeaderRow) {
                                    headerRow = (HeaderRow) tableItem;
                                } else {
                                    headerRow = null;
                                }
                                if (headerRow != null) {
                                    i_2 repository = headerRow.errors;
                                    // A row is used only when both of the values read here are
                                    // non-null; a row missing either adds nothing.
                                    if (repository.p != null) {
                                        i_2 repository2 = headerRow.changes;
                                        if (repository2.p != null) {
                                            arrayList8.add((String) repository.p + ": " + (String) repository2.p);
                                            // The same pair goes out twice: as "a: b" for the
                                            // plain text and as a table row with the first value
                                            // in bold for HTML.
                                            arrayList7.add("<tr><td style=\"vertical-align: top;\" width=\"150\"><b>"
                                                    + (String) repository.p + "</b></td><td>" + (String) repository2.p + "</td></tr>");
                                        }
                                    }
                                }
                            }
                            // Separators go only after sections whose index runs from 1 up to size
                            // minus 3; with five sections, sections 1 and 2 get one and sections
                            // 0, 3 and 4 do not.
                            if (index > 0) {
                                Object list8 = ((DebugViewModel) lazyState.getValue()).items.getValue();
                                Intrinsics.checkNotNull(list8);
                                // The section list is read again for this bound; checkNotNull
                                // throws if it has become null meanwhile.
                                if (index < ((List) list8).size() - 2) {
                                    arrayList8.add("\n");
                                    arrayList7.add("<tr><td colspan=\"2\"><hr/></td></tr>");
                                }
                            }
                            index = nextIndex;
                        }
                    }
                    // The HTML body wraps all collected rows in one table; the plain text joins
                    // its lines with newlines after a heading line.
                    String concat = BackgroundColorBinder.concat(new StringBuilder("<html><body><h2>Stroke Triage App</h2><table>"),
                            CollectionUtils.joinToString(arrayList7, "\n", null, null, null, 62), "</table></body></html>");
                    String concat2 = "Stroke Triage App \n\n ".concat(CollectionUtils.joinToString(arrayList8, "\n", null, null, null, 62));
                    // A SEND intent with a fixed recipient, subject, plain text and HTML text,
                    // typed as text/html.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@helpdesk.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "App Information: Stroke Triage App");
                    intent.putExtra("android.intent.extra.TEXT", concat2);
                    intent.putExtra("android.intent.extra.HTML_TEXT", concat);
                    intent.setType("text/html");
                    // The intent is wrapped in an ActivityLauncher and placed on the app's event
                    // channel rather than started from this branch.
                    FlowCollector events = debugViewState.appContext.getEvents();
                    ActivityLauncher activityLauncher = new ActivityLauncher(intent, 9, debugViewState);
                    EventValues.setValue((Z_2) events.channel, activityLauncher);
                    return unit;
                }
            case 14:
                {
                    String str13 = (String) p0;
                    Intrinsics.checkNotNullParameter(str13, "p0");
                    // Returns whatever resolve gives for the string, not Unit.
                    return ((Config) target).resolve(str13);
                }
            case 15:
                {
                    String str14 = (String) p0;
                    Intrinsics.checkNotNullParameter(str14, "p0");
                    FlagContentViewModel flagContentViewModel = (FlagContentViewModel) target;
                    flagContentViewModel.getClass();
                    // The chosen string is stored as the content's selected value.
                    flagContentViewModel.selectedValue.setValue(str14);
                    return unit;
                }
            case 16:
                Intrinsics.checkNotNullParameter((View) p0, "p0");
                // Any click turns on the flag with code 2 in the screen dependencies' context;
                // nothing here turns it back off.
                FeatureFlags.setFlag(2, ((ScreenDependencies) ((OfflineModeTable) target).context.itemsLazy.value).context, true);
                return unit;
            case 17:
                {
                    Intrinsics.checkNotNullParameter((View) p0, "p0");
                    NavigationItem navigationItem = (NavigationItem) target;
                    ServiceContext serviceContext3 = navigationItem.services;
                    MainViewModel accounts = serviceContext3.getAccounts();
                    Map map4 = navigationItem.arguments;
                    String str;
                    // A "wizard" entry in the item's arguments wins; with no arguments or a null
                    // read, the name comes from the current time window.
                    if (map4 == null || (str = (String) MapValueReader.read("wizard", map4, true).get(String.class, false)) == null) {
                        str = serviceContext3.getTimeWindow().toWizardName();
                    }
                    accounts.loadWizard(str);
                    return unit;
                }
            case 18:
                {
                    Intrinsics.checkNotNullParameter((View) p0, "p0");
                    NavigationItem navigationItem2 = (NavigationItem) target;
                    navigationItem2.getClass();
                    // ClearItemCoroutine runs on the IO dispatcher in GlobalScope, so it is not
                    // bound to any view model or screen scope.
                    CoroutineBuilders.launch(globalScope, Dispatchers.getIO(), 0, new ClearItemCoroutine(navigationItem2, null), 2);
                    TableItem tableItem2 = navigationItem2.tableItem;
                    if (tableItem2 != null) {
                        // The item is disabled right after the launch, before the clearing
                        // finishes, and it is not re-enabled here.
                        ObservableBoolean observableBoolean = tableItem2.enabled;
                        if (observableBoolean != null) {
                            observableBoolean.set(false);
                        }
                    }
                    return unit;
                }
            case 19:
                {
                    Intrinsics.checkNotNullParameter((View) p0, "p0");
                    TableBase settingsSection = (SettingsTable) target;
                    // Posts a SectionTask built from this section and the value 1 to the context's
                    // event channel instead of acting on the click directly.
                    settingsSection.context.getEvents().post(new SectionTask(settingsSection, 1));
                    return unit;
                }
            case 20:
                {
                    View view4 = (View) p0;
                    Intrinsics.checkNotNullParameter(view4, "p0");
                    SurveyViewModel surveyViewModel = (SurveyViewModel) target;
                    FlowCollector events = surveyViewModel.context.getEvents();
                    Intrinsics.checkNotNullParameter(events, "coreLiveData");
                    // ActivityRequestAction with code 6 is posted to the event channel before the
                    // survey job is launched.
                    ActivityRequestAction coreEvent = new ActivityRequestAction(6);
                    EventValues.setValue((Z_2) events.channel, coreEvent);
                    CoroutineScope scope = surveyViewModel.scope;
                    // The survey job runs in the view model's scope with the IO dispatcher added
                    // and receives the clicked view.
                    CoroutineBuilders.launch(scope, scope.getCoroutineContext().plus(Dispatchers.getIO()), 0, new SurveyViewCoroutine(surveyViewModel, view4, null), 2);
                    return unit;
                }
            case 21:
                {
                    View view5 = (View) p0;
                    Intrinsics.checkNotNullParameter(view5, "p0");
                    ActionSection actionSection = (ActionSection) target;
                    actionSection.getClass();
                    DefaultScheduler coroutineContext = DefaultScheduler.INSTANCE;
                    // TableSectionLoader runs on the main dispatcher in GlobalScope with the
                    // clicked view.
                    CoroutineBuilders.launch(globalScope, MainDispatcherLoader.dispatcher, 0, new TableSectionLoader(actionSection, view5, null), 2);
                    return unit;
                }
            case 22:
                {
                    // Passes the click straight to the section's own onClick, with no coroutine
                    // involved.
                    View view6 = (View) p0;
                    Intrinsics.checkNotNullParameter(view6, "p0");
                    ((ActionSection) target).onClick(view6);
                    return unit;
                }
            case 23:
                {
                    // The argument here is the caller's continuation, not a view or a map.
                    Continuation continuation = (Continuation) p0;
                    // Returns the suspend result of countDataSourceArticles as is.
                    return ((SearchDestination) target).countDataSourceArticles(continuation);
                }
            default:
                {
                    // Any code without its own case lands here and makes the same call as 23, so
                    // its receiver must be a SearchDestination.
                    Continuation continuation = (Continuation) p0;
                    return ((SearchDestination) target).countDataSourceArticles(continuation);
                }
        }
    }
}
