package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.MultiClickListener;
import app.binding.RowClickListener;
import app.profile.rows.ProfileQuestion;
import androidx.lifecycle.LiveData;
import app.profile.rows.ProgressQuestion;
import app.profile.rows.TextQuestion;
import app.settings2.TableItem;
import app.style.CellStyle;
import app.style.ColorKey;
import app.swipe.CellItem;
import app.ui.ViewUtils;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.CircularImageView;

/**
 * Binding class shared by the layouts cell_agenda_header, cell_channels_section_header, cell_image_insert, cell_profile_placeholder, cell_tag_item, table_check_box_item, table_profile_full_picture_item, table_progress_item, wizard_profile_picker_step; the mapper tells them apart by
 * the variant number or by the constructor it calls. Variant 5 (table_check_box_item) binds a check box row of a
 * table, variant 7 (table_progress_item) the offline table's download progress row, variant 1
 * (cell_channels_section_header) the channels index's section header row (its title and intro), variant 6
 * (table_profile_full_picture_item) the profile form's picture row (ProfileQuestion); the others bind no expression.
 */
public class ListCellBinding extends r_2 {

    public View contentView;
    public ConstraintLayout itemLayout;
    public ImageView indicatorView;
    /** Which of the layouts sharing this class was bound. */
    public int variant;
    /** Variants 5 and 7: the row's text. */
    public TextView rowText;
    /** Variant 5 (table_check_box_item): the row's check box. */
    public CheckBox checkBox;
    /** Variant 7 (table_progress_item): the row's progress bar. */
    public ProgressBar progressBar;
    /** Variants 5, 6 and 7: the row shown (variable 1, as the table view binds its rows). */
    public TableItem row;
    /** Variant 1: the header's title and intro texts. */
    public TextView titleText;
    public TextView introText;
    /** Variant 1: the section row shown (variable 1) and its style (variable 6), as the index's item binder sets them. */
    public CellItem item;
    public CellStyle style;
    /** Variant 6: the user's picture, name and job title. */
    public ImageView pictureView;
    public TextView nameText;
    public TextView jobTitleText;
    /** Variant 6: the row's click listener (handed to its table), made on the first bind. */
    private RowClickListener rowClick;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public ListCellBinding(Object bindingComponent, View root, CircularImageView contentView, ConstraintLayout itemLayout) {
        super(0, root, bindingComponent);
        this.contentView = contentView;
        this.itemLayout = itemLayout;
    }

    /** Takes the views in the order the mapper passes them. */
    public ListCellBinding(Object bindingComponent, View root, ImageView indicatorView, ConstraintLayout itemLayout, TextView contentView) {
        super(0, root, bindingComponent);
        this.indicatorView = indicatorView;
        this.itemLayout = itemLayout;
        this.contentView = contentView;
    }

    /** Binds the inflated layout of the given variant: its root is taken from the view tree. */
    public ListCellBinding(View root, int variant) {
        this(root, r_2.p(root, variant == 6 ? 4 : variant == 1 || variant == 5 || variant == 7 ? 3 : 1, null, null), variant);
    }

    private ListCellBinding(View root, Object[] bindings, int variant) {
        super(variant == 5 || variant == 7 ? 3 : variant == 6 ? 2 : 0, root, null);
        this.variant = variant;
        ((View) bindings[0]).setTag(null);
        if (variant == 6) {
            this.pictureView = (ImageView) bindings[1];
            this.pictureView.setTag(null);
            this.nameText = (TextView) bindings[2];
            this.nameText.setTag(null);
            this.jobTitleText = (TextView) bindings[3];
            this.jobTitleText.setTag(null);
        }
        if (variant == 1) {
            this.titleText = (TextView) bindings[1];
            this.titleText.setTag(null);
            this.introText = (TextView) bindings[2];
            this.introText.setTag(null);
        }
        if (variant == 5 || variant == 7) {
            this.rowText = (TextView) bindings[1];
            this.rowText.setTag(null);
            ((View) bindings[2]).setTag(null);
            if (variant == 5) {
                this.checkBox = (CheckBox) bindings[2];
            } else {
                this.progressBar = (ProgressBar) bindings[2];
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variant == 1 && (variableId == 1 || variableId == 6)) {
            if (variableId == 1) {
                this.item = (CellItem) variable;
            } else {
                this.style = (CellStyle) variable;
            }
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            h(variableId);
            t();
            return true;
        }
        if ((variant != 5 && variant != 6 && variant != 7) || variableId != 1) {
            return false;
        }
        this.row = (TableItem) variable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        h(1);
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
        if (flags != 0L && variant == 1) {
            // cell_channels_section_header: the section's title over its intro (hidden when it has none), in the
            // colors of its style.
            CellItem section = this.item;
            String intro = section != null ? section.getIntroText() : null;
            this.titleText.setText(section != null ? section.getTitle() : null);
            this.introText.setText(intro);
            ViewUtils.setVisible(this.introText, intro != null);
            if (this.style != null) {
                this.titleText.setTextColor(this.style.getColor(ColorKey.TITLE_TEXT_COLOR));
                this.introText.setTextColor(this.style.getColor(ColorKey.TEXT_COLOR));
            }
            return;
        }
        if (flags != 0L && variant == 6) {
            // table_profile_full_picture_item: the user's name, job title (hidden when none) and picture (the picked
            // one's cached path, else its uri or the user's image url, else the placeholder); while the row is enabled,
            // a tap hands it to its table (RowClickListener), which lets the user pick a new picture.
            ProfileQuestion question = row instanceof ProfileQuestion ? (ProfileQuestion) row : null;
            LiveData imageUri = question != null ? question.avatarState.imageUri : null;
            LiveData cachedImageUri = question != null ? question.avatarState.cachedImageUri : null;
            updateLiveDataRegistration(0, imageUri);
            updateLiveDataRegistration(1, cachedImageUri);
            Object cachedPath = cachedImageUri != null ? cachedImageUri.getValue() : null;
            Object picture = cachedPath != null ? cachedPath : imageUri != null ? imageUri.getValue() : null;
            this.nameText.setText(question != null ? question.fullName : null);
            this.jobTitleText.setText(question != null ? question.jobTitle : null);
            ViewUtils.setVisible(this.jobTitleText, question != null && question.jobTitle != null);
            ViewUtils.bindImageSource(this.pictureView, picture, question != null ? question.fallbackPlaceholder : null, null, null, null, false, false);
            if (question != null && question.enabled.get()) {
                if (this.rowClick == null) {
                    this.rowClick = new RowClickListener(1);
                }
                this.rowClick.target = question;
                ViewUtils.setOnClickListenerOrNull(this.t, this.rowClick);
            } else {
                ViewUtils.setOnClickListenerOrNull(this.t, null);
            }
            if (question != null) {
                ViewUtils.applyTextAppearance(this.nameText, question.fallbackAvatar.getTitleStyle());
                ViewUtils.applyTextAppearance(this.jobTitleText, question.fallbackAvatar.getSubtitleStyle());
            }
            return;
        }
        if (flags == 0L || (variant != 5 && variant != 7)) {
            // The other layouts bind no expression: only the pending flags are cleared.
            return;
        }
        final TableItem row = this.row;
        if (variant == 5) {
            // table_check_box_item: the row's label (its message), checked when the row is picked (its invalid flag,
            // which the row starts with); a tap reports the row to its table (TextQuestion.onClick).
            B(0, row != null ? row.message : null);
            B(1, row != null ? row.invalid : null);
            Object label = row != null ? row.message.get() : null;
            this.rowText.setText(label != null ? label.toString() : null);
            this.checkBox.setChecked(row != null && row.invalid.get());
            MultiClickListener click = null;
            if (row instanceof TextQuestion) {
                click = new MultiClickListener(14);
                click.target = row;
            }
            ViewUtils.setOnClickListenerOrNull(this.t, click);
            return;
        }
        // table_progress_item: the row's text (its value: the progress label, then "index/total" while a download
        // runs) over a bar at its progress (0 to 100); the row shows while its visible flag is set.
        ProgressQuestion progressRow = row instanceof ProgressQuestion ? (ProgressQuestion) row : null;
        B(0, row != null ? row.text : null);
        B(1, progressRow != null ? progressRow.progress : null);
        B(2, progressRow != null ? progressRow.visible : null);
        Object text = row != null ? row.text.get() : null;
        this.rowText.setText(text != null ? text.toString() : null);
        this.progressBar.setProgress(progressRow != null ? progressRow.progress.get() : 0);
        ViewUtils.setVisible(this.t, progressRow != null && progressRow.visible.get());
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
        // Variants 5 and 7: a change of a field the row reads (0 to 2) rebinds it; variant 6: its picture (0 and 1).
        if ((variant == 5 || variant == 7 || variant == 6 && localFieldId <= 1) && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
