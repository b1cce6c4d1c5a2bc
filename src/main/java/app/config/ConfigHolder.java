package app.config;

import app.style.ColorKey;

/** A style config read by key: the flags a screen's style sets (CellStyle holds it), as the profile screen reads them. */
public interface ConfigHolder {
    /** The flag under key, or null when the style sets none. */
    Boolean getBoolean(ColorKey key);
}
