package app.version;

import app.section.ConsentConfig;
import app.section.ConsentSection;
import app.quiz.QuizFormsBinder;
import com.renmetix.androidcore.content.forms.quiz.QuizFragment;
import kotlin.jvm.functions.Function0;
import recycler.AdapterFactory;
import kotlin.jvm.internal.Lambda;

/**
 * The lazy initializers of several owners in one class: kind picks what is built for owner. Kind 4 is the avatar
 * url of a UserAvatarQuestion, kind 24 the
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
            case 4:
                // The picture url of the signed-in user (UserAvatarQuestion.avatarLoader), following the user.
                return app.request.k0_2.m(((app.profile.rows.UserAvatarQuestion) this.owner).avatarState,
                        app.settings.ProfileFieldSelector.IMAGE_URL);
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
