package app.table;

import app.channel2.RootNode;
import app.request.Z_2;
import app.settings2.TableBase;
import app.settings2.TableSection;

import java.util.List;

/**
 * A read-only table of raw texts (a VIEW_RAW_TEXT page, such as the debug screen's JSON views): the table screen
 * fills its one section with a row per text of the page's "fields".
 */
public final class FieldsTable extends TableBase {
    public FieldsTable(String title, RootNode context) {
        super(title, context);
    }

    /** The table's sections (itemsState), as the table screen fills them. */
    public final Z_2<List<TableSection>> getMutableSections() {
        return getSections();
    }
}
