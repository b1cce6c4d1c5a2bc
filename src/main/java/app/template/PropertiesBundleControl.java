/*
 * Builds a PropertyResourceBundle for a base name and locale, decoding the resource as UTF-8. On
 * reload it opens a fresh URL connection with caching off; otherwise it reads through the class
 * loader's stream. A missing resource gives null, which tells ResourceBundle lookup to try the
 * next candidate.
 */
package app.template;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

// Loads .properties bundles, reading them as UTF-8
public final class PropertiesBundleControl extends ResourceBundle.Control {

    @Override
    public final ResourceBundle newBundle(String baseName, Locale locale, String format, ClassLoader loader, boolean reload) throws IOException {

        // The format argument is ignored; for "messages" and Locale.FRENCH this yields
        // "messages_fr.properties".
        String resourceName = this.toResourceName(this.toBundleName(baseName, locale), "properties");

        PropertyResourceBundle bundle = null;
        InputStream inputStream;
        if (reload) {
            URL resource = loader.getResource(resourceName);
            if (resource != null) {
                URLConnection connection = resource.openConnection();
                if (connection != null) {
                    // Skip cached content when reloading
                    connection.setUseCaches(false);
                    inputStream = connection.getInputStream();
                } else {
                    inputStream = null;
                }
            } else {
                inputStream = null;
            }
        } else {
            inputStream = loader.getResourceAsStream(resourceName);
        }

        if (inputStream != null) {
            try {
                // The finally block closes the stream even if parsing throws; the reader itself is
                // not closed.
                bundle = new PropertyResourceBundle(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            } finally {
                inputStream.close();
            }
        }

        return bundle;
    }
}
