/*
 * Holds one static API handle, built once at class load under the name Auth.PROXY_API with a
 * GoogleApiClientFactory.
 */
package unnamed;

public final class AuthProxy {
    public static final com.google.android.gms.common.api.a<AuthProxyOptions> PROXY_API;

    static {
        com.google.android.gms.common.api.a.g gVar = new com.google.android.gms.common.api.a.g<>();
        PROXY_API = new com.google.android.gms.common.api.a<>("Auth.PROXY_API", new GoogleApiClientFactory(), gVar);
    }
}
