package w8;

import android.content.Context;

import app.tables.TableLambda;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * An app class kept under its R8 name, known only from TableLambda's case 7: it holds an Android context (p), and
 * the app's screen dependencies are read from it on first use (dependencies).
 */
public final class d_2 {
    public final Context p;
    public final Lazy dependencies;

    public d_2(Context p) {
        this.p = p;
        this.dependencies = LazyKt.lazy(new TableLambda(this, 7));
    }
}
