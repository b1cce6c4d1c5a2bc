package databinding;

import F1.r_2;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import app.dialog.ConfirmDialogItem;
import app.dialog.DialogItem;
import app.dialog.ListDialogItem;
import app.forms.PollInsertItem;
import app.forms.QuizStyle;
import app.quiz.QuizViewModel;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.engine.table.TableView;
import java.util.List;

/**
 * Binding class shared by the layouts cell_article_thumb, cell_bricks_item_top, cell_poll_insert, quiz_optin_page, quiz_question_page; the mapper tells them apart by
 * the variant number or by the constructor it calls. The two quiz pages bind the page's entry (variable 1), the quiz's
 * style (6) and the quiz (2), as the quiz's pager sets them (ComposeLambdaDispatcher 16): a question page shows the
 * quiz's header title and progress, the question and its answers (a table of the entry's answer rows) and a button
 * that answers it (QuizViewModel.onViewCreated); the opt-in page shows its title, text and its accept and reject
 * labels, accepting going on as the question's button does. The poll insert's cell (variant 2) shows the poll's
 * title, and a click on it opens the poll (PollInsertItem.onClick).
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
    /** The quiz page's entry (variable 1). */
    protected DialogItem mItem;
    /** The quiz's style (variable 6). */
    protected QuizStyle mStyle;
    /** The quiz (variable 2). */
    protected QuizViewModel mViewModel;
    /**
     * Bits 0-2: the quiz's header title, progress and the question's answer sections changed; bits 3-5: the item,
     * style and viewModel variables changed; bit 6: a full rebind is pending.
     */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public QuizPageBinding(Object bindingComponent, View root, Button primaryView, ConstraintLayout contentView, ConstraintLayout containerLayout, Button actionButton, TextView titleView, ConstraintLayout secondaryView, TextView footerView) {
        super(3, root, bindingComponent);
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
        super(3, root, bindingComponent);
        this.primaryView = primaryView;
        this.actionButton = actionButton;
        this.contentView = contentView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.footerLayout = footerLayout;
        this.footerView = footerView;
    }

    /** Binds the inflated layout of the given variant: its root (and the poll cell's title) is taken from the view tree. */
    public QuizPageBinding(View root, int variant) {
        this(root, r_2.p(root, 2, null, null), variant);
    }

    private QuizPageBinding(View root, Object[] bindings, int variant) {
        super(0, root, null);
        this.variant = variant;
        ((View) bindings[0]).setTag(null);
        if (variant == 2) {
            this.titleView = (TextView) bindings[1];
            this.titleView.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    /** Whether this binding holds the poll insert's cell (cell_poll_insert, variant 2). */
    private boolean isPollCell() {
        return primaryView == null && variant == 2;
    }

    /** The poll cell shown (variable 1, as the styled lists set it). */
    protected PollInsertItem mPoll;

    /** Whether this binding holds one of the quiz pages (the cell layouts sharing the class bind no variable). */
    private boolean isQuizPage() {
        return primaryView != null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (isPollCell() && 1 == variableId) {
            mPoll = (PollInsertItem) variable;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(variableId);
            requestRebind();
            return true;
        }
        if (!isQuizPage()) {
            return false;
        }
        long flag;
        if (1 == variableId) {
            mItem = (DialogItem) variable;
            flag = 8L;
        } else if (6 == variableId) {
            mStyle = (QuizStyle) variable;
            flag = 16L;
        } else if (2 == variableId) {
            mViewModel = (QuizViewModel) variable;
            flag = 32L;
        } else {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if (isPollCell()) {
            // The poll's title; a click on the cell opens the poll's table.
            PollInsertItem poll = mPoll;
            if ((flags & (8L | 64L)) != 0) {
                titleView.setText(poll != null ? poll.getTitle() : null);
                getRoot().setOnClickListener(poll != null ? poll::onClick : null);
            }
            return;
        }
        if (!isQuizPage()) {
            return;
        }
        DialogItem item = mItem;
        QuizStyle style = mStyle;
        QuizViewModel viewModel = mViewModel;
        if ((flags & (8L | 64L)) != 0) {
            if (item instanceof ConfirmDialogItem) {
                ConfirmDialogItem optIn = (ConfirmDialogItem) item;
                footerView.setText(optIn.title);
                titleView.setText(optIn.message);
                actionButton.setText(optIn.acceptText);
                ((Button) primaryView).setText(optIn.rejectText);
            } else if (item != null) {
                footerView.setText(item.title);
            }
        }
        if ((flags & (16L | 64L)) != 0 && style != null) {
            if (footerLayout != null) {
                footerLayout.setBackgroundColor(style.headerBackgroundColor);
            } else {
                secondaryView.setBackgroundColor(style.headerBackgroundColor);
            }
            actionButton.setBackgroundTintList(ColorStateList.valueOf(style.footerButtonColor));
            actionButton.setTextColor(style.footerButtonTextColor);
        }
        if ((flags & (32L | 64L)) != 0) {
            actionButton.setOnClickListener(viewModel != null ? viewModel::onViewCreated : null);
        }
        if (primaryView instanceof TableView) {
            if ((flags & (1L | 32L | 64L)) != 0) {
                LiveData header = viewModel != null ? viewModel.headerTitle : null;
                updateLiveDataRegistration(0, header);
                titleView.setText(header != null ? (String) header.getValue() : null);
            }
            if ((flags & (2L | 32L | 64L)) != 0) {
                LiveData progress = viewModel != null ? viewModel.progressPercent : null;
                updateLiveDataRegistration(1, progress);
                Integer percent = progress != null ? (Integer) progress.getValue() : null;
                ((ProgressBar) secondaryView).setProgress(percent != null ? percent : 0);
            }
            if ((flags & (4L | 8L | 64L)) != 0) {
                LiveData sections = item instanceof ListDialogItem ? ((ListDialogItem) item).listItems.getValue().itemsState : null;
                updateLiveDataRegistration(2, sections);
                ((TableView) primaryView).setSections(sections != null ? (List) sections.getValue() : null);
            }
        }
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
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }
}
