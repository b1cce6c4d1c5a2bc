/*
 * View model for an expandable list. The constructor builds QuizQuestion rows with ActionLambda
 * from the data list and params, then publishes them as one TableSection in itemsState.
 * onItemViewed toggles the tapped row's expanded state and collapses every other row, so at most
 * one row is expanded after any tap.
 */
package app.dialog;

import android.view.View;

import app.generated.ActionLambda;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import lazy.LazyFactory;

import app.livedata.ContextProviders;

import app.profile.rows.QuizQuestion;

import app.ui.sections.EmptyMessageSupplier;

import app.channel2.ServiceContext;

import app.request.Z_2;

import app.settings2.TableBase;
import app.settings2.TableItem;
import app.settings2.TableSection;

import util.ListUtils;

public final class ToggleListViewModel extends TableBase {
    public final Lazy labelState;

    public final Lazy itemsState2;

    /** labelState (the lazy QuizStyle of the rows), under the name the quiz rows read it by. */
    public final Lazy quizStyle;

    /** The context the list was opened in, as the quiz rows read their texts through it. */
    public final ServiceContext services;

    public ToggleListViewModel(List data, Map params, ServiceContext context) {
        super(null, context.getRootContext());
        Intrinsics.checkNotNullParameter(context, "context");
        this.labelState = LazyFactory.create(new EmptyMessageSupplier(11, context));
        this.quizStyle = this.labelState;
        // This is assigned before itemsState2 is read below, because ActionLambda receives this
        // view model.
        this.services = context;
        this.itemsState2 = LazyFactory.create(new ActionLambda(data, params, this, 16));
        Z_2 eventChannel = this.itemsState;
        List list = (List) itemsState2.getValue();
        // There is no null check here, and onItemViewed iterates the same list, so ActionLambda
        // has to produce a non-null list.
        ContextProviders.setValue(eventChannel, ListUtils.listOf(new TableSection(list, null, null, null, this, 110)));
    }

    @Override
    public final void onItemViewed(TableItem item, View onView, boolean isScrolling) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onView, "onView");
        QuizQuestion q = item instanceof QuizQuestion ? (QuizQuestion) item : null;
        if (q == null) {
            return;
        }
        Z_2 eventChannel = q.expanded;
        Boolean expandedObj = (Boolean) eventChannel.getValue();
        // A null expanded value counts as collapsed. Example: rows A, B and C with B expanded;
        // tapping A expands A and collapses B and C, and tapping A again collapses A as well.
        ContextProviders.setValue(eventChannel, !(expandedObj == null ? false : expandedObj));
        Iterator it = ((List) itemsState2.getValue()).iterator();
        while (it.hasNext()) {
            QuizQuestion other = (QuizQuestion) it.next();
            // Rows are compared by question id, so any other row sharing the tapped row's id keeps
            // its current state.
            if (q.question.id != other.question.id) {
                ContextProviders.setValue(other.expanded, false);
            }
        }
    }
}
