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

import md.s_2;
import md.u_2;
import md.z_2;

import nb.Intrinsics;

import org.json.JSONObject;

import app.channelsource.sync.W_2;

/**
 * Each constructor stores a different dependency type. createClient works only with the
 * ScreenDependencies constructor and prepareRequest only with the AuthSession one; any other
 * pairing throws ClassCastException.
 */
public final class RemoteConfigClient {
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
        // The logged-in check is read from the auth repository each time a condition is evaluated.
        ConditionEvaluator conditionEvaluator = new ConditionEvaluator(config,
                new MethodReference(0, screenDependencies.auth, AuthRepository.class, "isLoggedIn", "isLoggedIn()Z", 0, 7),
                screenDependencies.userRepository);
        ConfigSource configSource = new ConfigSource(screenDependencies, config, conditionEvaluator);
        return configSource;
    }

    /**
     * Adds the session parameters to every request and sets Content-Type to application/json. GET
     * and DELETE put the parameters in the URL.
     */
    public e6.b_2 prepareRequest(e6.b_2 outgoingRequest) {
        try {
            Intrinsics.g(outgoingRequest, "request");
            String str = (String) outgoingRequest.q;
            md.q_2 url = (md.q_2) outgoingRequest.p;
            AuthSession authSession = (AuthSession) this.dependencies;
            switch (str) {
                case "GET":
                case "DELETE": {
                    md.q_2 modifiedUrl = authSession.withParams(url);
                    W_2 builder = outgoingRequest.F();
                    builder.a_3 = modifiedUrl;
                    e6.b_2 modifiedRequest = builder.c();
                    W_2 headerBuilder = modifiedRequest.F();
                    headerBuilder.a("Content-Type", "application/json");
                    return headerBuilder.c();
                }
                case "PUT":
                case "POST":
                    break;
                default:
                    // Methods other than GET, DELETE, PUT and POST are rejected.
                    throw new IllegalStateException("Unsupported HTTP method: ".concat(str));
            }
            z_2 body = (z_2) outgoingRequest.s;
            // This body type is handled like GET: the parameters go into the URL and the body is
            // kept.
            if (body instanceof u_2) {
                md.q_2 modifiedUrl = authSession.withParams(url);
                W_2 builder = outgoingRequest.F();
                builder.a_3 = modifiedUrl;
                e6.b_2 modifiedRequest = builder.c();
                W_2 headerBuilder = modifiedRequest.F();
                headerBuilder.a("Content-Type", "application/json");
                return headerBuilder.c();
            }
            TextBody textBody;
            // A non-empty body must be JSON. The session parameters are added only for keys it
            // lacks, so values in the body win. Example: {"a":"1"} with params a=2, b=3 becomes
            // {"a":"1","b":"3"}.
            if (body != null && body.a() != 0L) {
                s_2 contentType = body.b();
                if (!Intrinsics.b("json", contentType != null ? contentType.c : null)) {
                    throw new IllegalArgumentException("Unsupported request body type for POST request: " + contentType);
                }
                s_2 type = body.b();
                if (!Intrinsics.b("json", type != null ? type.c : null)) {
                    throw new IllegalArgumentException("Body must have json type");
                }
                Ad.i_2 buffer = new Ad.i_2();
                body.d(buffer);
                JSONObject jSONObject = new JSONObject(buffer.W());
                for (Map.Entry entry : (Set<Map.Entry>) authSession.params().entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    if (!jSONObject.has(key)) {
                        jSONObject.put(key, value);
                    }
                }
                String json = jSONObject.toString();
                Intrinsics.f(json, "toString(...)");
                textBody = new TextBody(json);
            } else {
                JSONObject jSONObject = new JSONObject();
                for (Map.Entry entry : (Set<Map.Entry>) authSession.params().entrySet()) {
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
            W_2 builder = outgoingRequest.F();
            // The original method is kept; only the body changes.
            if (Intrinsics.b(str, "PUT")) {
                builder.l("PUT", textBody);
            } else {
                builder.l("POST", textBody);
            }
            e6.b_2 modifiedRequest = builder.c();
            W_2 headerBuilder = modifiedRequest.F();
            headerBuilder.a("Content-Type", "application/json");
            return headerBuilder.c();
        } catch (Throwable thrown) {
            // Any failure, including JSON parsing, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
