/*
 * Produces a LiveData for one OriginalMessageItem, with kind choosing both the source and the
 * mapper. Kinds 0, 2 and 4 map mediaExpanded, mediaVisible and selectedMessage through
 * IconResolver kinds 0, 1 and 2. Kinds 1, 3 and 5 map mediaFlag through the shared ValueMapper
 * instances. Any other kind follows the message's work entry. Each invoke call builds a new mapped
 * LiveData.
 */
package app.chat.data;

import R2.E_2;

import S2.t_2;

import app.core2.ScreenDependencies;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Builds the LiveData for one message property, chosen by kind. Kind 4 maps the selected message
 * id, the default case maps work status, and all others map the group flags.
 */
public final class FlowSupplier extends Lambda implements Function0 {
    public final int kind;
    public final OriginalMessageItem owner;

    public FlowSupplier(OriginalMessageItem owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Transformations.map(owner.mediaExpanded, new IconResolver(owner, 0));
            case 1:
                return Transformations.map(owner.mediaFlag, ValueMapper.ELEVATION);
            case 2:
                return Transformations.map(owner.mediaVisible, new IconResolver(owner, 1));
            case 3:
                return Transformations.map(owner.mediaFlag, ValueMapper.WIDTH);
            case 4:
                return Transformations.map(owner.selectedMessage, new IconResolver(owner, 2));
            case 5:
                return Transformations.map(owner.mediaFlag, ValueMapper.CORNER);
            default: {
                // Without a work UUID there is nothing to observe, so a fixed LiveData holding
                // E_2.SUCCEEDED is returned. With one, ICON_SIZE turns each emitted WorkInfo into
                // its state, or into null when the WorkInfo is null.
                if (owner.message.getWorkUUID() != null) {
                    return Transformations.map(t_2.f0(((ScreenDependencies) owner.parent.getRootContext().components.current).context).g0(owner.message.getWorkUUID()), ValueMapper.ICON_SIZE);
                } else {
                    return new MutableLiveData(E_2.SUCCEEDED);
                }
            }
        }
    }
}
