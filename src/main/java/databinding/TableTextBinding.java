package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.binding.MultiClickListener;
import app.profile.rows.AvailabilityRow;
import app.profile.rows.DividerRow;
import app.profile.rows.HeaderRow;
import app.settings2.ItemsProvider;
import app.settings2.TableItem;
import app.style.ColorKey;
import app.style.TextStyle;
import app.ui.BackgroundColorBinder;
import app.ui.ViewUtils;
import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.CircularImageView;

/**
 * Binding class shared by the layouts cell_basic_profile, cell_text_insert, table_birthdate_picker_item, table_dropdown_item, table_key_value_item, table_language_check_box_item, table_profile_availability_status_item; the mapper tells them apart by
 * the variant number or by the constructor it calls. Variant 1 (cell_text_insert) binds an insert cell's title and
 * body, variant 4 (table_key_value_item) a table row's title and value, variant 5 (table_language_check_box_item) a
 * check box row (a language of the language table), variant 2 (table_birthdate_picker_item) a date row as variant 4,
 * variant 6 (table_profile_availability_status_item) the user's availability switch.
 */
public class TableTextBinding extends r_2 {

    public TextView posterTitle;
    public CircularImageView posterImage;
    public TextView posterSubtitle;
    public ConstraintLayout posterListItemLayout;
    /** Which of the layouts sharing this class was bound. */
    public int variant;
    /** Variant 1 (cell_text_insert): the insert's title. */
    public TextView insertTitle;
    /** Variant 1 (cell_text_insert): the insert's body. */
    public TextView insertBody;
    /** Variant 1: the insert cell shown (variable 1, as the styled lists set it). */
    public app.swipe.CellItem item;
    /** Variant 1: the cell's style (variable 6). */
    public app.style.CellStyle style;
    /** Variant 4 (table_key_value_item): the row's title (its key). */
    public TextView keyText;
    /** Variant 4 (table_key_value_item): the row's value. */
    public TextView valueText;
    /** Variant 4: the row shown (variable 1, as the table's adapter sets it), a HeaderRow or another key-value row. */
    public TableItem row;
    /** Variant 5 (table_language_check_box_item): the row's label. */
    public TextView checkBoxTitle;
    /** Variant 5: the row's check box. */
    public CheckBox checkBox;
    /** Variant 6 (table_profile_availability_status_item): the row's title. */
    public TextView availabilityTitle;
    /** Variant 6: the switch's label. */
    public TextView availabilityLabel;
    /** Variant 6: the switch (on: away). */
    public Switch availabilitySwitch;
    /** Variant 6: the current status. */
    public TextView availabilityStatus;
    /** Variant 4: the row's click listener (MultiClickListener kind 15, a HeaderRow's bindView), made once. */
    private MultiClickListener clickListener;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public TableTextBinding(Object bindingComponent, View root, TextView posterTitle, CircularImageView posterImage, TextView posterSubtitle, ConstraintLayout posterListItemLayout) {
        super(0, root, bindingComponent);
        this.posterTitle = posterTitle;
        this.posterImage = posterImage;
        this.posterSubtitle = posterSubtitle;
        this.posterListItemLayout = posterListItemLayout;
    }

    /** Binds the inflated layout of the given variant: its root is taken from the view tree. */
    public TableTextBinding(View root, int variant) {
        this(root, r_2.p(root, variant == 6 ? 5 : variant == 1 || variant == 2 || variant == 4 || variant == 5 ? 3 : 1, null, null), variant);
    }

    private TableTextBinding(View root, Object[] bindings, int variant) {
        super(3, root, null);
        this.variant = variant;
        ((View) bindings[0]).setTag(null);
        if (variant == 1) {
            this.insertTitle = (TextView) bindings[1];
            this.insertTitle.setTag(null);
            this.insertBody = (TextView) bindings[2];
            this.insertBody.setTag(null);
        }
        if (variant == 4 || variant == 2) {
            this.keyText = (TextView) bindings[1];
            this.keyText.setTag(null);
            this.valueText = (TextView) bindings[2];
            this.valueText.setTag(null);
        }
        if (variant == 6) {
            this.availabilityTitle = (TextView) bindings[1];
            this.availabilityTitle.setTag(null);
            this.availabilityLabel = (TextView) bindings[2];
            this.availabilityLabel.setTag(null);
            this.availabilitySwitch = (Switch) bindings[3];
            this.availabilitySwitch.setTag(null);
            this.availabilityStatus = (TextView) bindings[4];
            this.availabilityStatus.setTag(null);
        }
        if (variant == 5) {
            this.checkBoxTitle = (TextView) bindings[1];
            this.checkBoxTitle.setTag(null);
            this.checkBox = (CheckBox) bindings[2];
            this.checkBox.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if ((variant == 1 || this.posterTitle != null) && (variableId == 1 || variableId == 6)) {
            if (variableId == 1) {
                this.item = (app.swipe.CellItem) variable;
            } else {
                this.style = (app.style.CellStyle) variable;
            }
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            h(variableId);
            t();
            return true;
        }
        if ((variant != 4 && variant != 5 && variant != 2 && variant != 6) || variableId != 1) {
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
        if (this.posterTitle != null && flags != 0L) {
            // cell_basic_profile: a person of a list (the likes list's UserListItem): the name in the style's title
            // look, the job title (hidden when none) in its subtitle look, and the profile picture.
            app.swipe.CellItem item = this.item;
            app.style.CellStyle style = this.style;
            com.renmetix.androidcore.engine.database.models.BasicProfile person =
                    item instanceof app.obvavex.cell.UserListItem ? ((app.obvavex.cell.UserListItem) item).user.profile : null;
            ViewUtils.applyTextAppearance(this.posterTitle, style != null ? style.getTitleStyle() : null);
            this.posterTitle.setText(person != null ? person.getFullName() : null);
            ViewUtils.applyTextAppearance(this.posterSubtitle, style != null ? style.getSubtitleStyle() : null);
            this.posterSubtitle.setText(person != null ? person.getJobTitle() : null);
            ViewUtils.setVisible(this.posterSubtitle, person != null && person.getJobTitle() != null);
            ViewUtils.bindImageSource(this.posterImage, person != null ? person.getProfileImageUrl() : null, null, null, null, null, false, false);
            return;
        }
        if (variant == 1 && flags != 0L) {
            // cell_text_insert: the insert's title in the cell style's title look and its body in the body look.
            app.swipe.CellItem item = this.item;
            app.style.CellStyle style = this.style;
            ViewUtils.applyTextAppearance(this.insertTitle, style != null ? style.getTitleStyle() : null);
            this.insertTitle.setText(item != null ? item.getTitle() : null);
            ViewUtils.applyTextAppearance(this.insertBody, style != null ? style.getBodyStyle() : null);
            this.insertBody.setText(item != null ? item.getSubtitle() : null);
            return;
        }
        if (variant == 6 && flags != 0L) {
            // table_profile_availability_status_item: the row's title, the switch's label (its message), the switch on
            // while the user is away (its invalid flag) and the current status (its value); a tap flips it
            // (AvailabilityRow.onClick).
            final TableItem row = this.row;
            B(0, row != null ? row.invalid : null);
            B(1, row != null ? row.text : null);
            B(2, row != null ? row.message : null);
            Object label = row != null ? row.message.get() : null;
            Object status = row != null ? row.text.get() : null;
            this.availabilityTitle.setText(row instanceof AvailabilityRow ? ((AvailabilityRow) row).statusTitle : null);
            this.availabilityLabel.setText(label != null ? label.toString() : null);
            this.availabilitySwitch.setChecked(row != null && row.invalid.get());
            this.availabilityStatus.setText(status != null ? status.toString() : null);
            MultiClickListener click = null;
            if (row instanceof AvailabilityRow) {
                click = new MultiClickListener(19);
                click.target = row;
            }
            ViewUtils.setOnClickListenerOrNull(this.t, click);
            return;
        }
        if (variant == 5 && flags != 0L) {
            // table_language_check_box_item: the row's label (its message), checked when the row is picked (its
            // invalid flag, which the row starts with); a tap reports the row to its table (DividerRow.onClick).
            final TableItem row = this.row;
            B(0, row != null ? row.message : null);
            B(1, row != null ? row.invalid : null);
            Object label = row != null ? row.message.get() : null;
            this.checkBoxTitle.setText(label != null ? label.toString() : null);
            this.checkBox.setChecked(row != null && row.invalid.get());
            MultiClickListener click = null;
            if (row instanceof DividerRow) {
                click = new MultiClickListener(16);
                click.target = row;
            }
            ViewUtils.setOnClickListenerOrNull(this.t, click);
            return;
        }
        if ((variant != 4 && variant != 2) || flags == 0L) {
            // The other layouts bind no expression: only the pending flags are cleared.
            return;
        }
        // table_key_value_item, and table_birthdate_picker_item (a DateQuestion: its label and picked date, a tap opens
        // the date picker through HeaderRow.bindView): the title (the row's title field) in the table's label style and the value (its
        // text field) in its value style; a HeaderRow shows its value in its own style and takes the row's clicks.
        TableItem row = this.row;
        String key = null;
        String value = null;
        TextStyle keyStyle = null;
        TextStyle valueStyle = null;
        int backgroundColor = 0;
        MultiClickListener listener = null;
        F1.i_2 keyField = row != null ? row.title : null;
        F1.i_2 valueField = row != null ? row.text : null;
        B(0, keyField);
        B(1, valueField);
        if (row != null) {
            Object keyValue = keyField.get();
            key = keyValue != null ? keyValue.toString() : null;
            Object valueValue = valueField.get();
            value = valueValue != null ? valueValue.toString() : null;
            ItemsProvider state = row.table.getTableState();
            if (state != null) {
                keyStyle = state.getLabelStyle();
                valueStyle = state.getValueStyle();
                backgroundColor = state.getColor(ColorKey.TEXT_BACKGROUND_COLOR);
            }
            if (row instanceof HeaderRow) {
                valueStyle = ((HeaderRow) row).textStyle();
                listener = this.clickListener;
                if (listener == null) {
                    listener = new MultiClickListener(15);
                    this.clickListener = listener;
                }
                listener.target = row;
            }
        }
        ViewUtils.applyTextAppearance(this.keyText, keyStyle);
        this.keyText.setText(key);
        ViewUtils.applyTextAppearance(this.valueText, valueStyle);
        this.valueText.setText(value);
        BackgroundColorBinder.setBackgroundDrawable(backgroundColor, this.t);
        ViewUtils.setOnClickListenerOrNull(this.t, listener);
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

    /** Variant 4: a change of the row's title (field 0) or value (field 1) rebinds the row. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if ((variant != 4 && variant != 5 && variant != 2 && variant != 6) || (localFieldId != 0 && localFieldId != 1 && localFieldId != 2)) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }
}
