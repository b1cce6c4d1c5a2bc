package localization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;
import org.junit.Test;

public class LocalizedStringsTest {

    @Test
    public void textComesFromTheFirstSourceThatHasIt() {
        Map<String, Object> app = Map.of("cancel", "", "de", Map.of("cancel", "Abbrechen"));
        Map<String, Object> project = Map.of("cancel", "Stop", "ok", "Okay");
        Map<String, Object> build = Map.of("en", Map.of("delete", "Delete"));
        LocalizedStrings strings = new LocalizedStrings(app, build, project, "de");

        // An empty app text falls through to the app's own language section before the project's text.
        assertEquals("Abbrechen", strings.getText(StringKey.CANCEL));
        assertEquals("Okay", strings.getText(StringKey.OK));
        // The build map is read with a language prefix only, English last.
        assertEquals("Delete", strings.lookupText("delete"));
        assertNull(strings.lookupText("missing"));
    }

    @Test
    public void aKeyWithNoTextShowsItsPath() {
        LocalizedStrings strings = new LocalizedStrings(null, Map.of(), Map.of(), "fr");
        assertEquals(StringKey.CANCEL.path, strings.getText(StringKey.CANCEL));
    }
}
