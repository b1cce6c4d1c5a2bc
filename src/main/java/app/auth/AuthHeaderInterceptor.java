/*
 * Adds authentication to each outgoing OkHttp request after platformParamsInjector has prepared
 * it. With a refreshCoordinator, sending goes through an ActionLambda built from this interceptor,
 * the chain and the prepared request, and a 498 reply can lead to one refresh-gated resend.
 * Without a coordinator, the token from accessTokenRepository is set as a header directly. The
 * three collaborators are fixed at construction and shared by every call.
 */
package app.auth;

import Ec.F_2;

import app.generated.ActionLambda;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.remoteconfig.RemoteConfigClient;

import refresh.RefreshCoordinator;

import app.dispatch2.TaggedDispatcher;

import session.RefreshContinuation;
import session.RefreshState;

public final class AuthHeaderInterceptor implements Interceptor {
    public final TaggedDispatcher accessTokenRepository;
    public final RemoteConfigClient platformParamsInjector;
    public final RefreshCoordinator refreshCoordinator;

    public AuthHeaderInterceptor(TaggedDispatcher accessTokenRepository, RemoteConfigClient platformParamsInjector, RefreshCoordinator refreshCoordinator) {
        this.accessTokenRepository = accessTokenRepository;
        this.platformParamsInjector = platformParamsInjector;
        this.refreshCoordinator = refreshCoordinator;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response;
        // Both branches start from this prepared request, so whatever prepareRequest adds is kept
        // on every attempt, including a resend.
        Request requestTemplate = this.platformParamsInjector.prepareRequest(chain.request());
        if (this.refreshCoordinator != null) {
            // The same action object serves the first send and any resend, so both attempts use
            // the same chain and prepared request.
            ActionLambda actionLambda = new ActionLambda(this, chain, requestTemplate, 9);
            Response firstResponse = (Response) actionLambda.invoke();
            // On status 498 the request is sent once more after a successful refresh
            if (firstResponse.code() == 498) {
                // The coordinator's current state is read fresh for each 498 reply and handed to
                // the refresh continuation.
                RefreshState refreshState = (RefreshState) this.refreshCoordinator.state;
                // A false result returns the 498 response, its body still open for the caller to read. A true
                // one closes it and sends again, returning that second response whatever its status, so there
                // is never a third try.
                if ((Boolean) F_2.A(db.j.o, new RefreshContinuation(refreshState, null))) {
                    ResponseBody body = firstResponse.body();
                    if (body != null) {
                        body.close();
                    }
                    response = (Response) actionLambda.invoke();
                } else {
                    response = firstResponse;
                }
            } else {
                response = firstResponse;
            }
        } else {
            // A null token sends the prepared request unchanged instead of failing.
            String authToken = this.accessTokenRepository.getAuthToken();
            if (authToken != null) {
                Request.Builder builder = requestTemplate.newBuilder();
                // Request.Builder.header replaces any value already set under this name on the
                // prepared request.
                builder.header("x-iz-auth-token-user", authToken);
                response = chain.proceed(builder.build());
            } else {
                response = chain.proceed(requestTemplate);
            }
        }
        return response;
    }
}
