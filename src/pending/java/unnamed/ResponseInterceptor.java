/*
 * Contract for turning a server response and its chained response into an AuthRequest; DEFAULT is
 * a shared NullResultProvider.
 */
package unnamed;

import java.io.IOException;

public interface ResponseInterceptor {
    public static final NullResultProvider DEFAULT = new NullResultProvider();

    AuthRequest intercept(ServerResponse serverResponse, ChainedResponse chainedResponse) throws IOException;
}
