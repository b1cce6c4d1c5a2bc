package databinding;

import F1.r_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.TextView;
import app.ads.AdBanner;
import app.ads.AdInfo;
import app.binding.MultiClickListener;
import app.profile.rows.ImageQuestion;
import app.profile.rows.PollQuestion;
import app.profile.rows.SliderQuestion;
import app.settings2.TableItem;
import app.ui.ViewUtils;
import com.renmetix.androidcore.engine.table.row.SwitchTableItem;
import app.section.TaxonomyItem;
import app.settings.PreferenceOption;
import app.settings.TaxonomySectionViewModel;
import com.renmetix.androidcore.R;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Binding class shared by the layouts cell_ad_insert, greeting_nav_bar, table_edit_key_mentions_value_item, table_progressbar_item, table_rating_item, table_switch_item, table_warning_banner_item, wizard_preference_options_step; the mapper tells them apart by
 * the variant number or by the constructor it calls. Variant 7 (wizard_preference_options_step) binds the options of
 * a taxonomy step as check boxes; variant 5 (table_switch_item) binds a settings switch row, variant 3
 * (table_progressbar_item) a poll's answer with its share of the votes, variant 4 (table_rating_item) a survey's
 * rating, variant 0 (cell_ad_insert) an ad banner's picture; the other layouts bind no expression.
 */
public class GenericCellBinding extends r_2 {

    /** Which of the layouts sharing this class was bound. */
    public int variant;
    /** Variant 7 (wizard_preference_options_step): the list the option check boxes go in. */
    public LinearLayout optionsList;
    /** Variant 7: the wizard step shown (variable 5, as the wizard's step screen sets it). */
    public TaxonomyItem step;
    /** Variant 5 (table_switch_item): the row's label. */
    public TextView switchTitle;
    /** Variant 5: the row's switch. */
    public Switch switchView;
    /** Variant 3 (table_progressbar_item): the answer's text. */
    public TextView answerTitle;
    /** Variant 3: the answer's share of the votes. */
    public ProgressBar answerShare;
    /** Variant 4 (table_rating_item): the rating. */
    public RatingBar ratingBar;
    /** Variant 0 (cell_ad_insert): the ad's picture. */
    public ImageView adImage;
    /** Variant 0: the ad banner shown (variable 1, as the styled lists set their cells). */
    public AdBanner ad;
    /** Variants 3, 4 and 5: the row shown (variable 1, as the table view binds its rows): an ImageQuestion or a SwitchTableItem. */
    public TableItem row;
    /** Bit 0: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds the inflated layout of the given variant: its root is taken from the view tree. */
    public GenericCellBinding(View root, int variant) {
        this(root, r_2.p(root, variant == 7 || variant == 4 || variant == 0 ? 2 : variant == 5 || variant == 3 ? 3 : 1, null, null), variant);
    }

    private GenericCellBinding(View root, Object[] bindings, int variant) {
        super(variant == 5 ? 3 : 2, root, null);
        this.variant = variant;
        ((View) bindings[0]).setTag(null);
        if (variant == 7) {
            this.optionsList = (LinearLayout) bindings[1];
            this.optionsList.setTag(null);
        }
        if (variant == 3) {
            this.answerTitle = (TextView) bindings[1];
            this.answerTitle.setTag(null);
            this.answerShare = (ProgressBar) bindings[2];
            this.answerShare.setTag(null);
        }
        if (variant == 0) {
            this.adImage = (ImageView) bindings[1];
            this.adImage.setTag(null);
        }
        if (variant == 4) {
            this.ratingBar = (RatingBar) bindings[1];
            this.ratingBar.setTag(null);
        }
        if (variant == 5) {
            this.switchTitle = (TextView) bindings[1];
            this.switchTitle.setTag(null);
            this.switchView = (Switch) bindings[2];
            this.switchView.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variant == 0 && variableId == 1) {
            this.ad = (AdBanner) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            h(1);
            t();
            return true;
        }
        if ((variant == 5 || variant == 3 || variant == 4) && variableId == 1) {
            this.row = (TableItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            h(1);
            t();
            return true;
        }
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
        if (variant == 5 && flags != 0L) {
            bindSwitchRow();
            return;
        }
        if (variant == 0 && flags != 0L) {
            // cell_ad_insert: the picture of the ad's portrait layout (its source), described as the banner is.
            AdInfo info = this.ad != null ? (AdInfo) this.ad.adData.adInfo.getValue() : null;
            this.adImage.setContentDescription(this.ad != null ? this.ad.bannerDescription : null);
            ViewUtils.loadImage(this.adImage, info != null ? info.source : null, null, null, null, null, false, false);
            AdBanner banner = this.ad;
            // A tap opens the ad's link (ActionHandler.handleAdClick).
            this.adImage.setOnClickListener(banner == null ? null : view -> BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(),
                    CoroutineStart.DEFAULT, (scope, continuation) -> banner.getContext().navigator().handleAdClick(view, banner.adData, continuation)));
            return;
        }
        if (variant == 3 && flags != 0L) {
            // table_progressbar_item: a poll's answer (its title) over a bar at its share of the votes in percent (its
            // answer, which the poll sets as it builds the row).
            TableItem row = this.row;
            B(0, row != null ? row.title : null);
            Object title = row != null ? row.title.get() : null;
            Double share = row instanceof PollQuestion ? (Double) ((PollQuestion) row).answer.d() : null;
            this.answerTitle.setText(title != null ? title.toString() : null);
            this.answerShare.setProgress(share != null ? (int) Math.round(share) : 0);
            return;
        }
        if (variant == 4 && flags != 0L) {
            // table_rating_item: a survey's rating, up to the row's maximum in whole steps; a change of the rating is
            // the row's current value, which the survey sends as its answer.
            final SliderQuestion slider = this.row instanceof SliderQuestion ? (SliderQuestion) this.row : null;
            this.ratingBar.setOnRatingBarChangeListener(null);
            if (slider != null) {
                this.ratingBar.setNumStars(Math.max(slider.maxValue, 1));
                this.ratingBar.setMax(Math.max(slider.maxValue, 1));
                this.ratingBar.setRating(slider.currentValue);
                this.ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> slider.currentValue = rating);
            }
            return;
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

    /**
     * table_switch_item: the row's label (its message), the switch on when the row is (an ImageQuestion's invalid
     * flag, which the offline and notification tables save; a SwitchTableItem's checked value), enabled as the row
     * is; a tap on the row flips it (ImageQuestion.onClick, SwitchTableItem.toggle).
     */
    private void bindSwitchRow() {
        final TableItem row = this.row;
        B(0, row != null ? row.message : null);
        B(1, row != null ? row.invalid : null);
        B(2, row != null ? row.enabled : null);
        Object label = row != null ? row.message.get() : null;
        boolean checked = false;
        if (row instanceof SwitchTableItem) {
            checked = Boolean.TRUE.equals(((SwitchTableItem) row).getChecked().getValue());
        } else if (row != null) {
            checked = row.invalid.get();
        }
        boolean enabled = row == null || row.enabled.get();
        this.switchTitle.setText(label != null ? label.toString() : null);
        this.switchView.setChecked(checked);
        this.switchView.setEnabled(enabled);
        this.switchTitle.setEnabled(enabled);
        View.OnClickListener listener = null;
        if (row instanceof ImageQuestion) {
            MultiClickListener click = new MultiClickListener(23);
            click.target = row;
            listener = click;
        } else if (row instanceof SwitchTableItem) {
            listener = view -> {
                ((SwitchTableItem) row).toggle();
                invalidateAll();
            };
        }
        this.t.setOnClickListener(enabled ? listener : null);
        this.t.setClickable(enabled && listener != null);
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
        // Variant 5: a change of the row's label (field 0), state (field 1) or enabled flag (field 2) rebinds it;
        // variant 3: a change of the answer's title (field 0).
        if ((variant == 5 && localFieldId >= 0 && localFieldId <= 2) || (variant == 3 && localFieldId == 0)) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        if (variant != 7 || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }
}
