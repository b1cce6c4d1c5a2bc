package listeners;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ItemViewBinding;
import app.settings2.TableItem;

/**
 * The two-way text listener of ItemViewBinding's other inputs, merged over kind: on each edit, the bound row's value
 * (its text field) becomes the input's text. Kind 22 (variant 3) is a TitleQuestion's input (subtitleView, row in
 * coverView), kind 24 (variant 7) the image row's text (titleView, row in container). Kind 23 (variant 5) serves an
 * input whose binding keeps no row (its setVariable only checks the value), so its edits stay in the view.
 */
public final class BindingListener implements InverseBindingListener {
    public final ItemViewBinding binding;
    public final int kind;

    public BindingListener(ItemViewBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        TableItem row;
        TextView input;
        switch (this.kind) {
            case 22:
                input = (TextView) this.binding.subtitleView;
                row = (TableItem) this.binding.coverView;
                break;
            case 24:
                input = (TextView) this.binding.titleView;
                row = (TableItem) this.binding.container;
                break;
            default:
                return;
        }
        String value = TextViewBindingAdapter.getTextString(input);
        if (row != null) {
            row.text.set(value);
        }
    }
}
