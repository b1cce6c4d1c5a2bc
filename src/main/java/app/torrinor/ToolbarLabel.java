/*
 * Serves as the value label inside IconButtonGroup and CheckableGroup, and also as a plain view
 * built from context and attributes. The two group constructors make the label fill the group's
 * height with vertically centered text, style it from the CellStyle, set a foreground from the
 * theme's selectableItemBackground and attach the optional click function. Only the plain view
 * reapplies a line height when a text appearance is set, reading it through resolveDimension.
 */
package app.torrinor;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import mb.k;

import o.Y_2;

import app.style.CellStyle;
import app.style.TextStyle;
import profile.actions.DimensionUtils;

public final class ToolbarLabel extends Y_2 {
    /* 0: label of an icon button group, 1: label of a checkable group, 2: plain text view. */
    public final int mode;

    public ToolbarLabel(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.mode = 2;
    }

    public ToolbarLabel(IconButtonGroup iconButtonGroup, CellStyle cellStyle, Integer tintColor, k onClick, Context context) {
        super(context, (AttributeSet) null);
        this.mode = 0;
        // Reads the group's default params, so the group's own super constructor must already have
        // run, as it has when this is called from the group's constructor.
        LinearLayout.LayoutParams defaultLayoutParams = IconButtonGroup.defaultLayoutParams(iconButtonGroup);
        defaultLayoutParams.setMargins(0, 0, 0, 0);
        int padding = DimensionUtils.dpToPx(iconButtonGroup, 8);
        setPadding(padding, padding, padding, padding);
        // Gravity 16 is CENTER_VERTICAL and height -1 is MATCH_PARENT, so the label fills the row
        // height and centers its text beside the icon.
        defaultLayoutParams.gravity = 16;
        defaultLayoutParams.height = -1;
        setLayoutParams(defaultLayoutParams);
        setGravity(16);
        setAllCaps(false);
        if (cellStyle != null) {
            TextStyle textStyle = cellStyle.getTextStyle();
            setTextSize(textStyle.textSize);
            setTypeface(textStyle.typeface);
            // The tint replaces the style's text color only when the group opts in and a tint is
            // given. With no CellStyle none of the text attributes are set, and the view keeps its
            // defaults.
            if (!iconButtonGroup.getUseTintColorForLabel() || tintColor == null) {
                setTextColor(textStyle.color);
            } else {
                setTextColor(tintColor.intValue());
            }
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        setForeground(tb.F_2.z(context, typedValue.resourceId));
        // Without a function no click listener is set.
        setOnClickListener(onClick != null ? new ToolbarClickListener(3, onClick) : null);
    }

    /**
     * Same setup as the IconButtonGroup constructor, except that it reads CheckableGroup's flag
     * and params and uses listener mode 5.
     */
    public ToolbarLabel(CheckableGroup checkableGroup, CellStyle cellStyle, Integer tintColor, k onClick, Context context) {
        super(context, (AttributeSet) null);
        this.mode = 1;
        LinearLayout.LayoutParams defaultLayoutParams = CheckableGroup.defaultLayoutParams(checkableGroup);
        defaultLayoutParams.setMargins(0, 0, 0, 0);
        int padding = DimensionUtils.dpToPx(checkableGroup, 8);
        setPadding(padding, padding, padding, padding);
        defaultLayoutParams.gravity = 16;
        defaultLayoutParams.height = -1;
        setLayoutParams(defaultLayoutParams);
        if (cellStyle != null) {
            TextStyle textStyle = cellStyle.getTextStyle();
            setTextSize(textStyle.textSize);
            setTypeface(textStyle.typeface);
            if (!checkableGroup.getUseTintColorForLabel() || tintColor == null) {
                setTextColor(textStyle.color);
            } else {
                setTextColor(tintColor.intValue());
            }
        }
        setGravity(16);
        setAllCaps(false);
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        setForeground(tb.F_2.z(context, typedValue.resourceId));
        setOnClickListener(onClick != null ? new ToolbarClickListener(5, onClick) : null);
    }

    /* Returns the first non-negative dimension among the given indices; type 2 values are theme attribute references. */
    public static int resolveDimension(Context context, TypedArray typedArray, int... indices) {
        int dimension = -1;
        for (int i = 0; i < indices.length && dimension < 0; i++) {
            int index = indices[i];
            TypedValue typedValue = new TypedValue();
            // Type 2 is TypedValue.TYPE_ATTRIBUTE: data holds an attribute id, which is resolved
            // against the current theme.
            if (typedArray.getValue(index, typedValue) && typedValue.type == 2) {
                TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
                dimension = obtainStyledAttributes.getDimensionPixelSize(0, -1);
                obtainStyledAttributes.recycle();
            } else {
                dimension = typedArray.getDimensionPixelSize(index, -1);
            }
        }
        return dimension;
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        // If a superclass constructor calls this method, mode still reads 0 there, so the
        // line-height step runs only after construction.
        switch (this.mode) {
            case 2:
                super.setTextAppearance(context, resId);
                // The line height from the text appearance only applies when the theme flag is set.
                if (R2.G_2.P(2130904215, context, true)) {
                    // Indices 1 and 2 of the obtained array are tried in that order for the line
                    // height.
                    TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, R4.a_2.x);
                    int lineHeight = resolveDimension(getContext(), obtainStyledAttributes, 1, 2);
                    obtainStyledAttributes.recycle();
                    // A negative result means neither index held a value, and the current line
                    // height is kept.
                    if (lineHeight >= 0) {
                        setLineHeight(lineHeight);
                    }
                }
                return;
            default:
                super.setTextAppearance(context, resId);
                return;
        }
    }
}
