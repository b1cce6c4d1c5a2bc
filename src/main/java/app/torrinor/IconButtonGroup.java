/*
 * Builds a toolbar control made of a ToolbarChip icon button and a ToolbarLabel that can show a
 * value, such as a count, beside it. The constructor scales the icon to 24dp, tints it when a
 * color is given, sets a localized content description and gives the same optional action to the
 * chip and the label. useTintColorForLabel and style are assigned before the label is created,
 * because the label constructor reads the flag and this group's default layout params. setValue
 * works like CheckableGroup.setValue: a null value hides the label and flattens the chip, and the
 * first value after an empty label adds a tinted background and raises the chip.
 */
package app.torrinor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.article.MagazineDetailStyle;
import app.channel.Config;
import app.core2.AppUtils;
import app.docs.BitmapCache;
import app.docs.MediaHelper;

import localization.LocalizedStrings;
import localization.StringKey;

import nb.j;

import app.style.BackgroundImage;
import app.style.CellStyle;
import app.style.ColorKey;
import profile.actions.DimensionUtils;

public final class IconButtonGroup extends LinearLayout {
    public final boolean useTintColorForLabel;
    public final CellStyle style;
    public final ToolbarChip button;
    public final ToolbarLabel label;

    public IconButtonGroup(BackgroundImage backgroundImage, Integer tintColor, LinearLayout.LayoutParams layoutParams, ToolbarAction action, boolean useTintColorForLabel, CellStyle cellStyle, Context context) {
        super(context);
        j.g(backgroundImage, "icon");
        ToolbarChip toolbarChip = new ToolbarChip(context, (AttributeSet) null);
        // 8dp converted to pixels for this view's display density, used on all four sides.
        int padding = DimensionUtils.dpToPx(this, 8);
        toolbarChip.setPadding(padding, padding, padding, padding);
        // The caller's LayoutParams object is changed in place, getting a 1dp bottom margin and
        // width -2 (WRAP_CONTENT). Any other view that shares the same instance gets these values
        // too.
        layoutParams.setMargins(0, 0, 0, DimensionUtils.dpToPx(this, 1));
        layoutParams.width = -2;
        toolbarChip.setLayoutParams(layoutParams);
        // Config can be null; then the description comes straight from the app string resource.
        Config config = (Config) AppUtils.getComponents(context).cache.config;
        String description;
        if (config != null) {
            LocalizedStrings localizedStrings = config.getLocalizedStrings();
            StringKey stringKey = StringKey.OK;
            // A missing key returns null and falls back to the same string resource as the
            // no-config case.
            description = localizedStrings.get("contentDescriptions.commentButton");
            if (description == null) {
                description = context.getString(2131820611);
            }
        } else {
            description = context.getString(2131820611);
        }
        toolbarChip.setContentDescription(description);
        // Both the TextView minimum and the View minimum are set to zero, so the chip shrinks to
        // its icon plus padding.
        toolbarChip.setMinWidth(0);
        toolbarChip.setMinimumWidth(0);
        Drawable drawable = backgroundImage.getDrawable(context);
        Bitmap bitmap;
        Bitmap scaledBitmap;
        Drawable iconDrawable;
        // Each step can yield null, and any null leaves iconDrawable null so the chip shows no
        // icon. The bitmap is scaled to a 24dp square: at density 2.0 it becomes 48 by 48 pixels,
        // and a non-square icon is stretched.
        if (drawable != null && (bitmap = ud.d_2.J(drawable, 0, 0, 7)) != null
                && (scaledBitmap = Bitmap.createScaledBitmap(bitmap, DimensionUtils.dpToPx(this, 24), DimensionUtils.dpToPx(this, 24), true)) != null) {
            Resources resources = context.getResources();
            j.f(resources, "getResources(...)");
            iconDrawable = new BitmapDrawable(resources, scaledBitmap);
            BitmapCache bitmapCache = MediaHelper.CACHE_LIMIT;
            // Without a tint the icon keeps its own colors.
            if (tintColor != null) {
                iconDrawable.setTint(tintColor.intValue());
            }
        } else {
            iconDrawable = null;
        }
        toolbarChip.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
        // With no action the chip gets no click listener here, and the label gets none either.
        if (action != null) {
            toolbarChip.setOnClickListener(new ToolbarClickListener(4, action));
        }
        this.button = toolbarChip;
        this.useTintColorForLabel = useTintColorForLabel;
        this.style = cellStyle;
        // The label receives the same action, so tapping the text acts like tapping the icon.
        this.label = new ToolbarLabel(this, cellStyle, tintColor, action, context);
        setLayoutParams(generateDefaultLayoutParams());
        addView(this.button);
        addView(this.label);
    }

    /* Gives the label access to the protected default layout params. */
    public static final LinearLayout.LayoutParams defaultLayoutParams(IconButtonGroup group) {
        return group.generateDefaultLayoutParams();
    }

    public final boolean getUseTintColorForLabel() {
        return this.useTintColorForLabel;
    }

    public final String getValue() {
        return (String) this.label.getText();
    }

    /**
     * Same three outcomes as in CheckableGroup, with the chip in place of the toggle. A null value
     * collapses the label, a value over empty text styles the group, and a value over existing
     * text only changes the text.
     */
    public final void setValue(String str) {
        ToolbarLabel toolbarLabel = this.label;
        CharSequence text = toolbarLabel.getText();
        toolbarLabel.setText(str);
        int tint = -1;
        View view = this.button;
        CellStyle cellStyle = this.style;
        MagazineDetailStyle magazineDetailStyle = null;
        Drawable background = null;
        if (str == null) {
            // A transparent group background and a GONE label leave only the chip, which is then
            // flattened.
            setBackgroundColor(0);
            toolbarLabel.setVisibility(8);
            // Button background drawable, tinted with the bar color.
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
            // A failed drawable load leaves background null, which clears the chip's previous
            // background.
            view.setBackground(background);
            view.setElevation(0.0f);
        } else if (text == null || text.length() == 0) {
            if (cellStyle != null) {
                int color = cellStyle.getColor(ColorKey.BUTTON_LABEL_BACKGROUND_COLOR);
                CellStyle barStyle = cellStyle instanceof MagazineDetailStyle ? (MagazineDetailStyle) cellStyle : null;
                setBackground(new ColorDrawable(n1.a_2.b(barStyle != null
                        ? barStyle.getColor(ColorKey.BAR_COLOR) : cellStyle.getBarColor(), 0.04f, color)));
            }
            toolbarLabel.setVisibility(0);
            // The raised chip sits above the tinted group background until a null value resets the
            // elevation to 0.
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
