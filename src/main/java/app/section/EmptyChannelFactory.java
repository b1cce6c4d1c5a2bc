/*
 * Shared no-argument factory that returns a new BackgroundImage for empty_channel.png each time it
 * is invoked; ChannelItem uses INSTANCE for its empty-image lazy.
 */
package app.section;

import app.style.BackgroundImage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyChannelFactory extends Lambda implements Function0 {
	public static final EmptyChannelFactory INSTANCE = new EmptyChannelFactory(0);

	public EmptyChannelFactory(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke() {
		return new BackgroundImage("empty_channel.png", null);
	}
}
