/*
 * A version-number type built on VersionBase, with current fixed at 1.0.7.
 */
package app.metadata;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import versions.VersionBase;

public final class ProtocolVersion extends VersionBase {

    public static final ProtocolVersion current = new ProtocolVersion(1, 0, 7);

    static {
        new ProtocolVersion();
    }

    public ProtocolVersion(int... numbers) {
        // Arrays.copyOf copies the numbers, so later writes to the caller's array don't change
        // this version.
        super(Arrays.copyOf(numbers, numbers.length));
        Intrinsics.checkNotNullParameter(numbers, "numbers");
    }
}
