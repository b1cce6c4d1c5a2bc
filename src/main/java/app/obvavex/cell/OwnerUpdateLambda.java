/*
 * A Compose restart callback that replays the owner cell's drawContent call with the modifier, the
 * two flags and the change masks captured at construction.
 */
package app.obvavex.cell;

import androidx.compose.runtime.Composer;

import T.q_2;

import g0.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OwnerUpdateLambda extends Lambda implements Function2 {
    public final ProfileCell owner;
    public final l_2 modifier;
    public final boolean enabled;
    public final boolean visible;
    public final int changed;
    public final int changedBits;

    public OwnerUpdateLambda(ProfileCell profileCell, l_2 modifier, boolean z, boolean z2, int i, int i2) {
        super(2);
        this.owner = profileCell;
        this.modifier = modifier;
        this.enabled = z;
        this.visible = z2;
        this.changed = i;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured change mask gets its lowest bit set before q_2.T; the composer's integer
        // argument is read and discarded.
        int updatedFlags = q_2.T(this.changed | 1);
        boolean z = this.enabled;
        boolean z2 = this.visible;
        // No content callback is captured here, and changedBits is forwarded as is.
        this.owner.drawContent(this.modifier, z, z2, composer, updatedFlags, this.changedBits);
        return Unit.INSTANCE;
    }
}
