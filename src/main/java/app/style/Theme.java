package app.style;

import java.util.Map;

/**
 * A theme of the remote config ("main", ...): the style that all others sit in. Its map holds the general entries
 * (colors, fonts, "spacings") and, under each kind's name ("articleCell", "toolBar"...), the section of that kind.
 * It belongs to no context: the styles that sit in it resolve fonts through their own.
 */
public final class Theme extends CellStyle {
    /** The theme's name in the config, e.g. "main". */
    public final String name;

    public Theme(String name, Map map) {
        super(null, map, null);
        this.name = name;
    }
}
