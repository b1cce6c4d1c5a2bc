package app.ui2;

import android.graphics.Typeface;
import app.fonts.FontLoader;
import app.json.MapValueReader;
import java.util.Map;
import nb.l_2;

/**
 * Provides the typeface resolved from style maps.
 *
 * @property styleMap style data backing the resolved value.
 * @property fontLoader used to load fonts by name.
 */
public final class FontProvider extends l_2 implements mb.a_2 {
  /** The kind that reads "bodyFont" (falling back to Typeface.DEFAULT). */
  public static final int BODY = 0;
  /** The kind that reads "titleFont" (falling back to Typeface.DEFAULT_BOLD). */
  public static final int TITLE = 1;
  public final int kind;
  public final Map styleMap;
  public final FontLoader fontLoader;

  public FontProvider(Map styleMap, FontLoader fontLoader, int kind) {
    super(0);
    this.kind = kind;
    this.styleMap = styleMap;
    this.fontLoader = fontLoader;
  }

  @Override
  public final Object invoke() {
    // Kind 0 reads "bodyFont" and falls back to Typeface.DEFAULT; any other kind reads "titleFont"
    // and falls back to Typeface.DEFAULT_BOLD.
    switch(kind) {
      case 0:
          Map styles = this.styleMap;
          Typeface typeface = Typeface.DEFAULT;
          // A null style map, a missing font name or a font that fails to load all yield the
          // fallback.
          if (styles != null) {
            String fontName = (String) MapValueReader.find("bodyFont", styles, true).value(String.class, true);
            if (fontName != null) {
              Typeface loaded = fontLoader.load(fontName);
              if (loaded == null) {
                loaded = Typeface.DEFAULT;
              }
              if (loaded != null) {
                typeface = loaded;
              }
            }
          }
          return typeface;
      default:
          Map styles2 = this.styleMap;
          Typeface fallback2 = Typeface.DEFAULT_BOLD;

          if (styles2 != null) {
            // Same lookup as kind 0, but with the title key and a bold fallback, so unstyled
            // titles still render bold.
            String fontName = (String) MapValueReader.find("titleFont", styles2, true).value(String.class, true);
            if (fontName != null) {
              Typeface loaded = fontLoader.load(fontName);
              if (loaded == null) loaded = Typeface.DEFAULT_BOLD;
              if (loaded != null) return loaded;
            }
          }

          return fallback2;
    }
  }
}
