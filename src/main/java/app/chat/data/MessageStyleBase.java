/*
 * Supplies the look of an ordinary message cell on top of CellStyle: the font sizes of its text
 * roles, the body typeface with the bubble text colour, and the avatar shown when no picture is
 * set. The title colour is read once, when the style is built, while the typeface and avatar are
 * looked up on each call through the conversation context.
 */
package app.chat.data;

import Za.h_2;

import ab.C_2;

import android.graphics.Typeface;

import app.channel2.ConversationItem;
import app.channel2.ServiceContext;
import app.core2.ScreenDependencies;

import app.style.FontSizes;

import app.style.ActionType;
import app.style.BackgroundImage;
import app.style.CellStyle;
import app.style.ColorKey;
import app.style.TextStyle;
import java.util.Map;

public class MessageStyleBase extends CellStyle {
    /**
     * Field initializers run after the CellStyle constructor, so the colour is read from the style
     * map that super has already taken in.
     */
    public final int titleColor = getColor(ColorKey.TITLE_TEXT_COLOR);

    public final ActionType actionType = ActionType.REPLY;

    public MessageStyleBase(ConversationItem context, Map map) {
        super(context, map, null);
        nb.j.g(context, "context");
    }

    @Override
    public Map getFontSizes() {
        // Pairs each font key with a size in sp: title 13, body 14, meta 10, author 11.
        return C_2.L(
                new h_2(ColorKey.TITLE_FONT, FontSizes.sp(13.0f)),
                new h_2(ColorKey.BODY_FONT, FontSizes.sp(14.0f)),
                new h_2(ColorKey.META_FONT, FontSizes.sp(10.0f)),
                new h_2(ColorKey.AUTHOR_FONT, FontSizes.sp(11.0f))
        );
    }

    public final TextStyle getTypefaceStyle() {
        String fontName = getFontName(ColorKey.BODY_FONT);
        // The body font name is turned into a Typeface by the screen's converter; a name it cannot
        // resolve falls back to the platform default below.
        Typeface typeface = ((ScreenDependencies) context.getRootContext().components.current).converter.typeface(fontName);
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
        }
        return new TextStyle(typeface, getColor(ColorKey.MESSAGE_PRIMARY_BUBBLE_TEXT_COLOR), 60.0f);
    }

    public final BackgroundImage getAvatarFallback() {
        // Default image that is returned unchanged when the style names no fallback or the name
        // cannot be resolved.
        BackgroundImage backgroundImage = new BackgroundImage("avatar_fallback", null);
        String fallbackKey = getString(ColorKey.AVATAR_FALL_BACK);
        if (fallbackKey != null) {
            ServiceContext serviceContext = context;
            // The style's fallback key is resolved for the current account; when that yields
            // nothing, the default image is kept.
            BackgroundImage resolved = serviceContext.getTimeWindow().resolveImage(fallbackKey, serviceContext.getAccounts().current);
            BackgroundImage merged = resolved != null ? BackgroundImage.merge(resolved, backgroundImage) : null;
            if (merged != null) {
                backgroundImage = merged;
            }
        }
        return backgroundImage;
    }
}
