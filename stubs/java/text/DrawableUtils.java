package text;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (android:text), which no registry serves, under
 * its renamed name {@code text.DrawableUtils}: setText, and its other names setTextWithAction and bindText, set the
 * view's text as the real adapter does, leaving it alone when the text is unchanged (so the cursor and any watcher
 * are not disturbed).
 */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** TextViewBindingAdapter.setText(view, text). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (!haveContentsChanged(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    /** setText, under the name the item bindings call it by. */
    public static void setTextWithAction(TextView view, CharSequence text) {
        setText(view, text);
    }

    /** setText, under the name the detail bindings call it by. */
    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }

    private static boolean haveContentsChanged(CharSequence str1, CharSequence str2) {
        if ((str1 == null) != (str2 == null)) {
            return true;
        } else if (str1 == null) {
            return false;
        }
        int length = str1.length();
        if (length != str2.length()) {
            return true;
        }
        for (int i = 0; i < length; i++) {
            if (str1.charAt(i) != str2.charAt(i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * TextViewBindingAdapter.setTextWatcher(view, null, null, after, textAttrChanged): the two-way android:text of a
     * generated binding, which tells textAttrChanged of each edit so the binding writes the text back.
     */
    public static void setQueryListener(TextView view, androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged after,
            androidx.databinding.InverseBindingListener textAttrChanged) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(view, null, null, after, textAttrChanged);
    }
}
