/*
 * Provides two shared zero-argument providers, picked by variant. CALENDAR returns a fresh
 * Calendar.getInstance(), set to the current time in the default zone and locale, on each call.
 * SERVICE, like any non-zero variant, returns what the JsonFactory instance builds for
 * MapValueReader.READER.
 */
package app.channel2;

import app.json.JsonFactory;
import app.json.MapValueReader;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultProviderLambda extends Lambda implements Function0 {
    public static final DefaultProviderLambda CALENDAR = new DefaultProviderLambda(0, 0);
    public static final DefaultProviderLambda SERVICE = new DefaultProviderLambda(0, 1);
    public final int variant;

    public DefaultProviderLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Calendar.getInstance();
            default:
                return JsonFactory.create().a(MapValueReader.READER);
        }
    }
}
