package w8;

import android.content.Context;

import app.tables.TableLambda;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * An app class kept under its R8 name, known only from TableLambda's case 16: it holds an Android context (o_3), and
 * the system's notification manager is taken from it on first use (notificationManager).
 */
public final class c_2 {
    public final Context o_3;
    public final Lazy notificationManager;

    public c_2(Context o_3) {
        this.o_3 = o_3;
        this.notificationManager = LazyKt.lazy(new TableLambda(this, 16));
    }
}
