/*
 * Style for system messages: it reuses MessageStyleBase but remaps body text and text background
 * colours and gives a smaller body font.
 */
package app.chat.data;

import Za.h_2;

import ab.C_2;
import ab.D_2;

import app.channel2.ConversationItem;

import app.style.FontSizes;

import java.util.Map;

import app.style.ColorKey;
public final class MessageStyleSystem extends MessageStyleBase {
    @Override
    public final Map getDefaultValues() {
        // Body text takes the light text colour and the text background takes the title colour.
        return C_2.L(
                new h_2(ColorKey.BODY_TEXT_COLOR, ColorKey.LIGHT_TEXT_COLOR),
                new h_2(ColorKey.TEXT_BACKGROUND_COLOR, ColorKey.TITLE_TEXT_COLOR)
        );
    }

    @Override
    public final Map getFontSizes() {
        // Replaces the base sizes entirely, so only the body font gets a size here: 12 sp.
        return D_2.G(new h_2(ColorKey.BODY_FONT, FontSizes.sp(12.0f)));
    }

    public MessageStyleSystem(ConversationItem context, Map map) {
        super(context, map);
    }
}
