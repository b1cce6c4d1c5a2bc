package sections;

import java.util.List;

import app.diff.ItemDiffCallback;
import app.settings2.TableBase;
import app.settings2.TableSection;

/**
 * The Java form of TableSection.ITEM_DIFF.copy with Kotlin's default-argument mask: bit 2 leaves out the title and
 * bit 4 the subtitle; the extra and the footer stay null and the section is not collapsible.
 */
public final class SectionFactory {
    private SectionFactory() {
    }

    /** A section of items in the table, with the texts the mask keeps. */
    public static TableSection create(ItemDiffCallback companion, List items, String title, String subtitle,
            TableBase table, int mask) {
        return companion.copy(items, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : subtitle, null, table,
                false, null);
    }
}
