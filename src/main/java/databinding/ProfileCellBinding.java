package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.CircularImageView;
import android.content.res.ColorStateList;
import app.dialog.DialogItem;
import app.forms.QuizStyle;
import app.quiz.QuizViewModel;

/**
 * Binding class shared by the layouts cell_profile, notification_cell_item, quiz_text_page, table_quiz_result_item; the mapper tells them apart by
 * the variant number or by the constructor it calls. quiz_text_page (the constructor with a Button) binds a quiz's
 * text page as the quiz pager sets it: the item's title in the header and its message, in the quiz style's colours,
 * with the button that answers the page (QuizViewModel.onViewCreated).
 */
public class ProfileCellBinding extends r_2 {

    public TextView titleView;
    public View accessoryView;
    public View leadingView;
    public TextView subtitleView;
    public ConstraintLayout containerLayout;
    public View secondaryView;
    public View spacerView;
    public View indicatorView;
    /** Which of the layouts sharing this class was bound. */
    public int variant;
    /** quiz_text_page: the page (variable 1), the quiz's style (variable 6) and its view model (variable 2). */
    public DialogItem item;
    public QuizStyle style;
    public QuizViewModel viewModel;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public ProfileCellBinding(Object bindingComponent, View root, TextView titleView, ImageView accessoryView, CircularImageView leadingView, TextView subtitleView, ConstraintLayout containerLayout, View secondaryView, View spacerView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.accessoryView = accessoryView;
        this.leadingView = leadingView;
        this.subtitleView = subtitleView;
        this.containerLayout = containerLayout;
        this.secondaryView = secondaryView;
        this.spacerView = spacerView;
    }

    /** Takes the views in the order the mapper passes them. */
    public ProfileCellBinding(Object bindingComponent, View root, TextView titleView, ImageView accessoryView, View secondaryView, View spacerView, ConstraintLayout containerLayout, View leadingView, TextView subtitleView, View indicatorView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.accessoryView = accessoryView;
        this.secondaryView = secondaryView;
        this.spacerView = spacerView;
        this.containerLayout = containerLayout;
        this.leadingView = leadingView;
        this.subtitleView = subtitleView;
        this.indicatorView = indicatorView;
    }

    /** Takes the views in the order the mapper passes them. */
    public ProfileCellBinding(Object bindingComponent, View root, Button accessoryView, ConstraintLayout containerLayout, ConstraintLayout leadingView, TextView titleView, ConstraintLayout secondaryView, TextView subtitleView) {
        super(0, root, bindingComponent);
        this.accessoryView = accessoryView;
        this.containerLayout = containerLayout;
        this.leadingView = leadingView;
        this.titleView = titleView;
        this.secondaryView = secondaryView;
        this.subtitleView = subtitleView;
    }

    /** Binds an inflated table_quiz_result_item layout: its root is taken from the view tree. */
    public ProfileCellBinding(View root) {
        this(root, r_2.p(root, 1, null, null), -1);
    }

    private ProfileCellBinding(View root, Object[] bindings, int variant) {
        super(0, root, null);
        this.variant = variant;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (!(this.accessoryView instanceof Button) || (variableId != 1 && variableId != 2 && variableId != 6)) {
            return false;
        }
        if (variableId == 1) {
            this.item = (DialogItem) variable;
        } else if (variableId == 6) {
            this.style = (QuizStyle) variable;
        } else {
            this.viewModel = (QuizViewModel) variable;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        h(variableId);
        t();
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if (flags == 0L || !(this.accessoryView instanceof Button)) {
            // The other layouts bind no expression: only the pending flags are cleared.
            return;
        }
        Button button = (Button) this.accessoryView;
        DialogItem item = this.item;
        QuizStyle style = this.style;
        QuizViewModel viewModel = this.viewModel;
        this.subtitleView.setText(item != null ? item.title : null);
        this.titleView.setText(item != null ? item.message : null);
        if (style != null) {
            this.secondaryView.setBackgroundColor(style.headerBackgroundColor);
            button.setBackgroundTintList(ColorStateList.valueOf(style.footerButtonColor));
            button.setTextColor(style.footerButtonTextColor);
        }
        button.setOnClickListener(viewModel != null ? viewModel::onViewCreated : null);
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
