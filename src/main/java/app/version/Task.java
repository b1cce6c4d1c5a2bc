package app.version;

import app.section.ConsentConfig;
import app.section.ConsentSection;
import app.quiz.QuizFormsBinder;
import com.renmetix.androidcore.content.forms.quiz.QuizFragment;
import kotlin.jvm.functions.Function0;
import recycler.AdapterFactory;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy initializers of several owners in one class: kind picks what is built for owner. Kind 2 is the icon of
 * a ContactAction, kind 4 the avatar url of a UserAvatarQuestion, kind 9 the question count of a QuizViewModel,
 * kind 13 the table section of a SurveyItem, kind 24 the
 * ConsentConfig of a ConsentSection, kind 25 the pager adapter of a QuizFragment.
 */
public final class Task extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public Task(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                // The icon of a profile's contact action (ContactAction.icon): the packaged image of its action type.
                return ((app.profile.rows.ContactAction) this.owner).actionType.getIcon();
            case 4:
                // The picture url of the signed-in user (UserAvatarQuestion.avatarLoader), following the user.
                return app.request.k0_2.m(((app.profile.rows.UserAvatarQuestion) this.owner).avatarState,
                        app.settings.ProfileFieldSelector.IMAGE_URL);
            case 9:
                // The number of questions of a quiz (QuizViewModel.questionCount): its question pages among the
                // items it shows.
                int questions = 0;
                java.util.List items = ((app.quiz.QuizViewModel) this.owner).itemsState.getValue();
                if (items != null) {
                    for (Object item : items) {
                        if (item instanceof app.dialog.ListDialogItem) {
                            questions++;
                        }
                    }
                }
                return questions;
            case 13:
                // The table section of a survey question (SurveyItem.lazyRenderedItem), built once by the question.
                return ((survey.form.SurveyItem) this.owner).createItem();
            case 24:
                return new ConsentConfig((ConsentSection) this.owner);
            case 25:
                // The quiz screen's pager adapter (QuizFragment.lazyDelegate), its callbacks set by QuizFormsBinder 1.
                return AdapterFactory.create(new QuizFormsBinder((QuizFragment) this.owner, 1));
            default:
                throw new IllegalStateException("No task of kind " + this.kind);
        }
    }
}
