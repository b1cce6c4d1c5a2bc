package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import app.article.ConsentBase;
import app.section.ArticleItem;
import com.renmetix.androidcore.R;

/**
 * Binding of wizard_article_step, the wizard's article step: once the step has loaded (its state, observed as field
 * 0), the switch that gives or takes back the step's consent, shown when the consent has a label (variable 5, the
 * step, as WizardStepFragment binds every step).
 */
public class WizardArticleStepBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wizard_consent, 1);
    }

    public final CompoundButton wizardConsent;
    protected ArticleItem mStep;

    /** Bit 0: the step variable or its state changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated wizard_article_step layout: its root and the views it names are taken from the view tree. */
    public WizardArticleStepBinding(View root) {
        this(root, r_2.p(root, 2, null, sViewsWithIds));
    }

    private WizardArticleStepBinding(View root, Object[] bindings) {
        super(1, root, null);
        this.wizardConsent = (CompoundButton) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the wizard_article_step layout and binds it. */
    public static WizardArticleStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.wizard_article_step, parent, attachToParent, null);
    }

    /** Sets the step variable. */
    public void setStep(ArticleItem step) {
        this.mStep = step;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 5 is the step variable WizardStepFragment sets.
        if (variableId == 5) {
            setStep((ArticleItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ArticleItem step = mStep;
        updateRegistration(0, step != null ? step.getState() : null);
        ConsentBase consent = step != null ? step.consent : null;
        String label = consent != null ? consent.getConsentLabel() : null;
        wizardConsent.setVisibility(label != null ? View.VISIBLE : View.GONE);
        wizardConsent.setText(label);
        wizardConsent.setOnCheckedChangeListener(null);
        wizardConsent.setChecked(consent != null && consent.hasConsent());
        wizardConsent.setOnCheckedChangeListener(consent == null ? null : (button, checked) -> consent.setConsent(checked));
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The step's state changed (its load ended, or its consent): bind the switch again.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
