package Ja;

import io.pebbletemplates.pebble.template.PebbleTemplate;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Map;

/** Stand-in for io.pebbletemplates.pebble.template.PebbleTemplate under its obfuscated name Ja.e_2. */
public final class e_2 {
    public final PebbleTemplate template;

    public e_2(PebbleTemplate template) {
        this.template = template;
    }

    /** PebbleTemplate.evaluate(writer, context): renders the template with the given variables into the writer. */
    @SuppressWarnings("unchecked")
    public void b(Writer writer, Map context) {
        try {
            template.evaluate(writer, (Map<String, Object>) context);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
