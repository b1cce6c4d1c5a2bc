package app.profile.rows;

import app.channel2.ServiceContext;
import app.core2.ScreenDependencies;
import app.settings.ChannelPrefsSyncer;
import app.settings2.TextProvider;
import app.style.ColorKey;
import app.style.TextStyle;
import localization.LocalizedStrings;
import localization.StringKey;

/**
 * Profile row with a picker title, a resolved text style and its own layout, which replaces the
 * one ProfileQuestion sets.
 */
public final class ImagePickerQuestion extends ProfileQuestion {
    public final String contentDescription;
    public final int layoutId7;
    public final String title;
    public final TextStyle theme;
    /** The avatar's content description (contentDescription), under the name the row binding reads it by. */
    public final String avatarDescription;
    /** The look of the picker's label (theme), under the name the row binding reads it by. */
    public final TextStyle labelStyle;
    /** The picker's label (title), under the name the row binding reads it by. */
    public final String label;
    /** The row's value (the item's text), under the name the row binding observes it by. */
    public final F1.i_2 answer;

    public ImagePickerQuestion(TextProvider textProvider0, ChannelPrefsSyncer channelPrefsSyncer0) {
        super(textProvider0, channelPrefsSyncer0);
        // Resolved once from the channel settings with the body font and theme color keys.
        this.theme = channelPrefsSyncer0.channelSettings.getTextStyle(ColorKey.BODY_FONT, ColorKey.THEME_COLOR);
        ServiceContext serviceContext0 = channelPrefsSyncer0.services;
        this.title = serviceContext0.getUserPolicy().getText(StringKey.IMAGE_PICKER_TITLE);
        LocalizedStrings localizedStrings0 = serviceContext0.getUserPolicy();
        // Same lookup and fallback as UserAvatarQuestion, so both rows share one content
        // description.
        String s = localizedStrings0.lookupText("contentDescriptions.userAvatar");
        if(s == null) {
            // No localized text: use the bundled resource string.
            s = ((ScreenDependencies)serviceContext0.getScreenScope().dependencies.value).context.getString(2131820906);
        }
        this.contentDescription = s;
        this.layoutId7 = 2131428783;
        this.avatarDescription = this.contentDescription;
        this.labelStyle = this.theme;
        this.label = this.title;
        this.answer = this.text;
    }

    @Override  // app.profile.rows.ProfileQuestion
    public final int getLayoutId() {
        return this.layoutId7;
    }
}
