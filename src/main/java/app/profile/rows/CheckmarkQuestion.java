/*
 * One selectable row of a single-select list. It keeps its position and label, the selected and
 * deselected checkmark icons, the quiz style, and an observable checked flag that the layout binds
 * to.
 */
package app.profile.rows;

import androidx.databinding.ObservableBoolean;
import java.util.Map;

import app.forms.QuizStyle;
import app.dialog.SingleSelectViewModel;
import app.settings2.TableItem;
import app.style.ActionType;
public final class CheckmarkQuestion extends TableItem {
    public final ActionType deselectedIcon;
    public final int index;
    public final QuizStyle iconState;
    public final String label;
    public final int layoutId;
    public final ActionType selectedIcon;
    /** Whether this row is the one selected; the table unchecks the others when one is picked. */
    public final ObservableBoolean checked = new ObservableBoolean();

    public CheckmarkQuestion(int v, String s, SingleSelectViewModel singleSelectViewModel0, Map map0) {
        super(null, singleSelectViewModel0, map0);
        this.index = v;
        this.label = s;
        this.selectedIcon = ActionType.CHECKMARK_SELECTED;
        this.deselectedIcon = ActionType.CHECKMARK_DESELECTED;
        // The style is read once at construction, and the field is final, so later changes to the
        // view model's quizStyle don't reach this row.
        this.iconState = (QuizStyle)singleSelectViewModel0.quizStyle.getValue();
        this.layoutId = 2131428766;
    }

    @Override  // app.settings2.TableItem
    public final int getLayoutId() {
        return this.layoutId;
    }
}
