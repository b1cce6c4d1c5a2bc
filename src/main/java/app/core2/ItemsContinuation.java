/*
 * Saved state for a suspended MainViewModel.uploadAnalyticsEvents call, which keeps its item list
 * across the suspension.
 */
package app.core2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {
    public Object input;
    public ArrayList items;
    public int label;
    public final MainViewModel outer;
    public MainViewModel owner;

    public ItemsContinuation(MainViewModel MainViewModel, Continuation continuation) {
        super(continuation);
        this.outer = MainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit tells uploadAnalyticsEvents that this is a resume, so it goes on from its
        // saved label.
        this.label |= Integer.MIN_VALUE;
        return this.outer.uploadAnalyticsEvents(this);
    }
}
