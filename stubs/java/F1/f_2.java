package F1;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for androidx.databinding.DataBindingUtil under its obfuscated name {@code F1.f_2}: each member hands on
 * to the real DataBindingUtil.
 */
public final class f_2 {
    private f_2() {
    }

    /** inflate(inflater, layoutId, parent, attachToParent); the app's bindings are F1.r_2. */
    public static r_2 c(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
        return (r_2) binding;
    }
}
