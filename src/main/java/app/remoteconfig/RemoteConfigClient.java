/*
 * Holds one dependency object, and that object decides which methods can be used. Built from
 * ScreenDependencies, it creates a ConfigSource for a Config; built from AuthSession, it rewrites
 * outgoing OkHttp requests to carry the session's parameters. Calling a method that expects the
 * other dependency fails with a ClassCastException at the cast. prepareRequest puts the parameters
 * in the URL for GET, DELETE and multipart bodies, and merges them into a JSON body for other PUT
 * and POST requests.
 */
package app.remoteconfig;

import app.channel.Config;
import app.channelsource.sync.ConfigSource;
import app.data.TextBody;
import app.core2.ScreenDependencies;
import app.functions.MethodReference;
import app.platform.AuthSession;
import session.AuthRepository;

import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;

import nb.Intrinsics;

import org.json.JSONObject;


public final class RemoteConfigClient {
    /**
     * Either an AuthSession or a ScreenDependencies, whichever constructor was used.
     */
    public final Object dependencies;

    public RemoteConfigClient(AuthSession authSession) {
        Intrinsics.g(authSession, "platformParams");
        this.dependencies = authSession;
    }

    public RemoteConfigClient(ScreenDependencies screenDependencies) {
        Intrinsics.g(screenDependencies, "appComponents");
        this.dependencies = screenDependencies;
    }

    public ConfigSource createClient(Config config) {
        Intrinsics.g(config, "remoteConfig");
        ScreenDependencies screenDependencies = (ScreenDependencies) this.dependencies;
        // The evaluator's loggedIn provider is a reference to AuthRepository.isLoggedIn on
        // screenDependencies.auth.
        ConditionEvaluator conditionEvaluator = new ConditionEvaluator(config,
                new MethodReference(0, screenDependencies.auth, AuthRepository.class, "isLoggedIn", "isLoggedIn()Z", 0, 7),
                screenDependencies.userRepository);
        ConfigSource configSource = new ConfigSource(screenDependencies, config, conditionEvaluator);
        return configSource;
    }

    /** {@link #createClient}, as the content screen routes its config to the root node of its tabs. */
    public ConfigSource route(Config config) {
        return createClient(config);
    }

    /**
     * Any method other than GET, DELETE, PUT or POST throws IllegalStateException, and every
     * request returned carries the header Content-Type: application/json.
     */
    public Request prepareRequest(Request outgoingRequest) {
        try {
            Intrinsics.g(outgoingRequest, "request");
            String str = outgoingRequest.method();
            HttpUrl url = outgoingRequest.url();
            AuthSession authSession = (AuthSession) this.dependencies;
            switch (str) {
                case "GET":
                case "DELETE": {
                    // GET and DELETE keep their body and get the parameters through
                    // authSession.withParams on the URL.
                    HttpUrl modifiedUrl = authSession.withParams(url);
                    Request.Builder builder = outgoingRequest.newBuilder();
                    builder.url(modifiedUrl);
                    Request modifiedRequest = builder.build();
                    Request.Builder headerBuilder = modifiedRequest.newBuilder();
                    headerBuilder.header("Content-Type", "application/json");
                    return headerBuilder.build();
                }
                case "PUT":
                case "POST":
                    break;
                default:
                    throw new IllegalStateException("Unsupported HTTP method: ".concat(str));
            }
            RequestBody body = outgoingRequest.body();
            // Multipart bodies are kept as they are, and the parameters go into the URL instead,
            // as for GET.
            if (body instanceof MultipartBody) {
                HttpUrl modifiedUrl = authSession.withParams(url);
                Request.Builder builder = outgoingRequest.newBuilder();
                builder.url(modifiedUrl);
                Request modifiedRequest = builder.build();
                Request.Builder headerBuilder = modifiedRequest.newBuilder();
                headerBuilder.header("Content-Type", "application/json");
                return headerBuilder.build();
            }
            TextBody textBody;
            // A length of -1 (unknown) also counts as non-empty, so such a body must have the json
            // subtype as well or IllegalArgumentException is thrown.
            if (body != null && body.contentLength() != 0L) {
                MediaType contentType = body.contentType();
                if (!Intrinsics.b("json", contentType != null ? contentType.subtype() : null)) {
                    throw new IllegalArgumentException("Unsupported request body type for POST request: " + contentType);
                }
                MediaType type = body.contentType();
                if (!Intrinsics.b("json", type != null ? type.subtype() : null)) {
                    throw new IllegalArgumentException("Body must have json type");
                }
                // The body is copied into a Buffer and parsed as one JSON object; a body that is
                // not a JSON object makes JSONObject throw JSONException.
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                JSONObject jSONObject = new JSONObject(buffer.readUtf8());
                for (Map.Entry entry : authSession.params().entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    // Keys already in the body win, since a session parameter is added only when
                    // the key is absent. Example: body {"lang":"de"} with params lang=en and id=7
                    // becomes {"lang":"de","id":"7"}.
                    if (!jSONObject.has(key)) {
                        jSONObject.put(key, value);
                    }
                }
                String json = jSONObject.toString();
                Intrinsics.f(json, "toString(...)");
                textBody = new TextBody(json);
            } else {
                // An empty or missing body becomes a JSON object holding only the session
                // parameters.
                JSONObject jSONObject = new JSONObject();
                for (Map.Entry entry : authSession.params().entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    if (!jSONObject.has(key)) {
                        jSONObject.put(key, value);
                    }
                }
                String json = jSONObject.toString();
                Intrinsics.f(json, "toString(...)");
                textBody = new TextBody(json);
            }
            Request.Builder builder = outgoingRequest.newBuilder();
            // The original method is kept, and the body is replaced by the merged JSON as a
            // TextBody.
            if (Intrinsics.b(str, "PUT")) {
                builder.method("PUT", textBody);
            } else {
                builder.method("POST", textBody);
            }
            Request modifiedRequest = builder.build();
            Request.Builder headerBuilder = modifiedRequest.newBuilder();
            headerBuilder.header("Content-Type", "application/json");
            return headerBuilder.build();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this rethrows thrown as its real type, and the declared
        // RuntimeException is never returned.
        throw (T) thrown;
    }
}
