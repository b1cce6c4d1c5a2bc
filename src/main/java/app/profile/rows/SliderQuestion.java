/*
 * A slider row whose range runs from 0 up to a maximum capped at 10, and whose value starts at
 * that minimum. Its h_2 callbacks a and f do nothing. It matches other rows only by identity or
 * equals.
 */
package app.profile.rows;

import F1.h_2;
import F1.q_2;

import app.settings2.TableItem;
import survey.form.SurveyViewModel;

import nb.Intrinsics;

public final class SliderQuestion extends TableItem implements h_2 {
    public float currentValue;
    public final int layoutId;
    public final int maxValue;
    public final int minValue;

    public SliderQuestion(Integer integer0, SurveyViewModel surveyViewModel0) {
        super(null, surveyViewModel0, null);
        this.minValue = 0;
        // A null limit gives 5. A limit of 7 stays 7, and 15 is capped to 10.
        this.maxValue = Math.min((integer0 == null ? 5 : ((int)integer0)), 10);
        // The value starts at the minimum, which is 0.0.
        this.currentValue = (float)this.minValue;
        this.layoutId = 2131428768;
    }

    @Override  // F1.h_2
    public final void a(q_2 q_20) {
    }

    @Override  // app.settings2.TableItem
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override  // app.settings2.TableItem
    public final boolean isSameContent(TableItem tableItem0) {
        nb.Intrinsics.g(tableItem0, "other");
        return this == tableItem0;
    }

    @Override  // app.settings2.TableItem
    public final boolean isSameItem(TableItem tableItem0) {
        nb.Intrinsics.g(tableItem0, "other");
        return nb.Intrinsics.b(this, tableItem0);
    }

    @Override  // F1.h_2
    public final void f(q_2 q_20) {
    }
}
