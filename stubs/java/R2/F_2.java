package R2;

import androidx.work.Data;
import androidx.work.WorkInfo;

import java.util.UUID;

/**
 * Stand-in for androidx.work.WorkInfo under its obfuscated name {@code R2.F_2}: {@code a} is its id and {@code d}
 * its output data, read through {@code c} (Data.getString).
 */
public final class F_2 {
    /** getId(). */
    public final UUID a;
    /** getOutputData(). */
    public final OutputData d;

    public F_2(WorkInfo info) {
        this.a = info.getId();
        this.d = new OutputData(info.getOutputData());
    }

    /** The output data of a WorkInfo: androidx.work.Data, with getString under its obfuscated name. */
    public static final class OutputData {
        private final Data data;

        public OutputData(Data data) {
            this.data = data;
        }

        /** getString(key). */
        public String c(String key) {
            return data.getString(key);
        }
    }
}
