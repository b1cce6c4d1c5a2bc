/*
 * Maps a quiz list item to its view type; n simply forwards to invoke, and QuizFormsBinder
 * registers the shared INSTANCE on the adapter callbacks.
 */
package app.quiz;

import app.dialog.QuizItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import internal.KotlinLambda;

public final class ItemBindingLambda extends KotlinLambda implements mb.k {
    public static final ItemBindingLambda INSTANCE = new ItemBindingLambda(1);

    public ItemBindingLambda(int i) {
        super(i);
    }

    @Override
    public final Object n(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        QuizItem quizItem = (QuizItem) obj;
        // A null item fails here rather than at the getter.
        Intrinsics.checkNotNull(quizItem);
        return quizItem.getViewType();
    }
}
