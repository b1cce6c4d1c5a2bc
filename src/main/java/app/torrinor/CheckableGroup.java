/*
 * Groups a LikeButton toggle and a ToolbarLabel side by side in a LinearLayout, so a checkable
 * icon can show a value such as a count next to it. The constructor sets useTintColorForLabel and
 * style before it creates the label, because the label constructor reads that flag and this
 * group's default layout params. isChecked and setChecked go straight to the toggle. setValue
 * switches the group between an icon-only look for a null value and, once a value first appears, a
 * look with a tinted background and a raised toggle.
 */
package app.torrinor;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import app.article.MagazineDetailStyle;
import app.docs.BitmapCache;
import app.docs.MediaHelper;

import nb.j;

import app.style.ActionType;
import app.style.CellStyle;
import app.style.ColorKey;
public final class CheckableGroup extends LinearLayout {
    /**
     * Read once by the label constructor: when true, a non-null tint color overrides the style's
     * text color.
     */
    public final boolean useTintColorForLabel;
    public final CellStyle style;
    public final LikeButton toggle;
    public final ToolbarLabel label;

    public CheckableGroup(ActionType actionType, boolean checked, Integer tintColor, LinearLayout.LayoutParams layoutParams, ToolbarAction action, ToolbarAction labelAction, boolean useTintColorForLabel, CellStyle cellStyle, Context context) {
        super(context);
        j.g(actionType, "icon");
        this.useTintColorForLabel = useTintColorForLabel;
        this.style = cellStyle;
        this.toggle = new LikeButton(actionType, checked, tintColor, layoutParams, action, context);
        // With no separate labelAction the label reuses the toggle's action, so tapping the icon
        // or the text runs the same function.
        this.label = new ToolbarLabel(this, cellStyle, tintColor, labelAction == null ? action : labelAction, context);
        // A horizontal LinearLayout's default params wrap the content in both directions.
        setLayoutParams(generateDefaultLayoutParams());
        // The toggle is added first, so it comes before the label in the row.
        addView(this.toggle);
        addView(this.label);
    }

    /* Gives the label access to the protected default layout params. */
    public static final LinearLayout.LayoutParams defaultLayoutParams(CheckableGroup group) {
        return group.generateDefaultLayoutParams();
    }

    public final boolean getUseTintColorForLabel() {
        return this.useTintColorForLabel;
    }

    public final String getValue() {
        return (String) this.label.getText();
    }

    /** Whether the like toggle is checked. */
    public final boolean isChecked() {
        return this.toggle.isChecked();
    }

    /**
     * A real state change also swaps the toggle's icon, through the CheckedChangeListener that
     * LikeButton installs.
     */
    public final void setChecked(boolean checked) {
        this.toggle.setChecked(checked);
    }

    /**
     * The new value and the label's previous text choose one of three outcomes. A null value hides
     * the label and flattens the toggle. A non-null value over empty text shows the label, paints
     * the group and raises the toggle. A non-null value over existing text only replaces the text.
     * For example, setValue("3") on a fresh group styles it, a later setValue("4") just changes
     * the text, and setValue(null) collapses the group again.
     */
    public final void setValue(String str) {
        ToolbarLabel toolbarLabel = this.label;
        // Captured before setText, so the branch below can tell whether this call brings the first
        // value after an empty label.
        CharSequence text = toolbarLabel.getText();
        toolbarLabel.setText(str);
        // Fallback tint when there is no style: -1 is opaque white as an ARGB int.
        int tint = -1;
        View view = this.toggle;
        CellStyle cellStyle = this.style;
        MagazineDetailStyle magazineDetailStyle = null;
        Drawable background = null;
        if (str == null) {
            // Color 0 is fully transparent and visibility 8 is GONE, so only the toggle stays
            // visible and the label takes no space.
            setBackgroundColor(0);
            toolbarLabel.setVisibility(8);
            // Button background drawable, tinted with the bar color.
            Drawable buttonBackground = view.getContext().getDrawable(2131165474);
            if (buttonBackground != null) {
                // A MagazineDetailStyle's keyed BAR_COLOR is preferred over the generic
                // getBarColor of other styles.
                if (cellStyle instanceof MagazineDetailStyle) {
                    magazineDetailStyle = (MagazineDetailStyle) cellStyle;
                }
                if (magazineDetailStyle != null) {
                    tint = magazineDetailStyle.getColor(ColorKey.BAR_COLOR);
                } else if (cellStyle != null) {
                    tint = cellStyle.getBarColor();
                }
                BitmapCache bitmapCache = MediaHelper.CACHE_LIMIT;
                buttonBackground.setTint(tint);
                background = buttonBackground;
            }
            // If the drawable could not be loaded, background stays null and the toggle's previous
            // background is removed.
            view.setBackground(background);
            view.setElevation(0.0f);
        } else if (text == null || text.length() == 0) {
            // Without a style the group keeps its current background, and only the label and the
            // elevation change.
            if (cellStyle != null) {
                int color = cellStyle.getColor(ColorKey.BUTTON_LABEL_BACKGROUND_COLOR);
                CellStyle barStyle = cellStyle instanceof MagazineDetailStyle ? (MagazineDetailStyle) cellStyle : null;
                setBackground(new ColorDrawable(n1.a_2.b(barStyle != null
                        ? barStyle.getColor(ColorKey.BAR_COLOR) : cellStyle.getBarColor(), 0.04f, color)));
            }
            toolbarLabel.setVisibility(0);
            // Elevation 8 raises the toggle above the tinted group background; the null branch
            // resets it to 0.
            view.setElevation(8.0f);
            Drawable buttonBackground = view.getContext().getDrawable(2131165474);
            if (buttonBackground != null) {
                if (cellStyle instanceof MagazineDetailStyle) {
                    magazineDetailStyle = (MagazineDetailStyle) cellStyle;
                }
                if (magazineDetailStyle != null) {
                    tint = magazineDetailStyle.getColor(ColorKey.BAR_COLOR);
                } else if (cellStyle != null) {
                    tint = cellStyle.getBarColor();
                }
                BitmapCache bitmapCache = MediaHelper.CACHE_LIMIT;
                buttonBackground.setTint(tint);
                background = buttonBackground;
            }
            view.setBackground(background);
        }
    }
}
