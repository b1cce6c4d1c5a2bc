/*
 * Subclass of n_2 that passes context and attributes through unchanged; IconButtonGroup uses it as
 * its icon button.
 */
package app.torrinor;

import android.content.Context;
import android.util.AttributeSet;

import o.n_2;

public final class ToolbarChip extends n_2 {

    public ToolbarChip(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
