package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The data of the backend stand-in used by runs and tests (see {@link BackendServer}): the config documents, the
 * taxonomy and the tokens it has issued. It starts from the JSON files under backend/ on the class path
 * (stubs/resources/backend) and changes only where a request or a test changes it.
 */
public final class BackendData {
    /** The normal config: the start goes on to its first screen. */
    public static final String CONFIG_NORMAL = "normal";
    /** The config of a disabled app: the start shows the app-disabled screen. */
    public static final String CONFIG_APP_DISABLED = "app-disabled";

    /** Written in the documents where the server's own base URL goes; replaced when served. */
    public static final String BASE_URL_MARK = "${baseUrl}";

    /** How long an issued token stays valid. */
    public static final long TOKEN_LIFETIME_SECONDS = 3600;

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    private final Map<String, String> configs = new HashMap<>();
    private final String taxonomy;
    private String selectedConfig = CONFIG_NORMAL;
    /** Each refresh token that is still valid, with the token issued beside it. */
    private final Map<String, String> refreshTokens = new HashMap<>();

    public BackendData() {
        this.configs.put(CONFIG_NORMAL, resource("backend/config.json"));
        this.configs.put(CONFIG_APP_DISABLED, resource("backend/config-app-disabled.json"));
        this.taxonomy = resource("backend/taxonomy.json");
    }

    private static String resource(String name) {
        try (InputStream in = BackendData.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("Backend stand-in data not on the class path: " + name);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Chooses the config that conf and v2/conf answer: CONFIG_NORMAL or CONFIG_APP_DISABLED. */
    public synchronized void selectConfig(String name) {
        if (!this.configs.containsKey(name)) {
            throw new IllegalArgumentException("Unknown config: " + name + ", known: " + this.configs.keySet());
        }
        this.selectedConfig = name;
    }

    /** The selected config document, with the server's base URL in place of BASE_URL_MARK. */
    public synchronized String config(String baseUrl) {
        return this.configs.get(this.selectedConfig).replace(BASE_URL_MARK, baseUrl);
    }

    public String taxonomy() {
        return this.taxonomy;
    }

    /**
     * Answers a token request body as the app's TokenRequestBody writes it ("grant_type", "code",
     * "refreshToken"...): the new token, refresh token and expiration, or null when the grant is refused (an unknown
     * grant type, a missing code, an unknown refresh token). A refresh token is used once: refreshing replaces it.
     */
    public synchronized Map<String, Object> token(Map<?, ?> body) {
        Object grantType = body.get("grant_type");
        if ("authorization_code".equals(grantType)) {
            Object code = body.get("code");
            if (!(code instanceof String) || ((String) code).isEmpty()) {
                return null;
            }
        } else if ("refresh_token".equals(grantType)) {
            Object refreshToken = body.get("refreshToken");
            if (refreshToken == null || this.refreshTokens.remove(refreshToken) == null) {
                return null;
            }
        } else {
            return null;
        }
        String token = UUID.randomUUID().toString();
        String refreshToken = UUID.randomUUID().toString();
        this.refreshTokens.put(refreshToken, token);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("token", token);
        answer.put("refreshToken", refreshToken);
        // A string, as the app reads it (MapValueReader ... valueAs(String, false)).
        answer.put("tokenExpiration", Instant.now().plusSeconds(TOKEN_LIFETIME_SECONDS).toString());
        return answer;
    }

    /** The JSON text read as maps, lists, strings, numbers (Double) and booleans. */
    public static Object parseJson(String text) throws IOException {
        return JSON.fromJson(text);
    }

    public static String toJson(Object value) {
        return JSON.toJson(value);
    }
}
