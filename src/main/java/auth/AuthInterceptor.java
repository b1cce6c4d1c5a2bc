package auth;

import app.platform.AuthSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The interceptor of the app's HTTP client: every request goes out with the platform parameters of
 * the AuthSession (app version, device kind, idi, Android version, language) added to its url.
 */
public final class AuthInterceptor implements Interceptor {
    public final AuthSession authSession;

    public AuthInterceptor(AuthSession authSession) {
        this.authSession = authSession;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(this.authSession.withParams(request.url())).build());
    }
}
