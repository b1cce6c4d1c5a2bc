package app.ticket;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.channel2.ChannelContent;
import app.channel2.ProfileCollectionNode;
import app.json.MapValueReader;
import app.request.p0_2;
import app.style.BackgroundImage;
import com.renmetix.androidcore.engine.database.entity.Channel;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The view model of a ticket channel's screen (DestinationFactory type 14, bound by ChannelItemBinding): the ticket's
 * subtitle, time, location and price are its params' entries of those names, its cover the image the "cover" entry
 * names, and its channel the channel whose context the collection sits in (as ProfileCollectionNode's page header
 * reads it), null elsewhere. The style is a ChannelStyleState of the same params. Its close button goes back
 * (MultiClickListener kind 5).
 */
public final class ChannelViewModel extends p0_2 {
    public final ProfileCollectionNode context;
    public final Map params;
    public final Channel channel;
    public final String subtitle;
    public final String time;
    public final String location;
    public final String price;
    public final Lazy style;
    public final Lazy cover;

    public ChannelViewModel(ProfileCollectionNode context, Map params) {
        this.context = context;
        this.params = params;
        this.channel = context.parent instanceof ChannelContent ? ((ChannelContent) context.parent).channel : null;
        this.subtitle = entry("subtitle");
        this.time = entry("time");
        this.location = entry("location");
        this.price = entry("price");
        this.style = LazyKt.lazy(() -> new ChannelStyleState(this.context, this.params));
        this.cover = LazyKt.lazy(() -> {
            String name = entry("cover");
            Context appContext = this.context.getRootContext().source.dependencies.context;
            Drawable drawable = name != null ? new BackgroundImage(name, null).loadDrawable(appContext) : null;
            if (drawable == null) {
                return null;
            }
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawable.draw(new Canvas(bitmap));
            return bitmap;
        });
    }

    /** A text entry of the params; null when they have none. */
    private String entry(String key) {
        return this.params != null ? (String) MapValueReader.read(key, this.params, true).value(String.class, true) : null;
    }
}
