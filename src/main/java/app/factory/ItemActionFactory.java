package app.factory;

import app.channel2.RootNode;
import app.json.MapValueReader;
import app.settings.ItemActionHandler;

import java.util.Map;

/** Builds the settings screen's item action handler (the table of its modules) from a settings config. */
public final class ItemActionFactory {
    private ItemActionFactory() {
    }

    /**
     * The handler of the modules that config lists, in context, titled by the config's "title" entry (a project-text
     * key; none when the config names no title).
     */
    public static ItemActionHandler create(Map config, RootNode context) {
        String title = (String) MapValueReader.read("title", config, true).getAs(String.class, true);
        return new ItemActionHandler(title != null ? title : "", config, context);
    }
}
