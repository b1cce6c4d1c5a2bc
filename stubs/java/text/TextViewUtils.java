package text;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter under the renamed name {@code text.TextViewUtils}
 * (the name the section bindings give it): setText hands on to the real adapter's setText.
 */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    /** TextViewBindingAdapter.setText(view, text). */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
