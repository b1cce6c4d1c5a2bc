package databinding;

import F1.r_2;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.section.ConsentSection;
import com.renmetix.androidcore.R;

/**
 * Binding of wizard_welcome_step, the wizard's welcome step: the step's intro text (variable 5, the step, as
 * WizardStepFragment binds every step).
 */
public class WizardWelcomeStepBinding extends r_2 {
    /** The views that the binding finds by id, with their index. */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.wizard_intro, 1);
    }

    public final TextView wizardIntro;
    protected ConsentSection mStep;

    /** Bit 0: the step variable changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Binds an inflated wizard_welcome_step layout: its root and the views it names are taken from the view tree. */
    public WizardWelcomeStepBinding(View root) {
        this(root, r_2.p(root, 2, null, sViewsWithIds));
    }

    private WizardWelcomeStepBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.wizardIntro = (TextView) bindings[1];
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
