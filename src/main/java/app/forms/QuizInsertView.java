/*
 * List cell for a quiz insert, using the cell_quiz_insert layout and the quiz's name as its title.
 * A click starts InsertViewBlock on the main dispatcher. When the cell's style is a QuizCardStyle,
 * a width below the style's minimum switches the cell to row type 2.
 */
package app.forms;

import com.renmetix.androidcore.R;
import android.view.View;

import app.channel2.ServiceContext;
import app.style.CellStyle;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class QuizInsertView extends DismissFormCell {
    public final QuizModel insertData;
    public final int layoutId = R.layout.cell_quiz_insert;

    public QuizInsertView(QuizModel quizModel, ServiceContext context) {
        super(quizModel, context);
        Intrinsics.checkNotNullParameter(quizModel, "insert");
        Intrinsics.checkNotNullParameter(context, "context");
        this.insertData = quizModel;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final String getTitle() {
        return this.insertData.getName();
    }

    /**
     * Launches a coroutine on the main dispatcher that binds the provided view.
     *
     * @param view The view to bind.
     */
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The block receives this cell and the clicked view and runs on the main thread.
        Ec.F_2.w(GlobalScope.INSTANCE, Dispatchers.getMain(), 0, new InsertViewBlock(this, view, null), 2);
    }

    @Override
    public final int getRowType(Float f) {
        CellStyle style = getStyle();
        // Any other style type skips the width check and gets the default row type.
        QuizCardStyle quizCardStyle = style instanceof QuizCardStyle ? (QuizCardStyle) style : null;
        if (quizCardStyle != null) {
            // No null check is needed, because QuizCardStyle falls back to 200; for example, a
            // width of 180 gives row type 2, while 240 or an unknown width gives the default.
            float floatValue = quizCardStyle.getMinimumWidth().floatValue();
            // Narrower than the style's minimum width: row type 2.
            if (f != null && f < floatValue) {
                return 2;
            }
        }
        return getDefaultType();
    }
}
