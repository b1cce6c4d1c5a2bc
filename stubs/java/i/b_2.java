package i;

import android.content.DialogInterface;

/**
 * Stand-in for androidx.appcompat.app.AlertController.AlertParams under its obfuscated name {@code i.b_2}: the
 * parameters a dialog builder ({@link e_2}) collects before it creates the dialog. d is the title, f the message,
 * g and h the positive button's text and listener, i and j the negative button's, and m whether the dialog can be
 * cancelled (true unless set).
 */
public final class b_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean m = true;
}
