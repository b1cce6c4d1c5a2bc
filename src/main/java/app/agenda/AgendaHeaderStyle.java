/*
 * Supplies the look of an agenda list header: its settings type, default key links, font sizes,
 * and whether the weekday title shows.
 */
package app.agenda;

import app.channel2.ServiceContext;
import app.style.CellStyle;
import app.style.ColorKey;
import app.style.FontSizes;
import app.style.ProfileSettingsType;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AgendaHeaderStyle extends CellStyle {
    public final ProfileSettingsType type;

    public AgendaHeaderStyle(ServiceContext serviceContext, Map map, CellStyle cellVariant) {
        super(serviceContext, map, cellVariant);
        Intrinsics.checkNotNullParameter(serviceContext, "context");
        this.type = ProfileSettingsType.AGENDA_LIST_HEADER;
    }

    @Override
    public final Map getDefaultValues() {
        // A single entry pairing DATE_FONT with TITLE_FONT, the same specific-to-shared key shape
        // that AgendaRowStyle uses for its date and meta keys.
        return MapsKt.mapOf(new Pair(ColorKey.DATE_FONT, ColorKey.TITLE_FONT));
    }

    @Override
    public final Map getFontSizes() {
        Pair[] pairArr = new Pair[2];
        Map fontDefaults = FontSizes.DEFAULTS;
        // The header title is 18sp and the body is 14sp; no other font keys get a size here.
        pairArr[0] = new Pair<>(ColorKey.TITLE_FONT, FontSizes.sp(18.0f));
        pairArr[1] = new Pair<>(ColorKey.BODY_FONT, FontSizes.sp(14.0f));
        return MapsKt.mapOf(pairArr);
    }

    @Override
    public final ProfileSettingsType getType() {
        return this.type;
    }

    @Override
    public final boolean shouldShowTitle() {
        // Off unless the style map holds SHOW_TITLE as true; an absent entry hides the title.
        Boolean bool = getBoolean(ColorKey.SHOW_TITLE);
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }
}
