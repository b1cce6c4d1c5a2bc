/*
 * Grid-section style for a carousel: BRICKS layout, CAROUSEL type, and a column span read from the
 * style settings.
 */
package app.articles;

import java.util.Map;

import app.channel2.ServiceContext;
import app.ui.sections.BaseGridSection;
import app.swipe.LayoutType;
import kotlin.jvm.internal.Intrinsics;
import app.style.ProfileSettingsType;
import app.style.ColorKey;
public final class CarouselContent extends BaseGridSection {
    public final LayoutType displayStyle;
    public final int groupSpan;
    public final ProfileSettingsType layout;

    public CarouselContent(ServiceContext context, Map map) {
        super(context, map);
        // The layout is fixed at BRICKS whatever the settings say.
        LayoutType layoutTypeVar = LayoutType.BRICKS;
        Intrinsics.checkNotNullParameter(context, "context");
        this.layout = ProfileSettingsType.CAROUSEL;
        this.displayStyle = layoutTypeVar;
        // The span is read once, here, and stored. PREFERRED_COLUMN_SPAN unset gives 3 and set to
        // 2 gives 2; no range check is applied.
        Integer num = getInteger(ColorKey.PREFERRED_COLUMN_SPAN);
        this.groupSpan = num != null ? num.intValue() : 3;
    }

    @Override
    public final int getColumnSpan() {
        return this.groupSpan;
    }

    @Override
    public final LayoutType getLayoutType() {
        return this.displayStyle;
    }

    @Override
    public final ProfileSettingsType getType() {
        return this.layout;
    }
}
