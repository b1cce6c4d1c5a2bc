package app.profile.rows;

import java.util.Map;

import app.settings2.TableBase;
import app.settings2.TextProvider;

/**
 * Passes every argument to TextRow unchanged and overrides nothing.
 */
public class ExtendedTextQuestion extends TextRow {
    public ExtendedTextQuestion(TextProvider textProvider0, String s, String s1, TableBase tableBase0, Map map0) {
        super(textProvider0, s, s1, tableBase0, map0);
    }

    /** The constructor with Kotlin's default-argument mask: bit 16 leaves out the extras map. */
    public ExtendedTextQuestion(TextProvider textProvider0, String s, String s1, TableBase tableBase0, int mask) {
        this(textProvider0, s, s1, tableBase0, (Map) null);
    }
}
