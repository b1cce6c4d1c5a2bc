/*
 * Binds one channel list item from a ChannelViewModel: a floating action button, several labelled
 * text views, a cover image and a footer layout. setViewModel stores the model and marks bit 0.
 * executeBindings snapshots and clears the bits and, if either bit is set, rewrites every view in
 * one pass. Texts come from the model itself, while labels, text styles, colors, the case flag and
 * the button image come from the model's current style state.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmetix.androidcore.engine.database.entity.Channel;

import app.ticket.ChannelStyleState;
import app.ticket.ChannelViewModel;
import app.style.BackgroundImage;
import app.style.ColorKey;
import app.style.TextStyle;
import app.ui.ViewUtils;
import text.DrawableUtils;

public final class ChannelItemBinding extends ScreenBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public MultiClickListener itemBinder;
    // bit 0: view model changed, bit 1: full rebind requested
    public long dirtyFlags;

    static {
        // Maps four view ids to slots 12 to 15 of the inflated view array.
        viewIdIndexes.put(2131231687, 12);
        viewIdIndexes.put(2131231225, 13);
        viewIdIndexes.put(2131230870, 14);
        viewIdIndexes.put(2131231124, 15);
    }

    /**
     * Takes the already inflated views and hands them all to ScreenBinding, which holds the view
     * fields that executeBindings writes.
     */
    public ChannelItemBinding(Object obj, View view, FloatingActionButton floatingActionButton, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, ImageView imageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        super(obj, view, floatingActionButton, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, imageView, constraintLayout, constraintLayout2);
    }

    @Override
    public final void setViewModel(ChannelViewModel channelViewModel) {
        this.viewModel = channelViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        h(2);
        t();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChannelViewModel channelViewModel = (ChannelViewModel) this.viewModel;
        long changed = j & 3L;
        String location;
        MultiClickListener holder;
        String subtitle;
        String price;
        String time;
        boolean uppercase;
        TextStyle titleStyle;
        String descriptionLabel;
        String dateLabel;
        BackgroundImage fabImage;
        int lightTextColor;
        TextStyle subtitleStyle;
        boolean hasChannel;
        Bitmap cover;
        TextStyle headingStyle;
        int themeColor;
        String titleLabel;
        String statusLabel;
        if (changed != 0L) {
            Channel channel;
            ChannelStyleState styleState;
            if (channelViewModel != null) {
                location = channelViewModel.location;
                channel = channelViewModel.channel;
                // Style state and cover are read as their values at bind time; onFieldChange
                // returns false, so later changes to them do not rebind this item on their own.
                styleState = (ChannelStyleState) channelViewModel.style.getValue();
                holder = this.itemBinder;
                // The action button's click listener is created once and reused, and each bind
                // points it at the current model.
                if (holder == null) {
                    holder = new MultiClickListener(5);
                    this.itemBinder = holder;
                }
                holder.target = channelViewModel;
                subtitle = channelViewModel.subtitle;
                price = channelViewModel.price;
                time = channelViewModel.time;
                cover = (Bitmap) channelViewModel.cover.getValue();
            } else {
                cover = null;
                location = null;
                channel = null;
                styleState = null;
                holder = null;
                subtitle = null;
                price = null;
                time = null;
            }
            // The footer is shown only when the model carries a channel; a null model hides it as
            // well.
            if (channel != null) {
                hasChannel = true;
            } else {
                hasChannel = false;
            }
            if (styleState != null) {
                uppercase = styleState.uppercase;
                titleStyle = styleState.getTitleStyle();
                descriptionLabel = styleState.descriptionLabel;
                statusLabel = styleState.statusLabel;
                dateLabel = styleState.dateLabel;
                fabImage = (BackgroundImage) styleState.fabImage.getValue();
                lightTextColor = styleState.getColor(ColorKey.LIGHT_TEXT_COLOR);
                titleLabel = styleState.titleLabel;
                headingStyle = styleState.getHeadingStyle();
                themeColor = styleState.getColor(ColorKey.THEME_COLOR);
                subtitleStyle = styleState.getSubtitleStyle();
            } else {
                // Without a style state, the colors fall to 0, the uppercase flag is false, and
                // all styles and labels are null.
                titleLabel = null;
                fabImage = null;
                subtitleStyle = null;
                titleStyle = null;
                descriptionLabel = null;
                statusLabel = null;
                dateLabel = null;
                themeColor = 0;
                lightTextColor = 0;
                headingStyle = null;
                uppercase = false;
            }
        } else {
            titleLabel = null;
            fabImage = null;
            location = null;
            headingStyle = null;
            subtitleStyle = null;
            holder = null;
            subtitle = null;
            price = null;
            time = null;
            titleStyle = null;
            descriptionLabel = null;
            statusLabel = null;
            dateLabel = null;
            cover = null;
            uppercase = false;
            themeColor = 0;
            lightTextColor = 0;
            hasChannel = false;
        }
        if (changed != 0L) {
            if (F1.r_2.D >= 21) {
                this.fab.setBackgroundTintList(ColorStateList.valueOf(themeColor));
                this.fab.setImageTintList(ColorStateList.valueOf(lightTextColor));
                this.footerLayout.setBackgroundTintList(ColorStateList.valueOf(themeColor));
            }
            ViewUtils.setOnClickListenerOrNull(this.fab, holder);
            ViewUtils.setFabImage(this.fab, fabImage);
            // The heading style and the uppercase flag are shared by the title, date, description
            // and status labels, and lowercase is always passed as false.
            ViewUtils.applyTextAppearance(this.titleText, headingStyle);
            ViewUtils.setCaseText(this.titleText, titleLabel, uppercase, false);
            DrawableUtils.setText(this.subtitleText, subtitle);
            ViewUtils.applyTextAppearance(this.subtitleText, subtitleStyle);
            ViewUtils.applyTextAppearance(this.dateText, headingStyle);
            ViewUtils.setCaseText(this.dateText, dateLabel, uppercase, false);
            DrawableUtils.setText(this.timeText, time);
            // Time and location use the subtitle style, while the price uses the title style.
            ViewUtils.applyTextAppearance(this.timeText, subtitleStyle);
            DrawableUtils.setText(this.locationText, location);
            ViewUtils.applyTextAppearance(this.locationText, subtitleStyle);
            DrawableUtils.setText(this.priceText, price);
            ViewUtils.applyTextAppearance(this.priceText, titleStyle);
            ViewUtils.applyTextAppearance(this.extraText, headingStyle);
            ViewUtils.setCaseText(this.extraText, descriptionLabel, uppercase, false);
            ViewUtils.applyTextAppearance(this.statusText, headingStyle);
            ViewUtils.setCaseText(this.statusText, statusLabel, uppercase, false);
            // A null cover clears the image.
            this.coverImage.setImageBitmap(cover);
            ViewUtils.setVisible(this.footerLayout, hasChannel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending while any bit remains.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with bit 1 alone, which still makes the mask of 3 nonzero.
            this.dirtyFlags = 2L;
        }
        t();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No field of the model is observed, so only setViewModel or invalidateAll schedules a
        // rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 2, the view model, is accepted; other ids return false.
        if (2 != i) {
            return false;
        }
        setViewModel((ChannelViewModel) obj);
        return true;
    }
}
