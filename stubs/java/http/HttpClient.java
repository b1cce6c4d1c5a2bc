package http;

import okhttp3.OkHttpClient;

/** Stand-in for okhttp3.OkHttpClient under its obfuscated name: the client built from a configured builder. */
public class HttpClient extends OkHttpClient {
    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}
