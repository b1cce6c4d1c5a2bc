package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import app.article.ConsentBase;
import app.section.ConsentSection;
import com.renmetix.androidcore.R;

/**
 * Binding of wizard_welcome_step, the wizard's welcome step: the step's intro text and, when the step names a consent
 * label, the switch that gives or takes back the step's consent (variable 5, the step, as WizardStepFragment binds
 * every step).
 */
public class WizardWelcomeStepBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wizard_intro, 1);
        sViewsWithIds.put(R.id.wizard_consent, 2);
    }

    public final TextView wizardIntro;
    public final CompoundButton wizardConsent;
    protected ConsentSection mStep;

    /** Bit 0: the step variable changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated wizard_welcome_step layout: its root and the views it names are taken from the view tree. */
    public WizardWelcomeStepBinding(View root) {
        this(root, r_2.p(root, 3, null, sViewsWithIds));
    }

    private WizardWelcomeStepBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.wizardIntro = (TextView) bindings[1];
        this.wizardConsent = (CompoundButton) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the wizard_welcome_step layout and binds it. */
    public static WizardWelcomeStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.wizard_welcome_step, parent, attachToParent, null);
    }

    /** Sets the step variable. */
    public void setStep(ConsentSection step) {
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
            setStep((ConsentSection) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ConsentSection step = mStep;
        wizardIntro.setText(step != null ? step.introText : null);
        ConsentBase consent = step != null ? (ConsentBase) step.consentLazy.getValue() : null;
        wizardConsent.setVisibility(step != null && step.consentLabel != null ? View.VISIBLE : View.GONE);
        wizardConsent.setText(step != null ? step.consentLabel : null);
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
        return false;
    }
}
