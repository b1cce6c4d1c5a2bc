package R2;

import androidx.work.WorkInfo;

/**
 * Stand-in for androidx.work.WorkInfo.State under its obfuscated name {@code R2.E_2}: each constant is the real
 * state it names.
 */
public final class E_2 {
    private E_2() {
    }

    /** WorkInfo.State.SUCCEEDED. */
    public static final WorkInfo.State SUCCEEDED = WorkInfo.State.SUCCEEDED;
}
