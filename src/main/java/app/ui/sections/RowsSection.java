/*
 * A MagazineSection pinned to a one-column ROWS layout with a vertical gap of 1 and no horizontal
 * gap, ignoring the style's gap and column settings. The magazine type, empty texts, picture and
 * scroll indicator are inherited unchanged.
 */
package app.ui.sections;

import app.channel2.ServiceContext;
import app.swipe.LayoutType;

import java.util.Map;

public final class RowsSection extends MagazineSection {
    public final LayoutType rowsLayoutType = LayoutType.ROWS;
    public final float rowsVerticalGap;
    public final int rowsColumnCount;

    public RowsSection(ServiceContext context, Map source) {
        super(context, source);
        this.rowsVerticalGap = 1.0f;
        this.rowsColumnCount = 1;
    }

    @Override // app.ui.sections.BaseGridSection
    public final float getVerticalGap() {
        return this.rowsVerticalGap;
    }

    @Override // app.ui.sections.BaseGridSection
    public final float getHorizontalGap() {
        // Always 0, so HORIZONTAL_GAP in the style has no effect.
        return 0.0f;
    }

    @Override // app.ui.sections.BaseGridSection
    public final LayoutType getLayoutType() {
        return this.rowsLayoutType;
    }

    @Override // app.ui.sections.BaseGridSection
    public final int getMaximumNumberOfColumns() {
        return this.rowsColumnCount;
    }
}
