/*
 * Binds the quiz results page. It holds direct references to its views, and no variable or
 * expression is bound to them. The dirty flags only record whether a full rebind is pending:
 * invalidateAll sets them, executeBindings clears them, and hasPendingBindings reads them, each
 * under the object's lock.
 */
package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.engine.table.TableView;

/**
 * Binding of quiz_results_page.
 */
public class QuizResultsPageBinding extends r_2 {
    /** The views that the binding finds by id, with their index (its views carry binding_N tags instead). */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Each view field is set once by the constructor, and nothing in this class reads them again,
     * so callers reach the page's views directly through them.
     */
    public final TableView quizResultsTableView;
    public final Button quizResultsNextButton;
    public final ConstraintLayout quizResultsDescription;
    public final TextView quizResultsTitle;
    public final TextView quizResultsScoreTitle;
    public final ConstraintLayout quizResultsCorrectAnswersTitle;
    public final ProgressBar quizResultsProgressBar;
    public final TextView quizResultsFooter;
    public final ConstraintLayout quizResultsScore;
    public final TextView quizResultsCorrectAnswers;
    public final ConstraintLayout quizResultsContentLayout;
    public final TextView quizResultsFooterTopLayout;
    public final ConstraintLayout quizResultsFooterLayout;
    public final TextView quizResultsFooterTopLayoutRow;
    public final TextView quizResultsFooterTopTitle;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public QuizResultsPageBinding(Object bindingComponent, View root, TableView quizResultsTableView, Button quizResultsNextButton, ConstraintLayout quizResultsDescription, TextView quizResultsTitle, TextView quizResultsScoreTitle, ConstraintLayout quizResultsCorrectAnswersTitle, ProgressBar quizResultsProgressBar, TextView quizResultsFooter, ConstraintLayout quizResultsScore, TextView quizResultsCorrectAnswers, ConstraintLayout quizResultsContentLayout, TextView quizResultsFooterTopLayout, ConstraintLayout quizResultsFooterLayout, TextView quizResultsFooterTopLayoutRow, TextView quizResultsFooterTopTitle) {
        // Passes 0 as the superclass's first argument, as the other bindings here do whose
        // onFieldChange accepts no field.
        super(0, root, bindingComponent);
        this.quizResultsTableView = quizResultsTableView;
        this.quizResultsNextButton = quizResultsNextButton;
        this.quizResultsDescription = quizResultsDescription;
        this.quizResultsTitle = quizResultsTitle;
        this.quizResultsScoreTitle = quizResultsScoreTitle;
        this.quizResultsCorrectAnswersTitle = quizResultsCorrectAnswersTitle;
        this.quizResultsProgressBar = quizResultsProgressBar;
        this.quizResultsFooter = quizResultsFooter;
        this.quizResultsScore = quizResultsScore;
        this.quizResultsCorrectAnswers = quizResultsCorrectAnswers;
        this.quizResultsContentLayout = quizResultsContentLayout;
        this.quizResultsFooterTopLayout = quizResultsFooterTopLayout;
        this.quizResultsFooterLayout = quizResultsFooterLayout;
        this.quizResultsFooterTopLayoutRow = quizResultsFooterTopLayoutRow;
        this.quizResultsFooterTopTitle = quizResultsFooterTopTitle;
    }

    /** Inflates the quiz_results_page layout and binds it. */
    public static QuizResultsPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Hands inflation and binding to the superclass helper for this layout id, with no binding
        // component given.
        return r_2.m(inflater, R.layout.quiz_results_page, parent, attachToParent, null);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, so no call here marks the binding dirty or requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock that hasPendingBindings and invalidateAll take, so a
            // concurrent invalidation is either seen or kept for the next pass.
            dirtyFlags = 0L;
        }
        // The layout binds no expression: only the pending flags are cleared.
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A new binding starts at -1L, so it reports pending work until its first
            // executeBindings; then 0 gives false, and invalidateAll's 1L gives true again.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 0 is the only flag this layout uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is ignored and returns false.
        return false;
    }
}
