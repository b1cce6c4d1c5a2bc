package app.editpost.ui;

/**
 * The way a channel is drawn in a channel grid, as the style's "channelThumbType" names it ([value]). Its order is
 * the one ChannelContent.createRenderer branches on: the icon banner (NORMAL, BANNER, ICON_BANNER), the list row
 * (a read-more item for agenda channels), the thumb, the icon thumb, the title thumb, the framed title thumb, the
 * section header and the event thumb. The Kotlin code names it ChannelThumbType.
 */
public enum TypeEnum {
    NORMAL("normal"),
    LIST("list"),
    THUMB("thumb"),
    BANNER("banner"),
    ICON_THUMB("iconThumb"),
    TITLE_THUMB("titleThumb"),
    ICON_BANNER("iconBanner"),
    FRAMED_TITLE_THUMB("framedTitleThumb"),
    SECTION_HEADER("sectionHeader"),
    EVENT_THUMB("eventThumb");

    /** The name the style gives this type. */
    public final String value;

    TypeEnum(String value) {
        this.value = value;
    }

    /** The type the style names, or null for an unknown or missing name. */
    public static TypeEnum fromValue(String value) {
        for (TypeEnum type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
