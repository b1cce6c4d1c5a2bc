package callbacks;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ItemViewBinding;
import app.settings2.TableItem;

/**
 * The two-way text listener of ItemViewBinding's text inputs (android:text="@={row.text}"), merged over kind: on each
 * edit, the bound row's value (its text field) becomes the input's text. Kind 4 (variant 2) and 5 (variant 4) are a
 * TextRow's input (subtitleView), kind 8 (the default variant) the HeaderRow's text (titleView); the row is coverView.
 */
public final class BindingCallback implements InverseBindingListener {
    public final ItemViewBinding binding;
    public final int kind;

    public BindingCallback(ItemViewBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        TextView input = (TextView) (this.kind == 8 ? this.binding.titleView : this.binding.subtitleView);
        String value = TextViewBindingAdapter.getTextString(input);
        TableItem row = (TableItem) this.binding.coverView;
        if (row != null) {
            row.text.set(value);
        }
    }
}
