package app.forms;

import app.swipe.CellItem;
import app.channel2.ServiceContext;
import app.dialog.DialogItem;
import app.dialog.DialogOwner;
import app.dialog.QuizItemType;
import app.factory.DialogItemFactory;
import app.common.IndexedLambda;
import app.sourcetype.ItemTypeConstant;
import forms.FormType;
import app.json.MapValueReader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class QuizModel extends InsertFormState implements DialogOwner {
    public final FormType kind = FormType.QUIZ;
    public final Lazy hasResultsLazy;
    /** The context the quiz was built in, under the name its entries are built with when the quiz is rebuilt. */
    public final ServiceContext itemConfig;

    public QuizModel(Map data, ServiceContext serviceContext) {
        super(data, serviceContext);
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(serviceContext, "context");
        // hasResultsLazy is evaluated once, on the first createItem call.
        this.hasResultsLazy = ud.l_2.C(new IndexedLambda(this, 11));
        this.itemConfig = serviceContext;
    }

    @Override
    public final CellItem createItem() {
        // Without results the quiz produces no cell (null).
        return ((Boolean) this.hasResultsLazy.getValue()).booleanValue() ? new QuizInsertView(this, this.context) : null;
    }

    @Override
    public final FormType createStateHolder() {
        return this.kind;
    }

    public final List buildQuizzes() {
        Iterable<Map> iterable = (Iterable) getQuestions();
        if (iterable == null) {
            // No questions returns ab.w_2.o instead of building a list.
            return ab.w_2.o;
        }
        ArrayList arrayList = new ArrayList();
        for (Map map : iterable) {
            // A fractional type is truncated, so 2.9 becomes 2. A question with no numeric type or
            // an unknown type is skipped.
            Double asDouble = MapValueReader.readValue("type", map, true).asDouble();
            DialogItem dialogItem = null;
            if (asDouble != null) {
                QuizItemType fromValue = ItemTypeConstant.fromValue((int) asDouble.doubleValue());
                if (fromValue != null) {
                    int ordinal = fromValue.ordinal();
                    // Only the first three DialogType constants by declaration order become items.
                    // Reordering the enum changes which question types pass.
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                        dialogItem = DialogItemFactory.create(map, fromValue, this.context, null, null);
                    }
                }
            }
            if (dialogItem != null) {
                arrayList.add(dialogItem);
            }
        }
        return arrayList;
    }

    /** The quiz's question items (buildQuizzes), as its view model shows them first. */
    public final List getItems() {
        return buildQuizzes();
    }

    /** The raw map of each of the quiz's entries (its "questions" entry, getQuestions). */
    public final List getItemMaps() {
        return getQuestions();
    }

    /** The question items built anew (buildQuizzes), as the view model resets the quiz for another run. */
    public final List createItems() {
        return buildQuizzes();
    }

    /**
     * Whether the quiz may be taken again once its results were shown (canSubmit: the config allows several
     * submissions, or it is not completed yet); the screen otherwise leaves the quiz.
     */
    public final Object loadResults(kotlin.coroutines.Continuation<? super Boolean> continuation) {
        return canSubmit(continuation);
    }

    /** The quiz's name (its "name" entry), which its insert cell shows as the title. */
    public final String getName() {
        return (String) MapValueReader.readValue("name", this.data, true).cast(String.class, true);
    }

    public final List fetchResults() {
        return (List) MapValueReader.readValue("results", this.data, true).cast(List.class, true);
    }
}
