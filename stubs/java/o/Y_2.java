package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for androidx.appcompat.widget.AppCompatTextView under its obfuscated name {@code o.Y_2}: the real text
 * view, built through its (context, attrs) and (context, attrs, defStyleAttr) constructors.
 */
public class Y_2 extends AppCompatTextView {
    public Y_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Y_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
