/*
 * A shared no-argument factory that returns a new BackgroundImage for empty_channel.png on every
 * call; PluginViewModel uses it for its lazy emptyImage.
 */
package plugin.setup;

import app.style.BackgroundImage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyChannelImage extends Lambda implements Function0 {
    public final static EmptyChannelImage INSTANCE = new EmptyChannelImage(0);
    @Override
    public final Object invoke() {
        return new BackgroundImage("empty_channel.png", null);
    }
    public EmptyChannelImage(int i) {
        super(i);
    }

}
