/*
 * Supplies lazy default values through two shared instances: index 0 builds a BackgroundImage for
 * the empty-channel asset, and any other index returns a parsed color int that falls back to
 * opaque black if parsing throws.
 */
package app.navigation2;

import android.graphics.Color;

import androidx.core.view.ViewCompat;

import app.style.BackgroundImage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultValueFunction extends Lambda implements Function0 {
    public final int $caseIndex;
    public static final DefaultValueFunction EMPTY_CHANNEL_PLACEHOLDER = new DefaultValueFunction(0, 0);
    public static final DefaultValueFunction DEFAULT_COLOR = new DefaultValueFunction(0, 1);

    public DefaultValueFunction(int arity, int caseIndex) {
        this.$caseIndex = caseIndex;
        super(arity);
    }

    @Override
    public final Object invoke() {
        switch (this.$caseIndex) {
            case 0:
                return new BackgroundImage("empty_channel.png", null);
            default:
                // Seeded with the black mask so a value is still returned when parseColor throws.
                int parseColor = ViewCompat.MEASURED_STATE_MASK;
                try {
                    parseColor = Color.parseColor("#B32824");
                } catch (Throwable th) {
                    // falls back to opaque black
                }
                return parseColor;
        }
    }
}
