/*
 * Declares the views of a screen layout (a floating action button, eight text views, a cover
 * image, and content and footer layouts) together with the ChannelViewModel the screen shows. The
 * constructor only stores the views it is handed, and subclasses supply setViewModel and the
 * actual binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import F1.r_2;
import app.ticket.ChannelViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ScreenBinding extends r_2 {

    public static final int FLAG_NONE;

    public final FloatingActionButton fab;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView locationText;
    public final TextView priceText;
    public final TextView extraText;
    public final TextView statusText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView coverImage;
    public ChannelViewModel viewModel;

    public ScreenBinding(Object component, View root, FloatingActionButton fab, TextView titleText, TextView subtitleText, TextView dateText, TextView timeText, TextView locationText, TextView priceText, TextView extraText, TextView statusText, ImageView coverImage, ConstraintLayout contentLayout, ConstraintLayout footerLayout) {
        // The component and the root view are passed to the base class along with 0, and each view
        // argument is kept in the field of the same name.
        super(0, root, component);
        this.fab = fab;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.priceText = priceText;
        this.extraText = extraText;
        this.statusText = statusText;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    static {
        FLAG_NONE = 0;
    }

    /**
     * Abstract, so each concrete layout binding decides how a new model reaches its views;
     * ItemDetailBinding's counterpart marks a dirty bit and schedules a rebind.
     */
    public abstract void setViewModel(ChannelViewModel channelViewModel);
}
