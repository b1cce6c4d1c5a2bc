/*
 * Turns one configured navigation entry, made of a code, an optional name and an optional settings
 * map, into a ConversationQuery for a given service context. create first finds the
 * ConversationDao whose code matches, then checks an optional "condition" in the map against the
 * sync client, and then picks what to build by that constant's ordinal. Most branches build a
 * ContactItem with a localized title and a ClickHandler or Request built from the context and
 * often the same map. Some build a dedicated item type instead, and some return null when the
 * context is not of the kind they need.
 */
package app.navigation;

import Cc.u_2;
import Ec.F_2;
import ab.C_2;
import app.channel2.ArticleItem;
import app.channel2.ChannelContent;
import app.channel2.ConversationItem;
import app.channel2.ConversationsNode;
import app.channel2.NotificationsNode;
import app.channel2.ServiceContext;
import app.chat.view.TopBarBuilder;
import app.json.MapValueReader;
import app.core2.ScreenDependencies;
import db.j;
import icons.SourceTypeFinder;
import app.request.Y_2;
import app.request.Z_2;
import app.request.k0_2;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import localization.StringKey;
import nb.Intrinsics;
import app.style.ActionType;
import app.style.BackgroundImage;
public final class NavItemFactory {
    /**
     * Optional settings map of the entry. It supplies the "condition" to check and
     * "style.showIcon" for the login entry, and it is passed to most handlers and requests.
     */
    public final Map conditions;
    /**
     * Matched against each ConversationDao's code; when nothing matches, create returns null.
     */
    public final String code;
    /**
     * Optional icon or image name. Where a branch uses it, it is first tried as an ActionType name
     * and otherwise resolved as an image.
     */
    public final String name;

    public NavItemFactory(String code, String str, Map map) {
        this.code = code;
        this.name = str;
        this.conditions = map;
    }

    /**
     * Returns null for an unknown code, a failed condition, or a branch whose context check fails;
     * otherwise it builds a new item on each call.
     */
    public final ConversationQuery create(ServiceContext context) {
        ConversationDao conversationDao;
        Map linkedHashMap;
        ActionType actionType;
        ConversationQuery contactItem;
        Intrinsics.g(context, "context");
        ConversationDao.Companion.getClass();
        String code = this.code;
        Intrinsics.g(code, "code");
        // Linear search over all ConversationDao values that stops at the first whose code
        // matches, so with duplicate codes the earlier constant wins.
        ConversationDao[] values = ConversationDao.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                conversationDao = null;
                break;
            }
            conversationDao = values[i];
            if (Intrinsics.b(conversationDao.code, code)) {
                break;
            }
            i++;
        }
        if (conversationDao == null) {
            return null;
        }
        // The condition is read only when a settings map exists. With no map, or a null reading,
        // the entry is built; otherwise the sync client must match it.
        MapValueReader condition = this.conditions != null ? MapValueReader.read("condition", this.conditions, true) : null;
        if (!(condition == null || context.getSyncClient().matches(condition))) {
            return null;
        }
        // Branches go by the matched constant's ordinal, not its code, so reordering the
        // ConversationDao constants changes which item each code builds.
        switch (conversationDao.ordinal()) {
            case 0:
                contactItem = new ContactItem(ActionType.SETTINGS, null, context.getUserPolicy().getText(StringKey.SETTINGS_TITLE), new ClickHandler(context, this.conditions, 2), false, null, false, new Request(context, this.conditions, 5), 114);
                return contactItem;
            case 1:
                contactItem = new ContactItem(ActionType.OBVAVEX, null, context.getUserPolicy().getText(StringKey.OBVAVEX_TITLE), null, false, null, false, new ClickHandler(context, this.conditions, 5), 122);
                return contactItem;
            case 2:
                contactItem = new ContactItem(ActionType.SEARCH, null, context.getUserPolicy().getText(StringKey.SEARCH), null, false, null, false, new ClickHandler(7, context), 122);
                return contactItem;
            case 3:
                contactItem = new ContactItem(ActionType.BOOKMARKS, null, context.getUserPolicy().getText(StringKey.BOOKMARKS_TITLE), null, false, null, false, new ClickHandler(8, context), 122);
                return contactItem;
            case 4:
                return new AccountNavItem(context);
            case 5:
                // Unlike the plain buttons, the notifications and messenger items also get a node
                // built on the context and true as the seventh argument.
                contactItem = new ContactItem(ActionType.NOTIFICATIONS, null, context.getUserPolicy().getText(StringKey.NOTIFICATION_CENTER_TITLE), null, false, new NotificationsNode(context), true, new ClickHandler(9, context), 26);
                return contactItem;
            case 6:
                contactItem = new ContactItem(ActionType.NEW_POST, null, context.getUserPolicy().getText(StringKey.SOCIAL_WALL_CREATE_ARTICLE_TITLE), null, false, null, false, new Request(context, this.conditions, 6), 122);
                return contactItem;
            case 7:
                contactItem = new ContactItem(ActionType.MESSENGER, null, context.getUserPolicy().getText(StringKey.CONVERSATIONS), null, false, new ConversationsNode(context), true, new ClickHandler(1, context), 26);
                return contactItem;
            case 8:
                ChannelContent channelContent;
                if (context instanceof ChannelContent) {
                    channelContent = (ChannelContent) context;
                } else {
                    channelContent = null;
                }
                // With a ChannelContent context, the filter is built only for a "platform_channel"
                // channel and only when the PlatformChannelLoader result from F_2.A is above 1;
                // for example, 1 gives null and 2 builds it. Any other context skips both checks
                // and always gets the filter.
                if (channelContent != null) {
                    if (!Intrinsics.b(channelContent.channel.getCategory(), "platform_channel")) {
                        return null;
                    }
                    PlatformChannelLoader platformChannelLoader = new PlatformChannelLoader(channelContent, null);
                    j coroutineContext = j.o;
                    if (((Number) F_2.A(coroutineContext, platformChannelLoader)).intValue() <= 1) {
                        return null;
                    }
                }
                contactItem = new ContactItem(ActionType.FILTER, null, context.getUserPolicy().getText(StringKey.SOURCE_FILTER_TITLE), null, false, null, false, new ClickHandler(0, context), 122);
                return contactItem;
            case 9:
                contactItem = new ContactItem(ActionType.ADD_TO_CONTACTS, null, context.getUserPolicy().getText(StringKey.CONTACTS_ADD_CONTACT_TITLE), null, false, null, false, new ClickHandler(6, context), 122);
                return contactItem;
            case 10:
                ConversationItem settingsTarget;
                if (context instanceof ConversationItem) {
                    settingsTarget = (ConversationItem) context;
                } else {
                    settingsTarget = null;
                }
                // Both conversation entries need a ConversationItem context and return null
                // otherwise. They share the fixed title "conversation settings" and differ only in
                // icon and in ConversationActions mode 0 or 1.
                if (settingsTarget != null) {
                    contactItem = new ContactItem(ActionType.SETTINGS, null, "conversation settings", null, false, null, false, new ConversationActions(settingsTarget, 0), 122);
                    return contactItem;
                }
                return null;
            case 11:
                ConversationItem menuTarget;
                if (context instanceof ConversationItem) {
                    menuTarget = (ConversationItem) context;
                } else {
                    menuTarget = null;
                }
                if (menuTarget != null) {
                    contactItem = new ContactItem(ActionType.MORE_VERTICAL, null, "conversation settings", null, false, null, false, new ConversationActions(menuTarget, 1), 122);
                    return contactItem;
                }
                return null;
            case 12:
                // The profile item needs a ConversationItem context, else null.
                if (context instanceof ConversationItem) {
                    return new ProfileItem((ConversationItem) context);
                }
                return null;
            case 13:
                String str = this.name;
                if (str != null) {
                    ActionType.Companion.getClass();
                    actionType = SourceTypeFinder.fromName(str);
                } else {
                    actionType = null;
                }
                // An image is resolved only for a non-null name that fails the u_2.a0 check and is
                // not an ActionType name. A name that matches an ActionType gives that icon and no
                // image.
                BackgroundImage image = ((str == null || u_2.a0(str)) || actionType != null) ? null : context.getTimeWindow().resolveImage(str, context.getAccounts().current);
                // Unlike the reorder, menu and plugin entries, the article and channel entries
                // keep a null icon when the name yields neither an ActionType nor an image.
                contactItem = new ContactItem(actionType, image, "article", null, false, null, false, new Request(this.conditions, context, 0), 120);
                return contactItem;
            case 14:
                String str2 = this.name;
                if (str2 != null) {
                    ActionType.Companion.getClass();
                    actionType = SourceTypeFinder.fromName(str2);
                } else {
                    actionType = null;
                }
                BackgroundImage image2 = ((str2 == null || u_2.a0(str2)) || actionType != null) ? null : context.getTimeWindow().resolveImage(str2, context.getAccounts().current);
                contactItem = new ContactItem(actionType, image2, "channel", null, false, null, true, new Request(this.conditions, context, 1), 56);
                return contactItem;
            case 15:
                // The article context holder needs an ArticleItem context, else null.
                if (context instanceof ArticleItem) {
                    return new ArticleContextHolder((ArticleItem) context);
                }
                return null;
            case 16:
                String str3 = this.name;
                if (str3 != null) {
                    ActionType.Companion.getClass();
                    actionType = SourceTypeFinder.fromName(str3);
                } else {
                    actionType = null;
                }
                BackgroundImage image3 = ((str3 == null || u_2.a0(str3)) || actionType != null) ? null : context.getTimeWindow().resolveImage(str3, context.getAccounts().current);
                // With no settings map a new LinkedHashMap is used. In both cases editModeEnabled
                // and forceEditMode are put as TRUE before the map reaches the Request.
                if (this.conditions != null) {
                    linkedHashMap = C_2.T(this.conditions);
                } else {
                    linkedHashMap = new LinkedHashMap<>();
                }
                linkedHashMap.put("editModeEnabled", Boolean.TRUE);
                linkedHashMap.put("forceEditMode", Boolean.TRUE);
                // A named icon wins. With no icon and no image, REORDER is used. With only an
                // image, there is no icon, and the image is passed on instead.
                contactItem = new ContactItem(actionType == null ? image3 == null ? ActionType.REORDER : null : actionType, image3, context.getUserPolicy().getText(StringKey.CHANNEL_ORDER_TITLE), null, false, null, false, new Request(context, linkedHashMap, 3), 120);
                return contactItem;
            case 17:
                String str4 = this.name;
                if (str4 != null) {
                    ActionType.Companion.getClass();
                    actionType = SourceTypeFinder.fromName(str4);
                } else {
                    actionType = null;
                }
                BackgroundImage image4 = ((str4 == null || u_2.a0(str4)) || actionType != null) ? null : context.getTimeWindow().resolveImage(str4, context.getAccounts().current);
                // Same icon rule as the reorder entry, with MENU as the fallback. It also uses the
                // CHANNEL_ORDER_TITLE text but passes the settings map unchanged.
                contactItem = new ContactItem(actionType == null ? image4 == null ? ActionType.MENU : null : actionType, image4, context.getUserPolicy().getText(StringKey.CHANNEL_ORDER_TITLE), null, false, null, false, new Request(context, this.conditions, 4), 120);
                return contactItem;
            case 18:
                Map map = this.conditions;
                ActionType accountIcon = null;
                // The ACCOUNTS icon is used only when a map exists and its style.showIcon value
                // equals Boolean.TRUE; any other value leaves the icon null.
                if (map != null && Intrinsics.b(MapValueReader.read("style.showIcon", map, true).getValue(), Boolean.TRUE)) {
                    accountIcon = ActionType.ACCOUNTS;
                }
                String loginText = context.getUserPolicy().getText(StringKey.LOGIN_DEFAULT_LOGIN_BUTTON_TEXT);
                TopBarBuilder topBarBuilder = new TopBarBuilder(context, this.conditions, 1);
                // The login state is k0_2.m applied to the session state of the root screen
                // dependencies' analytics together with ConversationApi.INSTANCE.
                Y_2 loginState = k0_2.m((Z_2) ((ScreenDependencies) context.getRootContext().components.instance).analytics.sessionState, ConversationApi.INSTANCE);
                contactItem = new LoginButtonItem(accountIcon, loginText, loginState, context, topBarBuilder, new ClickHandler(3, context));
                return contactItem;
            case 19:
                String str5 = this.name;
                if (str5 != null) {
                    ActionType.Companion.getClass();
                    actionType = SourceTypeFinder.fromName(str5);
                } else {
                    actionType = null;
                }
                BackgroundImage image5 = ((str5 == null || u_2.a0(str5)) || actionType != null) ? null : context.getTimeWindow().resolveImage(str5, context.getAccounts().current);
                // Same icon rule again, with PLUGIN as the fallback when the name gives neither an
                // icon nor an image.
                contactItem = new ContactItem(actionType == null ? image5 == null ? ActionType.PLUGIN : null : actionType, image5, "plugin", null, false, null, false, new Request(this.conditions, context, 2), 120);
                return contactItem;
            case 20:
                contactItem = new ContactItem(ActionType.PROFILE_CARD, null, context.getUserPolicy().getText(StringKey.CONTENT_DESCRIPTION_PROFILE_CARD), null, false, null, false, new ClickHandler(4, context), 122);
                return contactItem;
            default:
                // Reached for any ordinal without a branch, so each new ConversationDao constant
                // needs a case here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
