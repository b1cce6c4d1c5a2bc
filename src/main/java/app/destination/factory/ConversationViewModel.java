/*
 * View model for one conversation screen, built from a ConversationItem host, an optional settings
 * map and a SavedStateHandle. The constructor wires derived state in order. It builds sendEnabled
 * from the attachment's image uri and the typed text, then the selected-message action and menu
 * states. It then builds the latest message and paged message list from the host's observed
 * conversation, and combinedState from pendingSend and, when messaging is enabled, the member
 * list. Content descriptions come from localized strings with Android resources as fallback, and
 * draft text and image uri are restored from saved state. updateSendEnabled sets promptState from
 * the notifications feature and permission.
 */
package app.destination.factory;

import app.coroutines.SwitchDelegate;

import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import app.docs.OneShotLiveData;
import app.docs.PageViewTracker;

import app.core2.Permissions;
import app.core2.ScreenDependencies;

import app.channel2.ServiceContext;
import app.channel2.ConversationItem;

import app.request.Y_2;
import app.request.Z_2;
import app.request.k0_2;

import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.article.image.MediaAttachmentModel;

import app.chat.data.OriginalMessageItem;
import app.chat.data.StatusViewModel;

import app.analytics.ProfileMode;

import app.chat.preview.ConversationScreenConfig;

import localization.LocalizedStrings;
import localization.StringKey;

import app.json.MapValueReader;

public final class ConversationViewModel extends PageViewTracker {
    /**
     * Holds the last non-system item that MessageListTransform kind 1 mapped. Each new item is
     * compared with it to group by sender and day, and kind 0 resets it to null at the start of
     * each list.
     */
    public OriginalMessageItem previousMessageItem;
    /**
     * Read by InputStateUpdater kind 0. When the image is removed, send is turned off only if this
     * is null or Cc.u_2.a0 holds for it.
     */
    public CharSequence messageText;
    public Integer selectedPosition;
    public final ConversationItem host;
    public final SavedStateHandle savedState;
    public final ConversationScreenConfig styleConfig;
    /**
     * False unless the map holds an inMasterDetailView entry that reads as a Boolean.
     */
    public final boolean inMasterDetailView;
    public final Z_2 isLoading;
    public final String dateFormatPattern;
    public final Z_2 messageTextState;
    public final Z_2 restoredMessageText;
    public final Lazy imageLoader;
    public final MediaAttachmentModel attachmentManager;
    /**
     * Written by the two InputStateUpdater callbacks registered in the constructor, one for
     * imageUri and one for messageTextState.
     */
    public final Y_2 sendEnabled;
    public final OneShotLiveData onSendEvents;
    public final OneShotLiveData onErrorEvents;
    /**
     * Passed to each OriginalMessageItem that MessageListTransform builds.
     */
    public final Z_2 replyState;
    public final Z_2 selectedMessage;
    /**
     * Both are derived from selectedMessage: the actions through ChatStateMapper kind 4, the menu
     * through ConversationLoader.
     */
    public final Y_2 selectedMessageActions;
    public final Y_2 selectedMessageMenu;
    public final boolean canPost;
    /**
     * Also read by ChatStateMapper kind 2 for the paged list and by ChatDependencyProvider kind 0,
     * whose StatusViewModel gets its field a.
     */
    public final s2.p_2 pagingConfig;
    public final Y_2 latestMessage;
    /**
     * Resolves to a StatusViewModel from ChatDependencyProvider kind 0. The constructor resets it
     * and ChatStateMapper kind 2 uses it, each only for a conversation that is not the draft one.
     */
    public final Lazy composer;
    public final Y_2 messagePages;
    public final ProfileMode mode;
    public final Z_2 isExpanded;
    public final Z_2 isExpandedState;
    public final String dismissButtonDescription;
    public final String removeButtonDescription;
    public final String addMediaDescription;
    public final String sendButtonDescription;
    public final String messageHint;
    public final String attachedMediaDescription;
    /**
     * Built by ChatDependencyProvider kinds 2 and 3. profileLazy's value comes from mapping
     * host.nameState through ChatStateMapper kind 5.
     */
    public final Lazy preferenceWatcher;
    /**
     * Written by ChatStateMapper kind 0, which sets false once pendingSend is true, and by kind 1,
     * which sets whether the member list is non-empty.
     */
    public final Y_2 combinedState;
    public final Z_2 pendingSend;
    public final Lazy profileLazy;
    /**
     * Starts as the opposite of canPost, and postDisabledState is the same object.
     */
    public final Z_2 postDisabled;
    public final Z_2 postDisabledState;
    public final String notAllowedMessage;
    /** Whether the screen asks for the notifications permission (updateSendEnabled sets it); off until then. */
    public final Z_2 promptState = new Z_2(Boolean.FALSE);
    /** The screen's texts and style under the names the conversation screen's binding reads them by: the
     *  dismiss, remove, add-media and attached-media descriptions, the not-allowed message and the style config. */
    public final String closeButtonDescription;
    public final String removeAttachmentDescription;
    public final String cameraButtonDescription;
    public final String attachmentImageDescription;
    public final String postDisabledMessage;
    public final ConversationScreenConfig screenConfig;
    /** Whether the screen shows its message input bar: only where the user can post. */
    public final boolean showInputBar;

    public ConversationViewModel(ConversationItem conversationItem, Map map, SavedStateHandle savedStateHandle) {
        super(conversationItem);
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Boolean bool;
        boolean zBooleanValue;
        this.host = conversationItem;
        this.savedState = savedStateHandle;
        // The style settings come from the map's "style" entry. With no map,
        // ConversationScreenConfig gets null.
        this.styleConfig = new ConversationScreenConfig(conversationItem, map != null ? (Map) MapValueReader.read("style", map, true).get(Map.class, true) : null);
        if (map != null && (bool = MapValueReader.read("inMasterDetailView", map, true).asBoolean()) != null) {
            zBooleanValue = bool.booleanValue();
        } else {
            zBooleanValue = false;
        }
        this.inMasterDetailView = zBooleanValue;
        Boolean initialFalse;
        this.isLoading = new Z_2(initialFalse = Boolean.FALSE);
        this.dateFormatPattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
        this.messageTextState = new Z_2();
        this.restoredMessageText = new Z_2();
        // The imageLoader field holds a NotificationsManager from ChatDependencyProvider kind 1.
        this.imageLoader = ud.l_2.C(new ChatDependencyProvider(this, 1));
        this.attachmentManager = new MediaAttachmentModel(conversationItem, this.styleConfig, 63);
        // One Y_2 takes both the image uri and the text as sources, so either one can change
        // sendEnabled. Both callbacks write into this same object.
        Y_2 mediatorLiveData = new Y_2(0);
        Z_2 imageUri = this.attachmentManager.imageUri;
        InputStateUpdater uriUpdater = new InputStateUpdater(mediatorLiveData, this, 0);
        mediatorLiveData.n(imageUri, new SwitchDelegate(2, uriUpdater));
        InputStateUpdater textUpdater = new InputStateUpdater(mediatorLiveData, this, 1);
        mediatorLiveData.n(this.messageTextState, new SwitchDelegate(2, textUpdater));
        this.sendEnabled = mediatorLiveData;
        this.onSendEvents = new OneShotLiveData();
        this.onErrorEvents = new OneShotLiveData();
        this.replyState = new Z_2(null);
        this.selectedMessage = new Z_2(null);
        this.selectedMessageActions = k0_2.q(this.selectedMessage, new ChatStateMapper(this, 4));
        this.selectedMessageMenu = k0_2.q(this.selectedMessage, ConversationLoader.INSTANCE);
        boolean canPostMessages = this.canPost = conversationItem.conversation.getCanPost();
        // Assigned before the providers and mappers below are created, because they read
        // pagingConfig when they run.
        this.pagingConfig = Ed.a_2.b(40, 15, false, 40, 0, 16);
        // Both derive from the host's observed conversation: latestMessage through ChatStateMapper
        // kind 3 and messagePages through kind 2.
        this.latestMessage = k0_2.q(conversationItem.observeConversation(), new ChatStateMapper(this, 3));
        this.composer = ud.l_2.C(new ChatDependencyProvider(this, 0));
        this.messagePages = k0_2.q(conversationItem.observeConversation(), new ChatStateMapper(this, 2));
        this.mode = ProfileMode.CONVERSATION;
        this.isExpanded = new Z_2(Boolean.TRUE);
        this.isExpandedState = this.isExpanded;
        LocalizedStrings strings = conversationItem.getStrings();
        StringKey stringKey = StringKey.OK;
        // Each description below first tries the localized key. It falls back to the app's Android
        // string resource only when lookupText returns null, and the result of getString is
        // checked for non-null.
        String lookupText = strings.lookupText("contentDescriptions.dismissButton");
        if (lookupText == null) {
            lookupText = ((ScreenDependencies) conversationItem.getServices().contextHolder.value).context.getString(2131820643);
            Intrinsics.checkNotNullExpressionValue(lookupText, "getString(...)");
        }
        this.dismissButtonDescription = lookupText;
        String lookupText2 = conversationItem.getStrings().lookupText("contentDescriptions.removeButton");
        if (lookupText2 == null) {
            lookupText2 = ((ScreenDependencies) conversationItem.getServices().contextHolder.value).context.getString(2131820882);
            Intrinsics.checkNotNullExpressionValue(lookupText2, "getString(...)");
        }
        this.removeButtonDescription = lookupText2;
        String lookupText3 = conversationItem.getStrings().lookupText("contentDescriptions.addMedia");
        if (lookupText3 == null) {
            lookupText3 = ((ScreenDependencies) conversationItem.getServices().contextHolder.value).context.getString(2131820573);
            Intrinsics.checkNotNullExpressionValue(lookupText3, "getString(...)");
        }
        this.addMediaDescription = lookupText3;
        String lookupText4 = conversationItem.getStrings().lookupText("contentDescriptions.sendButton");
        if (lookupText4 == null) {
            lookupText4 = ((ScreenDependencies) conversationItem.getServices().contextHolder.value).context.getString(2131820892);
            Intrinsics.checkNotNullExpressionValue(lookupText4, "getString(...)");
        }
        this.sendButtonDescription = lookupText4;
        String lookupText5 = conversationItem.getStrings().lookupText("contentDescriptions.messageHint");
        if (lookupText5 == null) {
            lookupText5 = ((ScreenDependencies) conversationItem.getServices().contextHolder.value).context.getString(2131820788);
            Intrinsics.checkNotNullExpressionValue(lookupText5, "getString(...)");
        }
        this.messageHint = lookupText5;
        String lookupText6 = conversationItem.getStrings().lookupText("contentDescriptions.attachedMedia");
        if (lookupText6 == null) {
            lookupText6 = ((ScreenDependencies) conversationItem.getServices().contextHolder.value).context.getString(2131820584);
            Intrinsics.checkNotNullExpressionValue(lookupText6, "getString(...)");
        }
        this.attachedMediaDescription = lookupText6;
        this.preferenceWatcher = ud.l_2.C(new ChatDependencyProvider(this, 2));
        this.combinedState = new Y_2();
        this.pendingSend = new Z_2(initialFalse);
        this.profileLazy = ud.l_2.C(new ChatDependencyProvider(this, 3));
        this.postDisabled = new Z_2(Boolean.valueOf(!canPostMessages));
        this.postDisabledState = this.postDisabled;
        this.notAllowedMessage = conversationItem.getStrings().getText(StringKey.MESSAGING_POST_MESSAGE_NOT_ALLOWED_MESSAGE);
        this.closeButtonDescription = this.dismissButtonDescription;
        this.removeAttachmentDescription = this.removeButtonDescription;
        this.cameraButtonDescription = this.addMediaDescription;
        this.attachmentImageDescription = this.attachedMediaDescription;
        this.postDisabledMessage = this.notAllowedMessage;
        this.screenConfig = this.styleConfig;
        this.showInputBar = this.canPost;
        // Typed text saved under "messageText" is put back through restoredMessageText, not
        // messageTextState.
        CharSequence charSequence = (CharSequence) savedStateHandle.get("messageText");
        if (charSequence != null) {
            this.restoredMessageText.m(charSequence);
        }
        // For any conversation except the draft one, this reads the composer's StatusViewModel and
        // resets it.
        if (!Intrinsics.areEqual(conversationItem.conversation.getId(), "draft_conversation")) {
            ((StatusViewModel) this.composer.getValue()).reset();
        }
        // An image uri saved under "localImageUri" is set back on the attachment's imageUri, the
        // same source that sendEnabled is fed from.
        Uri uri = (Uri) savedStateHandle.get("localImageUri");
        if (uri != null) {
            Hd.d_2.f(imageUri, uri);
        }
        // pendingSend is always a source of combinedState. The member list is added only when the
        // messaging feature is enabled, and otherwise this registration of ChatStateMapper kind 1
        // is skipped.
        ChatStateMapper pendingMapper = new ChatStateMapper(this, 0);
        this.combinedState.n(this.pendingSend, new SwitchDelegate(2, pendingMapper));
        if (conversationItem.getFeatures().getMessaging().isEnabled()) {
            LiveData value = (LiveData) conversationItem.nameState.getValue();
            ChatStateMapper membersMapper = new ChatStateMapper(this, 1);
            this.combinedState.n(value, new SwitchDelegate(2, membersMapper));
        }
    }

    /** promptState, as updateSendEnabled sets it. */
    public final Z_2 getPromptState() {
        return this.promptState;
    }

    @Override
    public final ProfileMode getPage() {
        return this.mode;
    }

    /**
     * Sets promptState, not sendEnabled. Inactive notifications give false, and active
     * notifications without the required permission give true. Active notifications with the
     * permission granted pass the argument through, with null read as false.
     */
    public final void updateSendEnabled(Boolean isSendEnabled) {
        ServiceContext contentItem = this.host;
        if (contentItem.getFeatures().getNotifications().isActive()) {
            // checkSelfPermission returns 0 when the permission is granted, so any other result
            // means the permission is still missing.
            if (ContextCompat.checkSelfPermission(((ScreenDependencies) contentItem.getServices().contextHolder.value).context, Permissions.REQUIRED) != 0) {
                Hd.d_2.f(getPromptState(), Boolean.TRUE);
            } else {
                Hd.d_2.f(getPromptState(), isSendEnabled != null ? isSendEnabled.booleanValue() : false);
            }
        } else {
            Hd.d_2.f(getPromptState(), Boolean.FALSE);
        }
    }
}
