/*
 * OkHttp interceptor that adds the current session token to each outgoing request when one is
 * available, and otherwise sends the request unchanged.
 */
package com.cyrabex.samoz.samozan.data.server.interceptor;

import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.Request;
import okhttp3.Response;
import kotlinx.coroutines.BuildersKt;
import java.io.IOException;
import unnamed.NetworkUtilsKt;
import okhttp3.Interceptor;
import unnamed.SessionController;

public final class AuthInterceptor implements Interceptor {

    public final SessionController tokenProvider;

    public AuthInterceptor(SessionController tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Response intercept(Interceptor.Chain request) throws IOException {
        final Request authRequest = request.request();
        // Blocks until the current token is available
        final String token =
                (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new AuthInterceptor$intercept$request$1(this, null));

        // A null token sends the original request as is; otherwise the request built by withToken
        // goes on down the chain.
        return request.proceed(token != null ? NetworkUtilsKt.withToken(authRequest, token) : authRequest);
    }

}
