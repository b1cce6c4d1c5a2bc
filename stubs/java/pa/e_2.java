package pa;

import com.squareup.moshi.internal.Util;

import java.lang.annotation.Annotation;
import java.util.Set;

/**
 * Stand-in for com.squareup.moshi.internal.Util under its obfuscated name {@code pa.e_2}: each member hands on to
 * the real Util.
 */
public final class e_2 {
    private e_2() {
    }

    /** NO_ANNOTATIONS. */
    public static final Set<Annotation> a = Util.NO_ANNOTATIONS;
}
