package app.style;

/**
 * The kind of a cell style: the name under which the config's theme keeps the style of that kind of cell or screen
 * ("articleCell", "toolBar"...). A style of one kind can fall back to the style of a parent kind (a social cell to the
 * article cell); NONE is the kind that has no entry of its own.
 */
public enum ProfileSettingsType {
    NONE("none"),
    AD("ad"),
    AGENDA("agenda"),
    AGENDA_LIST_HEADER("agendaListHeader"),
    AGENDA_ROW("agendaRow"),
    ARTICLE_BRICK_CELL("articleBrickCell"),
    ARTICLE_CARD("articleCard"),
    ARTICLE_CELL("articleCell"),
    ARTICLE_ROW("articleRow"),
    BLOCK_CONTENT("blockContent"),
    CAROUSEL("carousel"),
    CHANNELS_GRID("channelsGrid"),
    COMMENTS_VIEW("commentsView"),
    COMPACT_ARTICLE_CELL("compactArticleCell"),
    CONVERSATION_ROW("conversationRow"),
    DETAIL_MAGAZINE("detailMagazine"),
    IMAGE_CELL_ITEM("imageCellItem"),
    LIST("list"),
    LOGIN_BUTTON("loginButton"),
    MAGAZINE_VIEW("magazineView"),
    MISC("misc"),
    NAVIGATION_BAR("navigationBar"),
    PROFILES_LIST("profilesList"),
    PROFILE_CARD("profileCard"),
    PROFILE_DETAIL("profileDetail"),
    PROFILE_ROW("profileRow"),
    QUIZ("quiz"),
    SETTINGS("settings"),
    SETTINGS_HEADER("settingsHeader"),
    SOCIAL_CELL("socialCell"),
    TOOL_BAR("toolBar"),
    WEB_VIEW_TAB("webViewTab"),
    WELCOME_STEP("welcomeStep"),
    WELCOME_VIEW("welcomeView"),
    WIZARD("wizard");

    /** The name of this kind in the theme's styles, e.g. "articleCell". */
    public final String value;

    ProfileSettingsType(String value) {
        this.value = value;
    }
}
