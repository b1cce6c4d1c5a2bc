/*
 * A plain grid section whose layout type is FLEXBOX and whose default values pair BACKGROUND_COLOR
 * with TEXT_BACKGROUND_COLOR. Everything else comes from BaseGridSection.
 */
package app.ui.sections;

import ab.D_2;
import app.channel2.ServiceContext;
import app.swipe.LayoutType;
import app.style.ColorKey;
import kotlin.Pair;

import java.util.Map;

public final class FlexBoxSection extends BaseGridSection {
    public FlexBoxSection(ServiceContext source, Map message) {
        super(source, message);
    }

    @Override
    public final Map getDefaultValues() {
        return D_2.G(new Pair<>(ColorKey.BACKGROUND_COLOR, ColorKey.TEXT_BACKGROUND_COLOR));
    }

    @Override // app.ui.sections.BaseGridSection
    public final LayoutType getLayoutType() {
        return LayoutType.FLEXBOX;
    }
}
