package app.chat.view;

import kotlin.text.StringsKt;

import app.json.MapValueReader;

import app.navigation.AlwaysVisibleNavBar;
import app.navigation.NavBarStyle;
import app.navigation.ConversationQuery;
import app.navigation.NavItemFactory;
import app.navigation.NavigationBarConfig;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import app.adapters.ThemeStyles;
import app.channel2.RootNode;
import app.channel2.ServiceContext;
import app.section.ConsentSection;

import app.request.T_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.style.BackgroundImage;
import app.style.CellStyle;
import app.style.ColorKey;
import app.style.ProfileSettingsType;
import kotlin.Pair;

/**
 * One class serves several cell kinds, chosen by mode. Mode 0 is an image cell, 1 a login button,
 * 2 a wizard and 3 a welcome step. Mode 4 takes its kind from the superclass.
 */
public class TopBarBuilder extends CellStyle {
    // Selects which kind of cell this shared implementation stands for.
    public final int mode;
    public Object extra;
    // Styles of the image item last resolved by resolveTopBarImage, read by buildToolbar.
    private ThemeStyles topBarStyles;

    public TopBarBuilder(ServiceContext context, Map params, int mode) {
        super(context, params, null);
        this.mode = mode;

        // Mode 4 leaves extra unset, so getKind falls through to the superclass for it.
        switch (mode) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.extra = ProfileSettingsType.IMAGE_CELL_ITEM;
                break;
            case 1 :
                Intrinsics.checkNotNullParameter(context, "context");
                this.extra = ProfileSettingsType.LOGIN_BUTTON;
                break;
            case 4 :
                Intrinsics.checkNotNullParameter(context, "context");
                break;
        }
    }

    public TopBarBuilder(RootNode root) {
        super(root, null, null);
        this.mode = 2;
        this.extra = ProfileSettingsType.WIZARD;
    }

    public TopBarBuilder(ConsentSection section, Map params) {
        super(section.context, params, null);
        this.mode = 3;
        this.extra = ProfileSettingsType.WELCOME_STEP;
    }

    @Override
    public ProfileSettingsType getType() {
        switch (this.mode) {
            case 0:
                return (ProfileSettingsType) this.extra;
            case 1:
                return (ProfileSettingsType) this.extra;
            case 2:
                return (ProfileSettingsType) this.extra;
            case 3:
                return (ProfileSettingsType) this.extra;
            default:
                return super.getType();
        }
    }

    @Override
    public Map getDefaultValues() {
        // Mode 1 ignores the params it was built with. It always maps text color to light text
        // color and background color to theme color.
        switch (this.mode) {
            case 1: {
                Pair[] pairs = new Pair[2];
                ColorKey textKey = ColorKey.TEXT_COLOR;
                ColorKey lightTextKey = ColorKey.LIGHT_TEXT_COLOR;
                pairs[0] = new Pair(textKey, lightTextKey);
                ColorKey bgKey = ColorKey.BACKGROUND_COLOR;
                ColorKey themeKey = ColorKey.THEME_COLOR;
                pairs[1] = new Pair(bgKey, themeKey);
                return MapsKt.mapOf(pairs);
            }
            default:
                return super.getDefaultValues();
        }
    }

    /**
     * An image that resolves always hides the title. Otherwise HIDE_TITLE decides when set, and
     * only an explicit SHOW_TITLE of false hides it. Both absent means the title is shown. This
     * calls resolveTopBarImage and so shares its side effect on the stored top bar styles.
     */
    public boolean isTitleHidden() {
        boolean z;
        if (this.resolveTopBarImage() != null) {
            z = true;
        } else {
            Boolean hidden = this.getBoolean(ColorKey.HIDE_TITLE);
            if (hidden != null) {
                z = hidden.booleanValue();
            } else {
                z = Intrinsics.areEqual(this.getBoolean(ColorKey.SHOW_TITLE), Boolean.FALSE);
            }
        }
        return z;
    }

    /**
     * The image is looked for in this order: TOP_BAR_IMAGE, then the first image item on the left,
     * then on the right. A blank URL counts as absent. Each URL is first looked up in the time
     * window for the current account, and a miss falls back to a plain BackgroundImage of the URL.
     */
    public BackgroundImage resolveTopBarImage() {
        BackgroundImage result;
        String imageUrl = this.getString(ColorKey.TOP_BAR_IMAGE);
        ServiceContext context = this.context;
        if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
            result = context.getTimeWindow().lookup(imageUrl, context.getAccounts().accountId);
            if (result == null) {
                result = new BackgroundImage(imageUrl, null);
            }
        } else {
            result = null;
        }

        if (result == null) {
            Iterable leftList = (List) this.getSetting(ColorKey.TOP_BAR_LEFT_ITEMS).value(List.class, true);
            Map imageItem = null;
            if (leftList != null) {
                Iterator iterator = leftList.iterator();
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    if (this.isImageItem((Map) obj)) {
                        imageItem = (Map) obj;
                        break;
                    }
                }
            }

            // The right list is searched only when no left item matched.
            if (imageItem == null) {
                Iterable rightList = (List) this.getSetting(ColorKey.TOP_BAR_RIGHT_ITEMS).value(List.class, true);
                Map rightImage = null;
                if (rightList != null) {
                    Iterator iterator = rightList.iterator();
                    while (iterator.hasNext()) {
                        Object obj = iterator.next();
                        if (this.isImageItem((Map) obj)) {
                            rightImage = (Map) obj;
                            break;
                        }
                    }
                }
                imageItem = rightImage;
            }

            // A matched item with a blank params.image ends the search with no image. The right
            // side is not tried after a left match.
            if (imageItem != null) {
                String nestedImageUrl = (String) MapValueReader.read("params.image", imageItem, true).value(String.class, false);
                if (nestedImageUrl != null && !StringsKt.isBlank(nestedImageUrl)) {
                    Map style = (Map) MapValueReader.read("params.style", imageItem, true).value(Map.class, false);
                    Intrinsics.checkNotNullParameter(context, "context");
                    // This stores ThemeStyles built from the item's params.style, which
                    // buildToolbar reads.
                    this.topBarStyles = new ThemeStyles(context, style, null, 1);
                    BackgroundImage lookedUp = context.getTimeWindow().lookup(nestedImageUrl, context.getAccounts().accountId);
                    result = lookedUp != null ? lookedUp : new BackgroundImage(nestedImageUrl, null);
                }
            }
        }

        return result;
    }

    /**
     * Returns null, not an empty list, when no left items are configured. Entries for which no
     * factory is produced are dropped.
     */
    public List getLeftItems() {
        Iterable leftItems = (List) this.getSetting(ColorKey.TOP_BAR_LEFT_ITEMS).value(List.class, true);
        ArrayList result = null;
        if (leftItems != null) {
            result = new ArrayList();
            for (Object obj : leftItems) {
                NavItemFactory factory = navItemFactoryOf((Map) obj);
                if (factory != null) {
                    result.add(factory);
                }
            }
        }
        return result;
    }

    /**
     * Same rules as getLeftItems, applied to the right items.
     */
    public List getRightItems() {
        Iterable rightItems = (List) this.getSetting(ColorKey.TOP_BAR_RIGHT_ITEMS).value(List.class, true);
        ArrayList result = null;
        if (rightItems != null) {
            result = new ArrayList();
            for (Object obj : rightItems) {
                NavItemFactory factory = navItemFactoryOf((Map) obj);
                if (factory != null) {
                    result.add(factory);
                }
            }
        }
        return result;
    }

    /**
     * The nav item factory of one configured bar item: its "type" is the item code, "name" its
     * name and "params" its conditions map. Null when the item has no type.
     */
    private static NavItemFactory navItemFactoryOf(Map item) {
        String type = (String) MapValueReader.read("type", item, true).value(String.class, false);
        if (type == null) {
            return null;
        }
        String name = (String) MapValueReader.read("name", item, true).value(String.class, false);
        Map params = (Map) MapValueReader.read("params", item, true).value(Map.class, false);
        return new NavItemFactory(type, name, params);
    }

    /**
     * An item counts only if its type is exactly "image" and its params.condition evaluates true
     * in the sync client.
     */
    public boolean isImageItem(Map item) {
        return Intrinsics.areEqual(MapValueReader.read("type", item, true).value(String.class, false), "image")
                && this.context.getSyncClient().evaluate(MapValueReader.read("params.condition", item, true));
    }

    /**
     * The navigation bar of this style with the title {@code title}; {@code noBackButton} leaves the back button off
     * (a list shown as a tab's root).
     */
    public final NavigationBarConfig build(String title, boolean noBackButton) {
        return buildToolbar(this, title, false, null, noBackButton, 0);
    }

    /** {@link #buildToolbar}, under the name the quiz screen builds its bar by. */
    public static NavigationBarConfig build(TopBarBuilder cell, String navBarTitle, boolean titleHidden, NavBarStyle navBarStyle, boolean noBackButton, int flags) {
        return buildToolbar(cell, navBarTitle, titleHidden, navBarStyle, noBackButton, flags);
    }

    /** {@link #buildToolbar}, under its default-arguments name, as the settings and profile screens build their bar. */
    public static NavigationBarConfig buildToolbar$default(TopBarBuilder cell, String navBarTitle, boolean titleHidden, NavBarStyle navBarStyle, boolean noBackButton, int flags) {
        return buildToolbar(cell, navBarTitle, titleHidden, navBarStyle, noBackButton, flags);
    }

    // Set bits in flags replace the matching arguments with their defaults.
    public static NavigationBarConfig buildToolbar(TopBarBuilder cell, String navBarTitle, boolean titleHidden, NavBarStyle navBarStyle, boolean noBackButton, int flags) {
        // Bit 1 drops the title, bit 2 clears titleHidden, bit 8 drops the style and bit 16 clears
        // noBackButton. No bit 4 is checked. For example, flags 3 gives a null title and
        // titleHidden false.
        String title = (flags & 1) == 0 ? navBarTitle : null;
        titleHidden = (flags & 2) != 0 ? false : titleHidden;
        navBarStyle = (flags & 8) != 0 ? null : navBarStyle;
        noBackButton = (flags & 16) != 0 ? false : noBackButton;
        ServiceContext context = cell.context;

        MapValueReader leftAccess = cell.getSetting(ColorKey.TOP_BAR_LEFT_ITEMS);
        List leftItems = (List) leftAccess.value(List.class, true);
        if (leftItems == null) leftItems = EmptyList.INSTANCE;

        List rightItems = (List) cell.getSetting(ColorKey.TOP_BAR_RIGHT_ITEMS).value(List.class, true);
        if (rightItems == null) rightItems = EmptyList.INSTANCE;

        List allItems = CollectionsKt.plus(leftItems, rightItems);

        // Both sides are searched for a welcome item. It needs type "welcome" and a true
        // params.condition, and the first match is enough.
        boolean hasWelcomeItem = false;
        if (!allItems.isEmpty()) {
            for (Object obj : allItems) {
                Map map = (Map) obj;
                if (Intrinsics.areEqual(MapValueReader.read("type", map, true).value(String.class, false), "welcome")) {
                    if (context.getSyncClient().evaluate(MapValueReader.read("params.condition", map, true))) {
                        hasWelcomeItem = true;
                        break;
                    }
                }
            }
        }

        String finalTitle = cell.getString(ColorKey.TOP_BAR_TITLE);
        // Image resolution runs here and again inside isTitleHidden. Either run can store the
        // ThemeStyles that is read below.
        BackgroundImage topBarImage = cell.resolveTopBarImage();
        boolean defaultHidden = cell.isTitleHidden();
        // The bar renders as a title when the cell hides its own title or a welcome item is
        // present.
        boolean renderAsTitle = defaultHidden || hasWelcomeItem;

        List leftList = cell.getLeftItems();
        if (leftList == null) leftList = EmptyList.INSTANCE;
        List rightList = cell.getRightItems();
        if (rightList == null) rightList = EmptyList.INSTANCE;

        List combinedNavItems = CollectionsKt.plus(leftList, rightList);
        ArrayList finalItems = new ArrayList();
        // Factories that create no item for this context are skipped. Left items stay ahead of
        // right items.
        for (Object factory : combinedNavItems) {
            ConversationQuery item = ((NavItemFactory) factory).create(context);
            if (item != null) {
                finalItems.add(item);
            }
        }

        // An explicit style always wins. AlwaysVisibleNavBar is used only when the caller asked to
        // hide the title, the cell itself does not hide it, and there is no welcome item.
        NavBarStyle finalStyle;
        if (navBarStyle != null) {
            finalStyle = navBarStyle;
        } else if (titleHidden && !hasWelcomeItem && !cell.isTitleHidden()) {
            finalStyle = new AlwaysVisibleNavBar(context);
        } else {
            finalStyle = new NavBarStyle(context);
        }

        // Expects the ThemeStyles stored when an image item was resolved, or null if none was
        // stored.
        ThemeStyles styles = cell.topBarStyles;
        T_2 defaultSource = (T_2) context.getDefaultSource();

        return new NavigationBarConfig(title, finalTitle, topBarImage, renderAsTitle, finalItems, finalStyle, styles, defaultSource, noBackButton, 64);
    }

    /** The search bar's icon while no query is typed: the style's "primaryIcon" entry, null when it has none. */
    public String getPrimaryIcon() {
        return iconEntry("primaryIcon");
    }

    /** The search bar's icon while a query is typed: the style's "primaryIconActive" entry, else the primary icon. */
    public final kotlin.Lazy primaryIconActive = kotlin.LazyKt.lazy(() -> {
        String icon = iconEntry("primaryIconActive");
        return icon != null ? icon : getPrimaryIcon();
    });

    /** The search bar's second icon while no query is typed: the style's "secondaryIcon" entry, null when it has none. */
    public String getSecondaryIcon() {
        return iconEntry("secondaryIcon");
    }

    /** The search bar's second icon while a query is typed: the style's "secondaryIconActive" entry, else the second icon. */
    public final kotlin.Lazy secondaryIconActive = kotlin.LazyKt.lazy(() -> {
        String icon = iconEntry("secondaryIconActive");
        return icon != null ? icon : getSecondaryIcon();
    });

    /** The icon name the style gives under name, null when it gives none. */
    private String iconEntry(String name) {
        return (String) MapValueReader.read(name, (Map) this.settingsMap.getValue(), false).value(String.class, true);
    }
}
