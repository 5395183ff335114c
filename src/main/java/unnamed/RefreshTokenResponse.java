/*
 * Gson-mapped pair of token and refresh token with value equality: two instances are equal when
 * both fields match, and the hash and string forms use the same two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RefreshTokenResponse {

    @SerializedName(value = "token")
    private String token;
    @SerializedName(value = "refreshToken")
    private String refreshToken;

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean result = false;
        if (!(other instanceof RefreshTokenResponse)) {
            result = false;
        } else {
            RefreshTokenResponse that = (RefreshTokenResponse) other;
            // Intrinsics.areEqual is null-safe, so two null tokens count as equal.
            boolean same = Intrinsics.areEqual(token, that.token);
            if (same) {
                same = Intrinsics.areEqual(refreshToken, that.refreshToken);
            }
            result = same;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int result = token.hashCode();
        int shifted = result * 31;
        // Standard 31-multiplier combination: a token hash of 1 and a refresh hash of 2 give
        // 1*31+2 = 33.
        return shifted + refreshToken.hashCode();
    }

    @Override
    public final String toString() {
        return "RefreshTokenResponse(token=" + token + ", refreshToken=" + refreshToken + ")";
    }
}
