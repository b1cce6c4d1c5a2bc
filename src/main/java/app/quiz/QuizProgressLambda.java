/*
 * Derives two display values from a QuizViewModel's current question index: variant 0 gives the
 * completion percentage and variant 1 the header title. QuizViewModel maps its index through one
 * instance of each.
 */
package app.quiz;

import app.channel2.ServiceContext;
import app.dialog.ListDialogItem;
import app.dialog.QuizItem;
import app.dialog.QuizResultItem;

import java.util.List;

import localization.StringKey;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import internal.KotlinLambda;

public final class QuizProgressLambda extends KotlinLambda implements Function1 {

    public final int variant;
    public final QuizViewModel viewModel;

    public QuizProgressLambda(QuizViewModel quizViewModel, int i) {
        super(1);
        this.variant = i;
        this.viewModel = quizViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Integer num = (Integer) obj;
                QuizViewModel quizViewModel = this.viewModel;
                // The argument is ignored; the result is answers so far over the question count,
                // truncated: 3 answers of 12 gives 3/12*100 = 25.
                return Integer.valueOf((int) (((float) quizViewModel.answers.size()) / ((float) ((Number) quizViewModel.questionCount.getValue()).intValue()) * ((float) 100)));
            default:
                Integer index = (Integer) obj;
                QuizViewModel quizViewModel2 = this.viewModel;
                List list = (List) quizViewModel2.itemsState.getValue();
                String str = null;
                // No item list yields a null title; otherwise the index must be non-null and
                // within the list.
                if (list != null) {
                    Intrinsics.checkNotNull(index);
                    QuizItem quizItem = (QuizItem) list.get(index);
                    if (quizItem != null) {
                        boolean z = quizItem instanceof ListDialogItem;
                        ServiceContext serviceContext = quizViewModel2.appSession;
                        if (z) {
                            // Question items get the localized header plus a running position:
                            // with 2 answers and 5 questions the suffix is " 3/5". Result items
                            // get the result title alone; other item types leave the title null.
                            str = serviceContext.getLocalizer().get(StringKey.QUIZ_QUESTION_HEADER_TITLE) + " " + (quizViewModel2.answers.size() + 1) + "/" + ((Number) quizViewModel2.questionCount.getValue()).intValue();
                        } else if (quizItem instanceof QuizResultItem) {
                            str = serviceContext.getLocalizer().get(StringKey.QUIZ_RESULT_HEADER_TITLE);
                        }
                    }
                }
                return str;
        }
    }
}
