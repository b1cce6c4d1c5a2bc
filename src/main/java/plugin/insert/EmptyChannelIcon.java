/*
 * A shared no-argument factory that builds a new BackgroundImage for empty_channel.png on every
 * call; PluginInsertItem hands it to ud.l_2.C for its emptyImage.
 */
package plugin.insert;

import app.style.BackgroundImage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyChannelIcon extends Lambda implements Function0 {

    public EmptyChannelIcon(int i) {
        super(i);
    }
    public final static EmptyChannelIcon INSTANCE = new EmptyChannelIcon(0);
    @Override
    public final Object invoke() {
        return new BackgroundImage("empty_channel.png", null);
    }
}
