package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Stand-in for androidx.appcompat.widget.AppCompatButton under its obfuscated name {@code o.n_2}: the real button,
 * built through its (context, attrs) constructor.
 */
public class n_2 extends AppCompatButton {
    public n_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
