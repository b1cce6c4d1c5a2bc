package app.auth;

import Ec.F_2;

import app.cache2.b_2;

import app.generated.ActionLambda;

import md.B_2;
import md.D_2;
import md.r_2;

import app.remoteconfig.RemoteConfigClient;

import rd.e_2;

import refresh.RefreshCoordinator;

import app.dispatch2.TaggedDispatcher;

import session.RefreshContinuation;
import session.RefreshState;

import app.channelsource.sync.W_2;

/**
 * Sends the request prepared by platformParamsInjector. When refreshCoordinator is set, the send
 * goes through ActionLambda; otherwise the x-iz-auth-token-user header is added when a token
 * exists.
 */
public final class AuthHeaderInterceptor implements r_2 {
    public final TaggedDispatcher accessTokenRepository;
    public final RemoteConfigClient platformParamsInjector;
    public final RefreshCoordinator refreshCoordinator;

    public AuthHeaderInterceptor(TaggedDispatcher accessTokenRepository, RemoteConfigClient platformParamsInjector, RefreshCoordinator refreshCoordinator) {
        this.accessTokenRepository = accessTokenRepository;
        this.platformParamsInjector = platformParamsInjector;
        this.refreshCoordinator = refreshCoordinator;
    }

    @Override
    public final B_2 a(e_2 chain) {
        B_2 response;
        b_2 requestTemplate = this.platformParamsInjector.prepareRequest(chain.e);
        if (this.refreshCoordinator != null) {
            ActionLambda actionLambda = new ActionLambda(this, chain, requestTemplate, 9);
            B_2 firstResponse = (B_2) actionLambda.invoke();
            // On status 498 the request is sent once more after a successful refresh
            if (firstResponse.r == 498) {
                D_2 body = firstResponse.u;
                if (body != null) {
                    // Closed before refreshing so the rejected response does not keep its body
                    // open.
                    body.close();
                }
                RefreshState refreshState = (RefreshState) this.refreshCoordinator.state;
                // A false result returns the 498 response. A true one sends again and returns that
                // second response whatever its status, so there is never a third try.
                response = (Boolean) F_2.A(db.j.o, new RefreshContinuation(refreshState, null)) ? (B_2) actionLambda.invoke() : firstResponse;
            } else {
                response = firstResponse;
            }
        } else {
            String authToken = this.accessTokenRepository.getAuthToken();
            // With no token, the request goes out without the header instead of failing.
            if (authToken != null) {
                W_2 builder = requestTemplate.F();
                builder.a("x-iz-auth-token-user", authToken);
                response = chain.b(builder.c());
            } else {
                response = chain.b(requestTemplate);
            }
        }
        return response;
    }
}
