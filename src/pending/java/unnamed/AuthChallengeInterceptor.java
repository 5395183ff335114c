/*
 * Passes each request on unchanged. When the reply is a 401 with no parseable WWW-Authenticate
 * challenge, it logs the request and calls onUnauthorized on the session of the lazily resolved
 * SessionHolder. The response is returned as received in every case, so the caller still sees the
 * 401.
 */
package unnamed;

import timber.log.Timber;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import okio.ByteString;
import kotlin.Lazy;

public final class AuthChallengeInterceptor implements okhttp3.Interceptor {
    /**
     * Holds a Lazy<SessionHolder>; the holder is resolved only when a 401 without challenges
     * arrives.
     */
    public final Object lazyAuthenticator;

    public AuthChallengeInterceptor(Lazy<SessionHolder> lazyAuthenticator) {
        this.lazyAuthenticator = lazyAuthenticator;
    }

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        okhttp3.Request authRequest = chain.request();
        okhttp3.Response response = chain.proceed(authRequest);
        if (response.code() == 401) {
            okhttp3.Headers headers = response.headers();
            int code = response.code();
            List challenges;
            // The header is picked from the status code: 401 reads WWW-Authenticate, 407 reads
            // Proxy-Authenticate, and any other code gives an empty list.
            parse: {
                String headerName;
                if (code != 401) {
                    if (code != 407) {
                        challenges = EmptyList.INSTANCE;
                        break parse;
                    }
                    headerName = "Proxy-Authenticate";
                } else {
                    headerName = "WWW-Authenticate";
                }
                challenges = okhttp3.internal.http.HttpHeaders.parseChallenges(headers, headerName);
            }
            if (challenges.isEmpty()) {
                Timber.Forest facade = Timber.Forest;
                // A Timber tag applies only to the next log call, which here is the debug line.
                facade.tag("401interceptor");
                facade.d(authRequest.url() + "\n" + authRequest);
                ((SessionHolder) ((Lazy) this.lazyAuthenticator).getValue()).session.onUnauthorized();
            }
        }
        return response;
    }
}
