/*
 * Holds two callbacks the quiz fragment gives its list adapter, chosen by variant: variant 0
 * pushes a new item list into the fragment's ListImageAdapter, and any other variant configures
 * the adapter callbacks with a holder factory, the view-type mapper and the id and content
 * comparisons.
 */
package app.quiz;

import kotlin.Unit;

import app.adapters.ComposeLambdaDispatcher;

import app.docs.ItemCallbacks;
import app.docs.ListImageAdapter;

import com.renmetix.androidcore.content.forms.quiz.QuizFragment;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import internal.KotlinLambda;

public final class QuizFormsBinder extends KotlinLambda implements Function1 {

    public final int variant;
    public final QuizFragment fragment;

    public QuizFormsBinder(QuizFragment quizFragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = quizFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        QuizFragment quizFragment = this.fragment;
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                ((ListImageAdapter) quizFragment.lazyDelegate.getValue()).submitList(list);
                return Unit.INSTANCE;
            default:
                ItemCallbacks itemCallbacks = (ItemCallbacks) obj;
                Intrinsics.checkNotNullParameter(itemCallbacks, "$this$bindingRecyclerAdapter");
                itemCallbacks.createHolder = new ComposeLambdaDispatcher(quizFragment, 16);
                itemCallbacks.setOnItemClickListener(ItemBindingLambda.INSTANCE);
                // Identity is compared by id alone, content by flag, label and payload.
                itemCallbacks.areItemsTheSame = QuizItemDiffCallback.BY_ID;
                itemCallbacks.areContentsTheSame = QuizItemDiffCallback.BY_CONTENT;
                return Unit.INSTANCE;
        }
    }
}
