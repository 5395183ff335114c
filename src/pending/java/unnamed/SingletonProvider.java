/*
 * Creates one shared client lazily and returns that same client to every caller. Creation and
 * reads both happen under the provider's lock, so concurrent first calls still build only one
 * client.
 */
package unnamed;

import android.content.Context;

public final class SingletonProvider {
    public static final SingletonProvider shared;

    public SharedClient client;

    static {
        SingletonProvider singletonProvider = new SingletonProvider();
        singletonProvider.client = null;
        shared = singletonProvider;
    }

    public static SharedClient getInstance(Context context) {
        SingletonProvider singletonProvider = shared;
        SharedClient sharedClient;
        synchronized (singletonProvider) {
            if (singletonProvider.client == null) {
                // Prefers the application context so the long-lived client does not hold on to an
                // activity; without one, the given context is used as it is.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                // Only the first caller's context is used; later calls ignore theirs.
                singletonProvider.client = new SharedClient(context);
            }
            sharedClient = singletonProvider.client;
        }
        return sharedClient;
    }
}
