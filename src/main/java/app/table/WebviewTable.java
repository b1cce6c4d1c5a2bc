package app.table;

import app.channel2.RootNode;
import app.json.MapValueReader;
import app.settings2.TableBase;

import java.util.Map;

/**
 * The table of a WIZARD settings page: a web page (its parameters' "url") that the table screen shows, with the
 * page's parameters.
 */
public final class WebviewTable extends TableBase {
    public final Map parameters;

    public WebviewTable(String title, Map parameters, RootNode context) {
        super(title, context);
        this.parameters = parameters;
    }

    /** The address of the page the table shows; null when the parameters give none. */
    public final String getUrl() {
        return this.parameters != null ? (String) MapValueReader.read("url", this.parameters, true).get(String.class, true) : null;
    }
}
