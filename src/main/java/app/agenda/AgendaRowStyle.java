/*
 * Holds the look of one agenda row: which fonts and colors each event detail uses, their sizes,
 * and which parts show. Specific keys such as start date, end date or location map to shared date
 * and meta keys. The short-named accessors, such as showTitle and detailStyle, forward to the
 * inherited getters or to the flag methods here, so one object answers every style question about
 * a row.
 */
package app.agenda;

import app.article.view.ArticleSettings;
import app.channel2.ArticleItem;
import app.style.ColorKey;
import app.style.FontSizes;
import app.style.ProfileSettingsType;
import app.style.TextStyle;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AgendaRowStyle extends ArticleSettings {
    public AgendaRowStyle(Map map, ArticleItem articleItem) {
        super(map, articleItem);
    }

    @Override
    public final Map getDefaultValues() {
        // Start and end dates share DATE_FONT and DATE_TEXT_COLOR; the location, speaker and icon
        // colors all share META_TEXT_COLOR.
        return MapsKt.mapOf(new Pair(ColorKey.START_DATE_FONT, ColorKey.DATE_FONT), new Pair(ColorKey.END_DATE_FONT, ColorKey.DATE_FONT), new Pair(ColorKey.START_DATE_TEXT_COLOR, ColorKey.DATE_TEXT_COLOR), new Pair(ColorKey.END_DATE_TEXT_COLOR, ColorKey.DATE_TEXT_COLOR), new Pair(ColorKey.LOCATION_TEXT_COLOR, ColorKey.META_TEXT_COLOR), new Pair(ColorKey.SPEAKER_TEXT_COLOR, ColorKey.META_TEXT_COLOR), new Pair(ColorKey.ICON_COLOR, ColorKey.META_TEXT_COLOR));
    }

    @Override
    public final Map getFontSizes() {
        Pair[] pairArr = new Pair[7];
        Map fontDefaults = FontSizes.DEFAULTS;
        // Title, location and speaker are 16sp; meta, body, start date and end date are 14sp.
        pairArr[0] = new Pair<>(ColorKey.TITLE_FONT, FontSizes.sp(16.0f));
        ColorKey colorKey = ColorKey.META_FONT;
        pairArr[1] = new Pair<>(colorKey, FontSizes.sp(14.0f));
        pairArr[2] = new Pair<>(ColorKey.BODY_FONT, FontSizes.sp(14.0f));
        pairArr[3] = new Pair<>(ColorKey.START_DATE_FONT, FontSizes.sp(14.0f));
        pairArr[4] = new Pair<>(ColorKey.END_DATE_FONT, FontSizes.sp(14.0f));
        pairArr[5] = new Pair<>(ColorKey.LOCATION_FONT, FontSizes.sp(16.0f));
        pairArr[6] = new Pair<>(ColorKey.SPEAKER_FONT, FontSizes.sp(16.0f));
        return MapsKt.mapOf(pairArr);
    }

    @Override
    public final ProfileSettingsType getType() {
        return ProfileSettingsType.AGENDA_ROW;
    }

    public final boolean shouldShowLocation() {
        // Location and speakers show unless their flag is explicitly false. An absent entry means
        // true, unlike the header title, which defaults to hidden.
        Boolean bool = getBoolean(ColorKey.SHOW_LOCATION);
        if (bool != null) {
            return bool.booleanValue();
        }
        return true;
    }

    public final boolean shouldShowSpeaker() {
        Boolean bool = getBoolean(ColorKey.SHOW_SPEAKER);
        if (bool != null) {
            return bool.booleanValue();
        }
        return true;
    }

    /** The flags and text looks under the names the agenda item reads them by. */
    public final boolean showTitle() {
        return shouldShowTitle();
    }

    public final boolean showLocation() {
        return shouldShowLocation();
    }

    public final boolean showSpeakers() {
        return shouldShowSpeaker();
    }

    /** Whether the event's description (the article intro) shows: the "showIntro" entry, else yes. */
    public final boolean showDescription() {
        Boolean bool = getBoolean(ColorKey.SHOW_INTRO);
        if (bool != null) {
            return bool.booleanValue();
        }
        return true;
    }

    public final TextStyle textStyle(ColorKey fontKey, ColorKey colorKey) {
        return getTextStyle(fontKey, colorKey);
    }

    public final TextStyle titleStyle() {
        return getTitleStyle();
    }

    /** The look of the event's details (location, speakers, duration): the meta font in the meta text color. */
    public final TextStyle detailStyle() {
        // Uses META_FONT and META_TEXT_COLOR directly rather than the LOCATION_ or SPEAKER_ keys,
        // so per-detail fonts and colors do not apply to this style.
        return getTextStyle(ColorKey.META_FONT, ColorKey.META_TEXT_COLOR);
    }

    /** The look of the event's description: the body font in the body text color. */
    public final TextStyle descriptionStyle() {
        return getBodyStyle();
    }
}
