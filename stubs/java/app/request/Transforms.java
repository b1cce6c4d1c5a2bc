package app.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.lifecycle.Transformations under the renamed name {@code app.request.Transforms}: map and
 * switchMap hand on to the real ones.
 */
public final class Transforms {
    private Transforms() {
    }

    /**
     * Transformations.map(source, transform): a live data of each value of source, transformed (as the obfuscated
     * live data type, which the rows that show it take).
     */
    public static <X, Y> Y_2<Y> map(LiveData<X> source, Function1<X, Y> transform) {
        return (Y_2<Y>) k0_2.m(source, transform);
    }

    /** Transformations.switchMap(source, transform): the live data transform gives for the latest value of source. */
    public static <X, Y> LiveData<Y> switchMap(LiveData<X> source, Function1<X, LiveData<Y>> transform) {
        return Transformations.switchMap(source, transform);
    }
}
