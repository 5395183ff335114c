/*
 * Abstract API call bound to a client. The client is handed to the superclass first, and only then
 * do the constructor's checks reject a null client or a null sign-in API, each with its own
 * message.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public abstract class SignInApiCall extends com.google.android.gms.common.api.internal.a {
    public SignInApiCall(com.google.android.gms.common.api.c client) {
        super(client);
        com.google.android.gms.common.api.a<GoogleSignInOptions> api = AuthApis.signInApi;
        Preconditions3.checkNotNull(client, "GoogleApiClient must not be null");
        Preconditions3.checkNotNull(api, "Api must not be null");
    }
}
