/*
 * View model for a single-choice list. The constructor publishes the rows built by k from the data
 * map as one TableSection in itemsState. onItemViewed then makes a tapped CheckmarkQuestion the
 * selected row, records its index in selectedIdState and clears the check on every other row. Rows
 * of any other type are ignored.
 */
package app.dialog;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch3.k;

import lazy.LazyFactory;

import app.livedata.ContextProviders;

import app.profile.rows.CheckmarkQuestion;

import app.ui.sections.EmptyMessageSupplier;

import app.channel2.ServiceContext;

import app.request.Z_2;

import app.settings2.TableBase;
import app.settings2.TableItem;
import app.settings2.TableSection;

import util.ListUtils;

public final class SingleSelectViewModel extends TableBase {
    public final Lazy selectionState;

    /**
     * Index of the selected row; it stays null until the first selection.
     */
    public final Z_2 selectedIdState =
            new Z_2(null);

    /**
     * Both fields refer to the same Z_2 object, so reading either one gives the same value.
     */
    public final Z_2 selectedIdHolder = selectedIdState;

    public final Lazy itemsLazy2;

    /** selectionState (the lazy QuizStyle of the rows), under the name the checkmark rows read it by. */
    public final Lazy quizStyle;

    public SingleSelectViewModel(Map data, ServiceContext context) {
        super(null, context.getRootContext());
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(context, "context");
        this.selectionState = LazyFactory.create(new EmptyMessageSupplier(10, context));
        this.quizStyle = this.selectionState;
        // k receives this view model before the constructor ends, so selectionState and quizStyle
        // are assigned above this line.
        this.itemsLazy2 = LazyFactory.create(new k(data, 10, this));
        List firstItems = (List) itemsLazy2.getValue();
        // A null list leaves itemsState as TableBase set it, while an empty list still produces
        // one empty section.
        if (firstItems != null) {
            ContextProviders.setValue(itemsState, ListUtils.listOf(new TableSection(firstItems, null, null, null, this, 110)));
        }
    }

    @Override
    public final void onItemViewed(TableItem item, View onView, boolean isScrolling) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onView, "onView");
        CheckmarkQuestion checkmark = item instanceof CheckmarkQuestion ? (CheckmarkQuestion) item : null;
        if (checkmark == null) {
            return;
        }
        Z_2 eventChannel = selectedIdState;
        Integer prevSelected = (Integer) eventChannel.getValue();
        // Tapping the row that is already selected does nothing: it stays checked and the other
        // rows are not touched.
        if (prevSelected == null || checkmark.index != prevSelected.intValue()) {
            ContextProviders.setValue(eventChannel, checkmark.index);
            ObservableBoolean member = checkmark.checked;
            // The flag is flipped rather than set to true. Example: with index 2 selected, tapping
            // row 5 stores 5, flips row 5 to checked and sets every other row, including row 2, to
            // false.
            member.set(!member.get());
            List uncheck = (List) itemsLazy2.getValue();
            if (uncheck != null) {
                Iterator it = uncheck.iterator();
                while (it.hasNext()) {
                    // Every item in itemsLazy2 is cast to CheckmarkQuestion, so the list must hold
                    // only that type.
                    CheckmarkQuestion q = (CheckmarkQuestion) it.next();
                    if (q.index != checkmark.index) {
                        q.checked.set(false);
                    }
                }
            }
        }
    }
}
