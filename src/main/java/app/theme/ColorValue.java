package app.theme;

import java.util.Map;

/**
 * A colour of the config's colour section: its name (key) and its entry (colors), the values it takes, as the
 * section gives them.
 */
public final class ColorValue {
    public final String key;
    public final Map colors;

    public ColorValue(String key, Map colors) {
        this.key = key;
        this.colors = colors;
    }
}
