package unnamed;

import timber.log.Timber;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import okio.ByteString;

/**
 * Passes every response through unchanged. A 401 response whose WWW-Authenticate headers yield no
 * challenge also reports the session as unauthorized.
 */
public final class AuthChallengeInterceptor implements RequestInterceptor {
    public final Object lazyAuthenticator;

    /**
     * The session holder is resolved lazily, only on the first unauthorized response.
     */
    public AuthChallengeInterceptor(Lazy<SessionHolder> lazyAuthenticator) {
        this.lazyAuthenticator = lazyAuthenticator;
    }

    @Override
    public ChainedResponse intercept(Request chain) {
        AuthRequest authRequest = chain.request;
        ChainedResponse response = chain.proceed(authRequest);
        // Only 401 gets past this check, so the 407 branch below is never taken here and the
        // header is always WWW-Authenticate.
        if (response.code == 401) {
            HeaderSet headers = response.headers;
            int code = response.code;
            List challenges;
            parse: {
                String headerName;
                if (code != 401) {
                    if (code != 407) {
                        challenges = EmptyList.a;
                        break parse;
                    }
                    headerName = "Proxy-Authenticate";
                } else {
                    headerName = "WWW-Authenticate";
                }
                ByteString byteString = ChallengeParser.DELIMITERS;
                ArrayList parsedChallenges = new ArrayList();
                int size = headers.size();
                // Header names are compared case-insensitively, and every matching header is
                // parsed. A parse failure in one header is logged and does not stop the others.
                for (int i = 0; i < size; i++) {
                    if (headerName.equalsIgnoreCase(headers.name(i))) {
                        Buffer2 buffer = new Buffer2();
                        buffer.writeString(headers.value(i));
                        try {
                            if (false) {
                                throw (EOFException) null;
                            }
                            ChallengeParser.parseChallenges(buffer, parsedChallenges);
                        } catch (EOFException parseError) {
                            okhttp3.internal.platform.Platform platform = okhttp3.internal.platform.Platform.a_4;
                            okhttp3.internal.platform.Platform.a_4.j("Unable to parse challenge", 5, parseError);
                        }
                    }
                }
                challenges = parsedChallenges;
            }
            // A 401 that carries at least one parsed challenge is returned without notifying the
            // session.
            if (challenges.isEmpty()) {
                Timber.Forest facade = Timber.Forest;
                facade.tag("401interceptor");
                facade.d(authRequest.url + "\n" + authRequest);
                ((SessionHolder) ((Lazy) this.lazyAuthenticator).getValue()).session.onUnauthorized();
            }
        }
        return response;
    }
}
