package databinding;

import F1.r_2;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import app.ui2.AuthViewModel;
import com.renmetix.androidcore.R;
import localization.LocalizedStrings;
import localization.StringKey;

/**
 * Binding of fragment_login, the login screen: its login button, in the screen's submit colour, with the login
 * button text of the screen's strings, starts the sign-in (launchSignIn with the screen's enabled state).
 */
public class FragmentLoginBinding extends r_2 {
    public final Button loginButton;

    protected AuthViewModel mViewModel;
    /** Bit 0: the viewModel variable changed; bit 1: a full rebind is pending. */
    public long dirtyFlags = -1L;

    /** Takes the views in the order the mapper passes them. */
    public FragmentLoginBinding(Object bindingComponent, View root, Button loginButton) {
        super(0, root, bindingComponent);
        this.loginButton = loginButton;
    }

    /** Binds the inflated fragment_login layout: its root and the views it names are taken from the view tree. */
    public FragmentLoginBinding(View root) {
        this(root, r_2.p(root, 2, null, null));
    }

    private FragmentLoginBinding(View root, Object[] bindings) {
        this(null, root, (Button) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the fragment_login layout and binds it. */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return r_2.m(inflater, R.layout.fragment_login, parent, attachToParent, null);
    }

    public AuthViewModel getViewModel() {
        return mViewModel;
    }

    /** Sets the viewModel variable. */
    public void setViewModel(AuthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setViewModel((AuthViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        AuthViewModel viewModel = mViewModel;
        if ((flags & 3L) != 0L && viewModel != null) {
            LocalizedStrings strings = (LocalizedStrings) viewModel.configLazy.getValue();
            loginButton.setText(strings.getText(StringKey.LOGIN_DEFAULT_LOGIN_BUTTON_TEXT));
            loginButton.setBackgroundTintList(ColorStateList.valueOf(viewModel.style.submitColor));
            loginButton.setOnClickListener(view -> viewModel.launchSignIn(viewModel.enabled));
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
