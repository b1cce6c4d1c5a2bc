package Z8;

import app.tables.TableLambda;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * An app class kept under its R8 name, known only from TableLambda's case 9: it holds a source of a value (a_3,
 * whose B() gives it), which is read on first use (value).
 */
public final class o_2 {
    /** A source of a value. */
    public interface Source {
        /** The source's value. */
        Object B();
    }

    public final Source a_3;
    public final Lazy value;

    public o_2(Source a_3) {
        this.a_3 = a_3;
        this.value = LazyKt.lazy(new TableLambda(this, 9));
    }
}
