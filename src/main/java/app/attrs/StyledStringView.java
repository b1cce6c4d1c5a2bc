/*
 * Extends g_2 with one string attribute: x lets the superclass read its own attributes, then reads
 * entry 0 of ViewAttributes.styleable into value. Equality and hashing combine the superclass
 * result with value.
 */
package app.attrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.dispatch3.L_2;

import nb.Intrinsics;

import r2.g_2;

public final class StyledStringView extends g_2 {
    /**
     * Null until x runs, and it stays null when the attribute is absent from the XML.
     */
    public String value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof StyledStringView)) {
            return false;
        }
        return super.equals(other) && Intrinsics.b(this.value, ((StyledStringView) other).value);
    }

    @Override
    public final int hashCode() {
        int hash = super.hashCode() * 31;
        String str = this.value;
        return hash + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void x(Context context, AttributeSet attrs) {
        Intrinsics.g(context, "context");
        super.x(context, attrs);
        // No default style attribute or default style resource is passed (both 0), and the
        // TypedArray is recycled right after the single read.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, ViewAttributes.styleable, 0, 0);
        this.value = typedArrayObtainStyledAttributes.getString(0);
        typedArrayObtainStyledAttributes.recycle();
    }

    public StyledStringView(L_2 navigator) {
        super(navigator);
    }
}
