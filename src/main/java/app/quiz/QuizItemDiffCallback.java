/*
 * Supplies the two comparisons used for quiz items: BY_ID treats two items as the same entry when
 * their ids match, and BY_CONTENT treats them as unchanged when flag, label and payload all match.
 * l forwards to invoke, and both variants reject null arguments.
 */
package app.quiz;

import app.dialog.QuizItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import internal.KotlinLambda;

public final class QuizItemDiffCallback extends KotlinLambda implements mb.n_2 {
    public static final QuizItemDiffCallback BY_ID = new QuizItemDiffCallback(2, 0);
    public static final QuizItemDiffCallback BY_CONTENT = new QuizItemDiffCallback(2, 1);
    public final int variant;

    public QuizItemDiffCallback(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return invoke(obj, obj2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                QuizItem oldItem = (QuizItem) obj;
                QuizItem newItem = (QuizItem) obj2;
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Boolean.valueOf(oldItem.id == newItem.id);
            default:
                QuizItem oldEntry = (QuizItem) obj;
                QuizItem newEntry = (QuizItem) obj2;
                Intrinsics.checkNotNullParameter(oldEntry, "oldItem");
                Intrinsics.checkNotNullParameter(newEntry, "newItem");
                // Intrinsics.areEqual is a null-safe equals, so two null labels or payloads count
                // as equal; an item whose label changed under the same id is the same item with
                // changed content.
                return Boolean.valueOf(oldEntry.flag == newEntry.flag && Intrinsics.areEqual(oldEntry.label, newEntry.label) && Intrinsics.areEqual(oldEntry.payload, newEntry.payload));
        }
    }
}
