package app.ticket;

import app.channel2.ServiceContext;
import app.json.MapValueReader;
import app.style.BackgroundImage;
import app.style.CellStyle;
import app.style.ColorKey;
import app.style.TextStyle;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The style of a ticket channel's screen (fragment_ticket, ChannelItemBinding): the "style" entry of the screen's
 * params. Besides the colours (themeColor, lightTextColor) and fonts it gives the headings shown over the ticket's
 * values (its "titleLabel", "dateLabel", "descriptionLabel" and "statusLabel" entries, read by the context's texts),
 * whether they are shown in upper case ("upperCaseTitle") and the image of the button that closes the screen
 * ("fabImage", else the close icon).
 */
public final class ChannelStyleState extends CellStyle {
    public final boolean uppercase;
    public final String titleLabel;
    public final String dateLabel;
    public final String descriptionLabel;
    public final String statusLabel;
    public final Lazy fabImage;

    public ChannelStyleState(ServiceContext context, Map params) {
        super(context, params != null ? (Map) MapValueReader.read("style", params, true).value(Map.class, false) : null, null);
        this.uppercase = isTitleUppercase();
        this.titleLabel = label("titleLabel");
        this.dateLabel = label("dateLabel");
        this.descriptionLabel = label("descriptionLabel");
        this.statusLabel = label("statusLabel");
        this.fabImage = LazyKt.lazy(() -> {
            String image = (String) MapValueReader.read("fabImage", this.map, false).value(String.class, true);
            return new BackgroundImage(image != null ? image : "close", null);
        });
    }

    /** A heading's text: the style's entry of that name, read by the context's texts; null when the style has none. */
    private String label(String key) {
        String label = (String) MapValueReader.read(key, this.map, false).value(String.class, true);
        return label != null ? this.context.getTextResolver().resolve(label) : null;
    }

    /** The look of the headings: the header font in the header text colour. */
    public TextStyle getHeadingStyle() {
        return getTextStyle(ColorKey.HEADER_FONT, ColorKey.HEADER_TEXT_COLOR);
    }
}
