/*
 * Builds one message cell of a conversation list from a Message2 and the sender's Profile. The
 * constructor works out most state up front: whether the sender is the current user, the local
 * image attachment, the replied-to message with its attachments, and four accessibility texts. It
 * also starts two background jobs, MessageTextLoader and FullNameResolver. The view binds to the
 * public holders, and the click methods write back into them and into the selected-message holder
 * handed in by the caller. createStyle and getLayoutId choose system, group or direct, and
 * outgoing or incoming presentation, while the two comparison methods let the list tell which
 * cells changed.
 */
package app.chat.data;

import com.renmetix.androidcore.R;

import Ec.N;

import Za.h_2;
import Za.l_2;

import a.a_2;

import ab.D_2;

import android.net.Uri;
import android.view.View;

import app.channel2.ConversationItem;
import app.channel2.ServiceContext;
import app.core.StreamHolder;
import app.core2.ScreenDependencies;
import app.inbox.ChatProtocol;
import app.inbox.ConversationType;
import app.inbox.Message2;
import app.mentions.ProfileClickAction;
import app.navigation2.ActionHandler;
import app.profile.AvailabilityStatus;
import app.remoteconfig.DateFormats;
import app.swipe.CellItem;

import com.renmetix.androidcore.engine.database.entity.Profile;

import app.html.HtmlParser;

import app.request.T_2;
import app.request.Z_2;
import app.request.k0_2;

import app.json.JsonFactory;
import app.json.MapValueReader;

import lazy.LazyFactory;

import app.livedata.ContextProviders;

import mb.n_2;

import na.K_2;

import app.style.ActionType;
import app.style.CellStyle;
import app.user.UserProfile;

import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class OriginalMessageItem extends CellItem {
    public final Message2 message;

    public final Profile profile;

    public final ConversationItem conversationContext;

    public final kotlin.jvm.functions.Function2 listener;

    /**
     * Selected-message holder supplied by the caller; onClick writes this message's id into it or
     * clears it, and onProfileClick clears it.
     */
    public final Z_2 selectedMessage;

    public final boolean isFromSelf;

    public final l_2 imageState;

    public final l_2 attachmentsState;

    /**
     * Background job started in the constructor with a MessageTextLoader for this item.
     */
    public final j2.n_2 loadJob;

    public final boolean hasImage;

    /**
     * Background job started in the constructor with a FullNameResolver for this item.
     */
    public final j2.n_2 fetchJob;

    public final l_2 uriState;

    public final ActionType chevron;

    public final Z_2 rotation;

    /**
     * Same holder object as rotation, so every update to rotation is also seen through this field.
     */
    public final Z_2 rotationCopy;

    public final Z_2 expandedFlag;

    /**
     * Line span restored when the message is collapsed; toggleExpanded writes it into
     * rotationSpan.
     */
    public final int collapsedDegrees;

    public final Z_2 rotationSpan;

    public final Z_2 expandedState;

    public final boolean isOnline;

    public final List attachments;

    /**
     * First attachment whose type is "img" and whose isLocal flag is true; getImageUri reads its
     * "url".
     */
    public final Map imageAttachment;

    /**
     * Attachments of the replied-to message, parsed from a JSON string or read as a list of maps;
     * null when there is no reply.
     */
    public final List imageAttachments;

    public final StreamHolder clickHandler;

    public final GestureHandler longClickHandler;

    public final String originalMessageViewDesc;

    public final String originalMessageMediaDesc;

    public final String expandButtonDesc;

    public final String attachedMediaDesc;

    public final Z_2 expanded = new Z_2(true);

    public final Z_2 mediaVisible = new Z_2(true);

    public final Z_2 mediaExpanded = new Z_2(true);

    /** Whether the day separator shows above this message: the message list turns it off when the older neighbour is from the same day; the oldest message keeps it. */
    public final Z_2 dateSeparatorVisible = new Z_2(true);

    public final Z_2 mediaFlag = new Z_2(true);

    public final l_2 mediaState = new l_2(new FlowSupplier(this, 2));

    public final l_2 thumbState = new l_2(new FlowSupplier(this, 1));

    public final l_2 urlState = new l_2(new FlowSupplier(this, 5));

    public final Map replyToMessage;

    public final String replyText;

    /**
     * Field initializers such as this run right after the super call and before the constructor
     * body, so the suppliers receive an item whose constructor-set fields are not yet assigned.
     */
    public final l_2 replyState = new l_2(new FlowSupplier(this, 0));

    /** The cell's context (CellItem's context): the content descriptions read their texts through it. */
    public final ServiceContext parent = getContext();

    public OriginalMessageItem(Message2 message2, Profile profile, ConversationItem conversationItem, ProfileClickAction profileClickAction, Z_2 eventChannel) {
        super(conversationItem, null, 4);
        nb.j.g(message2, "message");
        nb.j.g(conversationItem, "conversationContext");
        nb.j.g(eventChannel, "viewModelSelectedMessage");
        this.message = message2;
        this.profile = profile;
        this.conversationContext = conversationItem;
        this.listener = profileClickAction;
        this.selectedMessage = eventChannel;
        UserProfile currentUser = conversationItem.getCurrentUser();
        // The sender id is checked against the uid of the current user; when no user is present,
        // null is used in its place.
        this.isFromSelf = nb.j.b(message2.getFromId(), currentUser != null ? currentUser.getUid() : null);
        this.imageState = new l_2(new FlowSupplier(this, 4));
        this.attachmentsState = new l_2(new FlowSupplier(this, 6));

        this.loadJob = k0_2.l(N.c, new MessageTextLoader(this, null), 2);

        Map<String, Object> metaJson = message2.getMetaJson();
        // The reply block sits under "replyToMessage" in the message's meta JSON; without meta
        // JSON there is no reply and no reply text.
        this.replyToMessage = metaJson != null ? (Map) MapValueReader.read("replyToMessage", metaJson, true).get(Map.class, false) : null;
        Map map = this.replyToMessage;
        this.replyText = map != null ? (String) MapValueReader.read("message", map, true).get(String.class, true) : null;

        this.fetchJob = k0_2.l(N.c, new FullNameResolver(this, null), 2);
        this.uriState = new l_2(new FlowSupplier(this, 3));
        this.chevron = ActionType.DROP_RIGHT_ARROW;
        this.rotation = new Z_2(Float.valueOf(90.0f));
        this.rotationCopy = this.rotation;
        this.expandedFlag = new Z_2(false);
        this.collapsedDegrees = 1;
        this.rotationSpan = new Z_2(1);
        this.expandedState = new Z_2(false);
        // Needs the features flag to be on, and then holds when the profile is missing or its
        // status is anything but AVAILABLE.
        this.isOnline = getEnvironment().getFeatures().isEnabled() && (profile == null || profile.getAvailabilityStatus() != AvailabilityStatus.AVAILABLE);
        this.attachments = message2.getAttachmentsList();
        Object found = null;
        List list = this.attachments;
        if (list != null) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                Map map2 = (Map) found;
                // Only a local image qualifies: type must be "img" and isLocal must be true,
                // otherwise the loop ends with found set to null.
                if (nb.j.b(MapValueReader.read("type", map2, true).get(String.class, true), "img") && nb.j.b(MapValueReader.read("isLocal", map2, true).value(), true)) {
                    break;
                }
            }
        }
        this.imageAttachment = (Map) found;

        String message = message2.getMessage();
        boolean matches = false;
        // The flag is set only when the message text passes the check of DateFormats.pattern and
        // the message has neither a local image URI nor an image attachment URL.
        if (message != null && ((Cc.i_2) DateFormats.pattern.getValue()).c(message) && getImageUri() == null && getImageUrl() == null) {
            matches = true;
        }
        this.hasImage = matches;

        Map map3 = this.replyToMessage;
        List list2 = null;
        if (map3 != null) {
            // the replied-to attachments may be stored as a JSON string
            String str = (String) MapValueReader.read("attachments", map3, true).get(String.class, true);
            if (str != null) {
                try {
                    list2 = (List) JsonFactory.get().a(K_2.f(List.class, MapValueReader.mapType)).a(str);
                } catch (Throwable ignored) {
                    Map parsed = HtmlParser.parseMap(str);
                    if (parsed != null) {
                        list2 = a_2.J(parsed);
                    }
                }
            }
        }
        // Covers both a reply without a string "attachments" field and a string that could not be
        // parsed: the field is then read as a list of maps.
        if (list2 == null) {
            Map map4 = this.replyToMessage;
            if (map4 != null) {
                list2 = MapValueReader.read("attachments", map4, true).getList(Map.class);
            }
        }
        this.imageAttachments = list2;
        this.clickHandler = new StreamHolder(this);
        this.longClickHandler = new GestureHandler(this, 0);
        // Each accessibility text is taken from the user policy by its key when present, otherwise
        // from the app's string resources.
        String lookupText = parent.getUserPolicy().lookupText("contentDescriptions.originalMessageView");
        if (lookupText == null) {
            lookupText = ((ScreenDependencies) parent.getRootContext().components.current).context.getString(R.string.content_description_original_message_view);
            nb.j.f(lookupText, "getString(...)");
        }
        this.originalMessageViewDesc = lookupText;
        String lookupText2 = parent.getUserPolicy().lookupText("contentDescriptions.originalMessageMedia");
        if (lookupText2 == null) {
            lookupText2 = ((ScreenDependencies) parent.getRootContext().components.current).context.getString(R.string.content_description_original_message_media);
            nb.j.f(lookupText2, "getString(...)");
        }
        this.originalMessageMediaDesc = lookupText2;
        String lookupText3 = parent.getUserPolicy().lookupText("contentDescriptions.expandButton");
        if (lookupText3 == null) {
            lookupText3 = ((ScreenDependencies) parent.getRootContext().components.current).context.getString(R.string.content_description_expand_button);
            nb.j.f(lookupText3, "getString(...)");
        }
        this.expandButtonDesc = lookupText3;
        String lookupText4 = parent.getUserPolicy().lookupText("contentDescriptions.attachedMedia");
        if (lookupText4 == null) {
            lookupText4 = ((ScreenDependencies) parent.getRootContext().components.current).context.getString(R.string.content_description_attached_media);
            nb.j.f(lookupText4, "getString(...)");
        }
        this.attachedMediaDesc = lookupText4;
    }

    /** The conversation this message is shown in, as the message's loaders read its database and texts. */
    public final ConversationItem getScreenContext() {
        return this.conversationContext;
    }

    /** The conversation context (getScreenContext), under the name the sender-name loader reads it by. */
    public final ConversationItem getServiceContext() {
        return this.conversationContext;
    }

    /** The remote config of the conversation: its availability feature and the app's locale. */
    public final app.channel.Config getEnvironment() {
        return this.conversationContext.getEnvironment();
    }

    /** The style overrides of the cell: its style map from the config, handed to its message style. */
    public final Map getStyleOverrides() {
        return getStyleMap();
    }

    /**
     * Reads "data.url" from the first attachment of type "image"; null when there is no such
     * attachment or it has no URL.
     */
    public final String getImageUrl() {
        Map map = getImageAttachment();
        return map != null ? (String) MapValueReader.read("data.url", map, true).get(String.class, true) : null;
    }

    /**
     * Built from the local image attachment's "url"; null when there is no local image or it has
     * no URL.
     */
    public final Uri getImageUri() {
        Map map = this.imageAttachment;
        if (map != null) {
            String url = (String) MapValueReader.read("url", map, true).get(String.class, true);
            if (url != null) {
                return Uri.parse(url);
            }
        }
        return null;
    }

    /**
     * Scans the reply's attachments for the first of type "image" and returns its "data.url"; null
     * when there is no reply, no such attachment or no URL.
     */
    public final String getImageAttachmentUrl() {
        Object found;
        String str = null;
        List list = this.imageAttachments;
        if (list == null) {
            return null;
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (nb.j.b(MapValueReader.read("type", (Map) found, true).get(String.class, true), "image")) {
                break;
            }
        }
        Map map = (Map) found;
        if (map != null) {
            str = (String) MapValueReader.read("data.url", map, true).get(String.class, true);
        }
        return str;
    }

    public final T_2 getOnlineState() {
        // Value of imageState, the holder built from FlowSupplier case 4; onClick reads it to
        // decide whether this message is selected.
        return (T_2) this.imageState.getValue();
    }

    public final String formatCdate() {
        Date cdate = this.message.getCdate();
        if (cdate != null) {
            // Style 3 is DateFormat.SHORT, so the sending time is shown in the short time form of
            // the configured locale; a message without a cdate gives null.
            return DateFormat.getTimeInstance(3, getEnvironment().getLocale()).format(cdate);
        }
        return null;
    }

    public final void openMedia(View view) {
        nb.j.g(view, "view");
        Map map = getImageAttachment();
        // Messages without an image attachment open nothing.
        if (map == null) {
            return;
        }
        ServiceContext serviceContext = this.conversationContext;
        serviceContext.createScope();
        // The image attachment is passed to the media screen under the "conversationMedia"
        // parameter.
        ActionHandler.openScreenWithParams(view, D_2.G(new h_2("conversationMedia", a_2.J(map))), serviceContext);
    }

    public final void toggleExpanded(View view) {
        nb.j.g(view, "view");
        Z_2 eventChannel = this.expandedFlag;
        Boolean bool = (Boolean) eventChannel.d();
        // While expandedFlag holds no value the tap is ignored; it starts as false, so the first
        // tap expands.
        if (bool != null) {
            boolean z = !bool.booleanValue();
            Z_2 eventChannel2 = this.rotation;
            Z_2 eventChannel3 = this.rotationSpan;
            if (z) {
                // Expanding lifts the span limit to Integer.MAX_VALUE and sets the chevron
                // rotation to -90; collapsing restores collapsedDegrees (1) and 90.
                ContextProviders.update(eventChannel3, Integer.MAX_VALUE);
                ContextProviders.update(eventChannel2, Float.valueOf(-90.0f));
            } else {
                ContextProviders.update(eventChannel3, this.collapsedDegrees);
                ContextProviders.update(eventChannel2, Float.valueOf(90.0f));
            }
            // The flag is written last, after the span and rotation holders already hold the new
            // state.
            ContextProviders.update(eventChannel, Boolean.valueOf(z));
        }
    }

    public final void onProfileClick(View view) {
        nb.j.g(view, "view");
        this.listener.invoke(this.message, this.profile);
        // After the profile action has run, the selection is cleared.
        ContextProviders.update(this.selectedMessage, null);
    }

    @Override
    public final boolean areContentsTheSame(CellItem cellItem) {
        nb.j.g(cellItem, "other");
        if (!(cellItem instanceof OriginalMessageItem)) {
            return false;
        }
        OriginalMessageItem originalMessageItem = (OriginalMessageItem) cellItem;
        // Contents match only when the messages match for the cell and the two profiles agree on
        // full name, picture and availability; a missing profile compares as null on each of
        // these.
        if (this.message.areCellContentsTheSame(originalMessageItem.message)) {
            Profile profile1 = this.profile;
            String fullName = profile1 != null ? profile1.getFullName() : null;
            com.renmetix.androidcore.engine.database.entity.Profile profile2 = originalMessageItem.profile;
            if (nb.j.b(fullName, profile2 != null ? profile2.getFullName() : null)
                    && nb.j.b(profile1 != null ? profile1.getPicture() : null, profile2 != null ? profile2.getPicture() : null)
                    && (profile1 != null ? profile1.getAvailabilityStatus() : null) == (profile2 != null ? profile2.getAvailabilityStatus() : null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(CellItem cellItem) {
        nb.j.g(cellItem, "other");
        if (cellItem instanceof OriginalMessageItem) {
            Message2 otherMessage = ((OriginalMessageItem) cellItem).message;
            // Cells count as the same item when the message ids are equal, or when either message
            // has a work UUID, whatever its id.
            if (nb.j.b(this.message.getId(), otherMessage.getId()) || this.message.getWorkUUID() != null || otherMessage.getWorkUUID() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final CellStyle createStyle() {
        MessageStyleBase messageStyleSystem;
        // System messages get MessageStyleSystem; every other type gets MessageStyleBase, both
        // built from the cell's style overrides.
        if (this.message.getType() == ChatProtocol.SYSTEM) {
            Map map = getStyleOverrides();
            ConversationItem context = this.conversationContext;
            nb.j.g(context, "context");
            messageStyleSystem = new MessageStyleSystem(context, map);
        } else {
            Map map2 = getStyleOverrides();
            messageStyleSystem = new MessageStyleBase(this.conversationContext, map2);
        }
        return messageStyleSystem;
    }

    @Override
    public final int getLayoutId() {
        if (this.message.getType() == ChatProtocol.SYSTEM) {
            return R.layout.cell_conversation_system_message;
        }
        ConversationType type = this.conversationContext.conversation.getType();
        boolean z = this.isFromSelf;
        // Group conversations use the group layouts; any other conversation type uses the direct
        // ones, and isFromSelf chooses outgoing or incoming.
        if (type == ConversationType.GROUP) {
            if (z) {
                return R.layout.cell_conversation_group_message_out;
            }
            return R.layout.cell_conversation_group_message_in;
        }
        if (z) {
            return R.layout.cell_conversation_message_out;
        }
        return R.layout.cell_conversation_message_in;
    }

    public final Map getImageAttachment() {
        Object found;
        List list = this.attachments;
        if (list == null) {
            return null;
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            // Matches on type "image", unlike imageAttachment, which looks for a local "img".
            if (nb.j.b(MapValueReader.read("type", (Map) found, true).get(String.class, true), "image")) {
                break;
            }
        }
        return (Map) found;
    }

    @Override
    public final void onClick(View view) {
        nb.j.g(view, "view");
        // Selection is possible only in conversations where the user can post; otherwise the tap
        // does nothing.
        if (this.conversationContext.conversation.getCanPost()) {
            // If the state holder reports TRUE the selection is cleared, otherwise this message's
            // id is stored, so repeated taps toggle the selection.
            boolean selected = nb.j.b(getOnlineState().d(), Boolean.TRUE);
            Z_2 selectedMessage = this.selectedMessage;
            if (selected) {
                ContextProviders.update(selectedMessage, null);
            } else {
                ContextProviders.update(selectedMessage, this.message.getId());
            }
        }
    }
}
