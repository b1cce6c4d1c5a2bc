package app.chat.preview;

import android.graphics.Typeface;

import java.util.Map;

import Za.h_2;

import ab.C_2;

import app.channel2.ServiceContext;
import app.style.FontSizes;

import nb.j;

import app.style.ActionType;
import app.style.BackgroundImage;
import app.style.CellStyle;
import app.style.ColorKey;
import app.style.ProfileSettingsType;
import app.style.TextStyle;

/**
 * Cell style for conversation rows, with up to four lines and an avatar shown.
 */
public final class ConversationRowStyle extends CellStyle {
    public final int maxLines;
    public final boolean showAvatar;
    public final ProfileSettingsType rowType;

    public ConversationRowStyle(app.channel2.ConversationItem context, Map<ColorKey, ? extends Object> params) {
        super(context, params, null);
        j.g(context, "context");

        this.maxLines = 4;
        this.showAvatar = true;
        this.rowType = ProfileSettingsType.CONVERSATION_ROW;
    }

    @Override
    public final ProfileSettingsType getType() {
        return this.rowType;
    }

    @Override
    public final Map<ColorKey, FontSizes> getFontSizes() {
        // Title 16 and body 12. META_FONT has no entry here.
        return C_2.L(new h_2[]{new h_2(ColorKey.TITLE_FONT,FontSizes.sp(16.0f)),
                new h_2(ColorKey.BODY_FONT,FontSizes.sp(12.0f))
        });
    }

    /**
     * Meta text is always white whatever the params say. Only typeface and size come from
     * META_FONT.
     */
    public final TextStyle getMetaStyle() {
        kotlin.Pair font = getFont(ColorKey.META_FONT);
        Typeface typeface = (Typeface) font.getFirst();
        float floatValue = ((Number) font.getSecond()).floatValue();
        return new TextStyle(typeface, android.graphics.Color.WHITE, floatValue);
    }

    /**
     * Starts from the group-chat icon. If AVATAR_FALL_BACK names an image found for the account's
     * variant, that image is merged with the default. A null name, or a name with no image,
     * returns the plain default.
     */
    public final BackgroundImage getAvatarIcon() {
        BackgroundImage defaultIcon = ActionType.GROUP_CHAT.getIcon();
        String fallbackName = getString(ColorKey.AVATAR_FALL_BACK);
        if (fallbackName != null) {
            ServiceContext parent = this.context;
            BackgroundImage image = parent.getTimeWindow().findImage(fallbackName, parent.getAccounts().variant);
            BackgroundImage merged = image != null ? BackgroundImage.merge(image, defaultIcon) : null;
            if (merged != null) {
                return merged;
            }
        }
        return defaultIcon;
    }
}
