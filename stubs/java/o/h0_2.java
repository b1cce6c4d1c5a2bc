package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatToggleButton;

/**
 * Stand-in for androidx.appcompat.widget.AppCompatToggleButton under its obfuscated name {@code o.h0_2}: the real
 * toggle button, built through its (context, attrs) constructor.
 */
public class h0_2 extends AppCompatToggleButton {
    public h0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
