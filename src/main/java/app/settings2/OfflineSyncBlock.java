/*
 * Suspending block that OfflineModeTable.saveChanges launches to stop observing the image download
 * work. It detaches the table's download observer from imagesDownload, the second half of the
 * cleanup that saveChanges starts by removing its property callback.
 */
package app.settings2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OfflineSyncBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflineModeTable table;

    public OfflineSyncBlock(OfflineModeTable offlineModeTable, Continuation continuation) {
        super(2, continuation);
        this.table = offlineModeTable;
    }

    @Nullable
    @Override
    public final Object invoke(@NotNull Object scope, @Nullable Object continuation) {
        // Each invoke builds a fresh block for the given continuation and runs it at once. It
        // returns Unit whatever the body returns.
        OfflineSyncBlock block = (OfflineSyncBlock) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @NotNull
    @Override
    public final Continuation create(@NotNull Object obj, @Nullable Continuation continuation) {
        // The copy shares the same table, so every run detaches the same observer.
        return new OfflineSyncBlock(this.table, continuation);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the block is resumed with a failure, that exception is rethrown before any cleanup.
        ResultKt.throwOnFailure(obj);
        OfflineModeTable offlineModeTable = this.table;
        // Removes the observer that the table's constructor registered with observeForever.
        offlineModeTable.imagesDownload.removeObserver(offlineModeTable.downloadObserver);
        return Unit.INSTANCE;
    }
}
