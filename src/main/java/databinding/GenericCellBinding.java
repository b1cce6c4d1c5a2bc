package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import app.section.TaxonomyItem;
import app.settings.PreferenceOption;
import app.settings.TaxonomySectionViewModel;
import com.renmetix.androidcore.R;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Binding class shared by the layouts cell_ad_insert, greeting_nav_bar, table_edit_key_mentions_value_item, table_progressbar_item, table_rating_item, table_switch_item, table_warning_banner_item, wizard_preference_options_step; the mapper tells them apart by
 * the variant number or by the constructor it calls. Variant 7 (wizard_preference_options_step) binds the options of
 * a taxonomy step as check boxes; the other layouts bind no expression.
 */
public class GenericCellBinding extends r_2 {

    /** Which of the layouts sharing this class was bound. */
    public int variant;
    /** Variant 7 (wizard_preference_options_step): the list the option check boxes go in. */
    public LinearLayout optionsList;
    /** Variant 7: the wizard step shown (variable 5, as the wizard's step screen sets it). */
    public TaxonomyItem step;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds the inflated layout of the given variant: its root is taken from the view tree. */
    public GenericCellBinding(View root, int variant) {
        this(root, r_2.p(root, variant == 7 ? 2 : 1, null, null), variant);
    }

    private GenericCellBinding(View root, Object[] bindings, int variant) {
        super(2, root, null);
        this.variant = variant;
        ((View) bindings[0]).setTag(null);
        if (variant == 7) {
            this.optionsList = (LinearLayout) bindings[1];
            this.optionsList.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variant != 7 || variableId != 5) {
            return false;
        }
        this.step = (TaxonomyItem) variable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        h(5);
        t();
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if (variant != 7 || flags == 0L) {
            // The other layouts bind no expression: only the pending flags are cleared.
            return;
        }
        // wizard_preference_options_step: one check box per option of the step's model (its label), checked when
        // the option's value is picked; a tap picks or unpicks it through the model.
        TaxonomyItem step = this.step;
        final TaxonomySectionViewModel model = step != null ? (TaxonomySectionViewModel) step.handlerLazy.getValue() : null;
        A(0, model != null ? model.options : null);
        A(1, model != null ? model.selected : null);
        List<PreferenceOption> options = model != null ? model.options.getValue() : null;
        Set<String> selected = model != null ? model.selected.getValue() : null;
        if (options == null) {
            options = Collections.emptyList();
        }
        if (selected == null) {
            selected = Collections.emptySet();
        }
        this.optionsList.removeAllViews();
        for (final PreferenceOption option : options) {
            CheckBox box = new CheckBox(this.optionsList.getContext());
            box.setText(option.label);
            box.setChecked(selected.contains(option.tag));
            box.setOnClickListener(view -> model.toggle(option.tag));
            this.optionsList.addView(box);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Variant 7: a change of the offered options (field 0) or of the picked values (field 1) rebinds the list.
        if (variant != 7 || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }
}
