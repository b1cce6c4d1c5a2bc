/*
 * Cell style for quiz cards, with a 16sp body font, CLOSE_CIRCLED as its close type and a minimum
 * width.
 */
package app.forms;

import app.channel2.ServiceContext;
import app.style.ActionType;
import app.style.CellStyle;
import app.style.ColorKey;
import app.style.FontSizes;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class QuizCardStyle extends CellStyle {
    public final ActionType closeType = ActionType.CLOSE_CIRCLED;

    public QuizCardStyle(ServiceContext context) {
        super(context, null, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final Map getFontSizes() {
        return ab.D_2.G(new Pair(ColorKey.BODY_FONT, FontSizes.sp(16.0f)));
    }

    @Override
    public final Float getMinimumWidth() {
        Float fVar = getFloat(ColorKey.MINIMUM_WIDTH);
        // A configured width such as 150 wins; otherwise 200. getMinimumWidth therefore never
        // returns null, which QuizInsertView relies on.
        return fVar == null ? Float.valueOf(200.0f) : fVar;
    }

    /** {@link #getMinimumWidth}, under the name the survey insert's cell compares the row's width with. */
    public final Float getMinProgress() {
        return getMinimumWidth();
    }
}
