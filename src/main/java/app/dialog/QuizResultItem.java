package app.dialog;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.channel2.ServiceContext;

/**
 * The results page of a quiz (quiz_results_page): the entry the quiz shows once its answers were sent, with the
 * base fields only; its header reads QUIZ_RESULT_HEADER_TITLE.
 */
public final class QuizResultItem extends DialogItem {
    public final int resultsLayoutId;

    public QuizResultItem(
            int layoutId,
            DialogOwner owner,
            String title,
            String message,
            Map params,
            ServiceContext context
    ) {
        super(layoutId, owner, title, message, params, context);
        Intrinsics.checkNotNullParameter(context, "context");
        // layout resource id (quiz_results_page)
        this.resultsLayoutId = 2131428164;
    }

    /** The results page's layout, whatever layoutId the entry was built with. */
    @Override
    public final int getLayoutId() {
        return this.resultsLayoutId;
    }
}
