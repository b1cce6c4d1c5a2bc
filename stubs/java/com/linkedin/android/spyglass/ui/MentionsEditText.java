package com.linkedin.android.spyglass.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for LinkedIn Spyglass's com.linkedin.android.spyglass.ui.MentionsEditText (no registry serves the
 * library): the text field in which mentions are typed, here a plain EditText that layouts can inflate.
 */
public class MentionsEditText extends EditText {

    public MentionsEditText(Context context) {
        super(context);
    }

    public MentionsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MentionsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
