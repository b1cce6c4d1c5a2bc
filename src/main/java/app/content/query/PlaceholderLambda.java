/*
 * Supplies the per-element mapper for SqlQueryBuilder's IN lists: each instance turns any non-null
 * list element into one "?" placeholder, so joining three values with commas gives "?,?,?".
 */
package app.content.query;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderLambda extends Lambda implements Function1 {
    public static final PlaceholderLambda IN_LIST = new PlaceholderLambda(1, 0);
    public static final PlaceholderLambda NOT_IN_LIST = new PlaceholderLambda(1, 1);
    public static final PlaceholderLambda SPEC_TAG_LIST = new PlaceholderLambda(1, 2);
    /**
     * Picks the switch branch; all three branches behave alike, failing on a null element and
     * otherwise returning "?".
     */
    public final int variant;

    public PlaceholderLambda(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "it");
                return "?";
            case 1:
                Intrinsics.checkNotNullParameter(obj, "it");
                return "?";
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                return "?";
        }
    }
}
