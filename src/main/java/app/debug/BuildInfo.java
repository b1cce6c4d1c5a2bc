package app.debug;

import app.channel.Config;
import app.json.MapValueReader;

import java.util.Map;

/**
 * What the debug screen shows of the build's remote configuration: the config document the app runs on (value,
 * shown as JSON by the remote-config row) and the configuration it names (the backend address of its "server"
 * section, "server.url"; chosen here as the "Configuration" header's text, null when the document names none).
 */
public final class BuildInfo {
    public final Map value;
    public final String configuration;

    public BuildInfo(Config config) {
        this.value = config.data;
        this.configuration = (String) MapValueReader.read("server.url", config.data, true).get(String.class, true);
    }
}
