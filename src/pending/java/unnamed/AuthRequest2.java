package unnamed;

import android.accounts.Account;

import java.util.Collections;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Data object that holds the account and scopes of an authorization request.
 */
public final class AuthRequest2 {

    /** The account, may be null. */
    public final @Nullable Account account;

    /** The unmodifiable set of requested scopes. */
    public final Set scopes;

    /** Extra entries whose scopes are merged into {@link #allScopes}; always empty here. */
    public final Map extras;

    public final SignInSettings policy;

    public final String authTokenType;

    public final String callerPackage;

    /** Union of the scopes and the scopes of all extras. */
    public final Set allScopes;

    /**
     * This stays null until assigned from outside.
     */
    public Integer requestCode;

    /**
     * Creates a AuthRequest2 instance with no extras and the default policy.
     */
    public AuthRequest2(
            @Nullable Account account,
            Set scopes,
            String oAuth2Scope,
            String appPackageName) {
        this.account = account;
        // Null scopes become the empty set. Otherwise this is an unmodifiable view, so later
        // changes to the caller's set show through here but not in allScopes.
        this.scopes = scopes == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(scopes);
        // Extras are always empty, so allScopes equals scopes.
        this.extras = Collections.EMPTY_MAP;
        // The token type holds the oAuth2Scope argument as it is passed.
        this.authTokenType = (oAuth2Scope);
        this.callerPackage = (appPackageName);
        this.policy =  SignInSettings.DEFAULT;
        // A separate HashSet is used, so allScopes is a snapshot independent of the caller's set.
        Set merged = new HashSet<>(this.scopes);
        // Never entered, since extras is always empty.
        for (ApiScopes extra : (Collection<ApiScopes>) extras.values()) {
            merged.addAll(null);
        }
        this.allScopes = Collections.unmodifiableSet(merged);
    }

    public static final class Builder {
        public String callerPackage;
        public String authTokenType;
        @Nullable public Account account;
        public ScopeSet options;

    }
}
