/*
 * A Compose restart callback that calls the owner cell's drawSwipeable again with the modifier,
 * flags, content callback and change masks it captured, each time the composer replays this scope.
 */
package app.obvavex.cell;

import androidx.compose.runtime.Composer;

import T.q_2;

import g0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentUpdateLambda extends Lambda implements Function2 {
    public final ProfileCell owner;
    public final l_2 modifier;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 content;
    public final int changed;
    public final int changedBits;

    public ContentUpdateLambda(ProfileCell profileCell, l_2 modifier, boolean z, boolean z2, Function0 function0, int i, int i2) {
        super(2);
        this.owner = profileCell;
        this.modifier = modifier;
        this.enabled = z;
        this.visible = z2;
        this.content = function0;
        this.changed = i;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured change mask is passed through q_2.T with its lowest bit set; the integer
        // argument from the composer is unboxed and ignored.
        int updatedFlags = q_2.T(this.changed | 1);
        boolean z = this.visible;
        Function0 function0 = this.content;
        // The two flags are forwarded in the order they were captured, and changedBits is passed
        // on unchanged.
        this.owner.drawSwipeable(this.modifier, this.enabled, z, function0, composer, updatedFlags, this.changedBits);
        return Unit.INSTANCE;
    }
}
