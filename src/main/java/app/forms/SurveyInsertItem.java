package app.forms;

import Ec.F_2;
import Ec.b0_2;

import android.view.View;

import app.channel2.ServiceContext;

import nb.j;

import app.style.CellStyle;

/**
 * List cell for a survey insert. A click hands off to SurveyClickTask instead of being handled
 * inline.
 */
public final class SurveyInsertItem extends DismissFormCell {

    public final SurveyInsert surveyInsert;
    public final int layoutId;

    public SurveyInsertItem(SurveyInsert surveyInsert, ServiceContext parent) {
        super(surveyInsert, parent);

        this.surveyInsert = surveyInsert;
        this.layoutId = 2131427620;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId ;
    }


    @Override
    public final String getTitle() {
        return this.surveyInsert.getTitle();
    }

    @Override
    public final void onClick(View view) {
        j.g(view, "view");
        // The task receives this item and the clicked view.
        F_2.w(b0_2.o, Jc.m_2.a, 0, new SurveyClickTask(this, view, null), 2);
    }

    /**
     * Returns 2 only when the style is an InsertFormStyle and progress is non-null and below its
     * minimum. A null progress, another style, or progress at or above the minimum gives the
     * default state.
     */
    @Override
    public final int getStateForProgress(Float progress) {
        CellStyle style = getStyle();

        QuizCardStyle formStyle = style instanceof QuizCardStyle ? (QuizCardStyle) style : null;
        if (formStyle != null) {
            float minProgress = formStyle.getMinProgress().floatValue();
            if (progress != null && progress.floatValue() < minProgress) {
                return 2;
            }
        }

        return getDefaultState();
    }
}
