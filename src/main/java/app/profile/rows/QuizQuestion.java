/*
 * A quiz-result row that wraps one question item and its score. At construction it prepares the
 * icons and localized labels its layout shows: the correct and wrong answer headings, and the open
 * and close explanation texts. It also holds an observable expanded flag that starts false.
 */
package app.profile.rows;

import app.forms.QuizStyle;
import app.dialog.ListDialogItem;
import app.dialog.ToggleListViewModel;
import app.settings2.TableItem;
import app.style.ActionType;
import app.request.Z_2;

import localization.StringKey;

public final class QuizQuestion extends TableItem {
    public final ActionType arrowIcon;
    public final ActionType checkIcon;
    public final String closeExplanation;
    public final ActionType closeIcon;
    public final String correctLabel;
    public final Z_2 expanded;
    public final QuizStyle iconState;
    public final int layoutId;
    public final String openExplanation;
    public final ListDialogItem question;
    public final Integer score;
    public final String wrongLabel;

    public QuizQuestion(ListDialogItem listDialogItem0, Integer integer0, ToggleListViewModel toggleListViewModel0) {
        super(null, toggleListViewModel0, null);
        this.question = listDialogItem0;
        // The score is an Integer and may be null.
        this.score = integer0;
        // The quiz style is a snapshot read once from the view model.
        this.iconState = (QuizStyle)toggleListViewModel0.quizStyle.getValue();
        this.expanded = new Z_2(Boolean.FALSE);
        this.checkIcon = ActionType.CHECKMARK_SELECTED;
        // Each label is looked up once through the user policy. The fields are final, so they keep
        // the texts from construction time.
        this.correctLabel = toggleListViewModel0.services.getUserPolicy().getText(StringKey.QUIZ_CORRECT_ANSWERS);
        this.wrongLabel = toggleListViewModel0.services.getUserPolicy().getText(StringKey.QUIZ_WRONG_ANSWERS);
        this.closeIcon = ActionType.CLOSE_CIRCLED;
        this.openExplanation = toggleListViewModel0.services.getUserPolicy().getText(StringKey.QUIZ_OPEN_EXPLANATION);
        this.closeExplanation = toggleListViewModel0.services.getUserPolicy().getText(StringKey.QUIZ_CLOSE_EXPLANATION);
        this.arrowIcon = ActionType.DROP_RIGHT_ARROW;
        this.layoutId = 2131428767;
    }

    @Override  // app.settings2.TableItem
    public final int getLayoutId() {
        return this.layoutId;
    }
}
