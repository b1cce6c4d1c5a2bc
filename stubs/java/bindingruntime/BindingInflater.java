package bindingruntime;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Stand-in for androidx.databinding.DataBindingUtil under the renamed name {@code bindingruntime.BindingInflater}:
 * inflate hands on to DataBindingUtil.inflate.
 */
public final class BindingInflater {
    private BindingInflater() {
    }

    /** DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent). */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }
}
