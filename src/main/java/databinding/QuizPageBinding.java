package databinding;

import F1.r_2;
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
 * Binding class shared by the layouts cell_article_thumb, cell_bricks_item_top, cell_poll_insert, quiz_optin_page, quiz_question_page; the mapper tells them apart by
 * the variant number or by the constructor it calls.
 */
public class QuizPageBinding extends r_2 {

    public View primaryView;
    public ConstraintLayout contentView;
    public ConstraintLayout containerLayout;
    public Button actionButton;
    public TextView titleView;
    public View secondaryView;
    public TextView footerView;
    public ConstraintLayout footerLayout;
    /** Which of the layouts sharing this class was bound. */
    public int variant;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public QuizPageBinding(Object bindingComponent, View root, Button primaryView, ConstraintLayout contentView, ConstraintLayout containerLayout, Button actionButton, TextView titleView, ConstraintLayout secondaryView, TextView footerView) {
        super(0, root, bindingComponent);
        this.primaryView = primaryView;
        this.contentView = contentView;
        this.containerLayout = containerLayout;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.secondaryView = secondaryView;
        this.footerView = footerView;
    }

    /** Takes the views in the order the mapper passes them. */
    public QuizPageBinding(Object bindingComponent, View root, TableView primaryView, Button actionButton, ConstraintLayout contentView, ProgressBar secondaryView, TextView titleView, ConstraintLayout containerLayout, ConstraintLayout footerLayout, TextView footerView) {
        super(0, root, bindingComponent);
        this.primaryView = primaryView;
        this.actionButton = actionButton;
        this.contentView = contentView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.footerLayout = footerLayout;
        this.footerView = footerView;
    }

    /** Binds the inflated layout of the given variant: its root is taken from the view tree. */
    public QuizPageBinding(View root, int variant) {
        this(root, r_2.p(root, 1, null, null), variant);
    }

    private QuizPageBinding(View root, Object[] bindings, int variant) {
        super(0, root, null);
        this.variant = variant;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The layout binds no expression: only the pending flags are cleared.
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
