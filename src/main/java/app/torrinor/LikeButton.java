/*
 * A checkable, icon-only toolbar button that shows one 24dp icon when unchecked and another when
 * checked. The constructor builds both icons from the ActionType, applies the optional tint, sets
 * a localized content description, padding and margins, and shows the icon that matches the
 * initial state. After that, a mode 0 CheckedChangeListener swaps offDrawable and onDrawable on
 * each state change. Clicks go to the given function through a ToolbarClickListener.
 */
package app.torrinor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.channel.Config;
import app.core2.AppUtils;
import app.docs.BitmapCache;
import app.docs.MediaHelper;

import localization.LocalizedStrings;
import localization.StringKey;

import mb.k;

import nb.j;

import o.h0_2;

import app.style.ActionType;
import profile.actions.DimensionUtils;

public final class LikeButton extends h0_2 {
    public final BitmapDrawable offDrawable;
    public final BitmapDrawable onDrawable;

    public LikeButton(ActionType actionType, boolean checked, Integer tintColor, LinearLayout.LayoutParams layoutParams, k onClick, Context context) {
        super(context, (AttributeSet) null);
        j.g(actionType, "icon");
        // Unlike the checked icon below, the unchecked icon path has no null checks, so the
        // ActionType must supply an icon; it is scaled to a 24dp square.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(ud.d_2.J(actionType.getIcon(context), 0, 0, 7), DimensionUtils.dpToPx(this, 24), DimensionUtils.dpToPx(this, 24), true);
        Resources resources = context.getResources();
        j.f(resources, "getResources(...)");
        BitmapDrawable offBitmapDrawable = new BitmapDrawable(resources, createScaledBitmap);
        BitmapCache bitmapCache = MediaHelper.CACHE_LIMIT;
        if (tintColor != null) {
            offBitmapDrawable.setTint(tintColor.intValue());
        }
        this.offDrawable = offBitmapDrawable;
        // A missing checked drawable leaves onDrawable null, and the checked state then shows no
        // icon.
        Drawable drawable = actionType.getDrawable(context);
        Bitmap bitmap;
        Bitmap scaledBitmap;
        BitmapDrawable onBitmapDrawable;
        if (drawable != null && (bitmap = ud.d_2.J(drawable, 0, 0, 7)) != null
                && (scaledBitmap = Bitmap.createScaledBitmap(bitmap, DimensionUtils.dpToPx(this, 24), DimensionUtils.dpToPx(this, 24), true)) != null) {
            Resources resources2 = context.getResources();
            j.f(resources2, "getResources(...)");
            onBitmapDrawable = new BitmapDrawable(resources2, scaledBitmap);
            if (tintColor != null) {
                onBitmapDrawable.setTint(tintColor.intValue());
            }
        } else {
            onBitmapDrawable = null;
        }
        this.onDrawable = onBitmapDrawable;
        setAllCaps(false);
        // The listener is attached only further down, so this call sets no icon; the compound
        // drawable for the initial state is set explicitly below.
        setChecked(checked);
        setBackgroundColor(0);
        // Config can be null; both a null config and a missing key fall back to the app string
        // resource.
        Config config = (Config) AppUtils.getComponents(context).cache.config;
        String description;
        if (config != null) {
            LocalizedStrings localizedStrings = config.getLocalizedStrings();
            StringKey stringKey = StringKey.OK;
            description = localizedStrings.get("contentDescriptions.likeButton");
            if (description == null) {
                description = context.getString(2131820686);
            }
        } else {
            description = context.getString(2131820686);
        }
        setContentDescription(description);
        // Changes the caller's LayoutParams object in place: a 1dp bottom margin and width -2
        // (WRAP_CONTENT).
        layoutParams.setMargins(0, 0, 0, DimensionUtils.dpToPx(this, 1));
        int padding = DimensionUtils.dpToPx(this, 8);
        setPadding(padding, padding, padding, padding);
        layoutParams.width = -2;
        setLayoutParams(layoutParams);
        // Minimum widths of 0 let the button shrink to its icon plus 8dp of padding on each side.
        setMinWidth(DimensionUtils.dpToPx(this, 0));
        setMinimumWidth(DimensionUtils.dpToPx(this, 0));
        if (checked) {
            setCompoundDrawablesWithIntrinsicBounds(this.onDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(this.offDrawable, (Drawable) null, (Drawable) null, (Drawable) null);
        }
        setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        // Empty on and off texts keep the toggle icon-only in both states.
        setTextOn("");
        setTextOff("");
        // Mode 6 has no case of its own and reaches the default branch, which passes the view to
        // the function.
        setOnClickListener(new ToolbarClickListener(6, onClick));
    }
}
