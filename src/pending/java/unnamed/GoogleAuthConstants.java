/*
 * Holds one shared SignInClientOptions; class initialisation also builds a sign-in client builder
 * and profile and email scopes.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class GoogleAuthConstants {
    public static final SignInClientOptions clientOptions = new SignInClientOptions();

    static {
        new SignInClientBuilder();
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
