package com.cyrabex.samoz.samozan.data.server.interceptor;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AuthRequest;
import unnamed.ChainedResponse;
import kotlinx.coroutines.BuildersKt;
import unnamed.N20;
import unnamed.NetworkUtilsKt;
import unnamed.RequestInterceptor;
import unnamed.SessionController;

/**
 * Attaches the session token to each outgoing request when one is available.
 */
public final class AuthInterceptor implements RequestInterceptor {

    public final SessionController tokenProvider;

    public AuthInterceptor(SessionController tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final ChainedResponse intercept(N20 request) {
        final AuthRequest authRequest = request.e;
        // Blocks until the current token is available
        final String token =
                (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AuthInterceptor$intercept$request$1(this, null));

        // With no token, the original request goes on unchanged rather than failing.
        return request.b(token != null ? NetworkUtilsKt.withToken(authRequest, token) : authRequest);
    }

}
