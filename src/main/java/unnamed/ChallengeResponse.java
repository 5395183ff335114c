/*
 * Holds a challenge token and its lifetime as read from JSON, with equality over both fields. The
 * fields are private and have no setters, so outside this class only reflection-based
 * deserialization such as Gson's can fill them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ChallengeResponse {

    @SerializedName("challengeToken")
    private String challengeToken;

    @SerializedName("expireIn")
    private long expireIn;

    public final String getChallengeToken() {
        return this.challengeToken;
    }

    public final long getExpireIn() {
        return this.expireIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChallengeResponse)) {
            return false;
        }
        ChallengeResponse challengeResponse = (ChallengeResponse) obj;
        // Tokens are compared null-safely, so two responses with null tokens and the same expiry
        // are equal.
        return Intrinsics.areEqual(this.challengeToken, challengeResponse.challengeToken) && this.expireIn == challengeResponse.expireIn;
    }

    @Override
    public final int hashCode() {
        // A null token hashes to 0. The long expiry is folded to an int by XOR of its high and low
        // halves, so 0x1_00000002 gives 1 ^ 2 = 3, which is added to 31 times the token hash.
        int hashCode = (this.challengeToken == null ? 0 : this.challengeToken.hashCode()) * 31;
        long j = this.expireIn;
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return "ChallengeResponse(challengeToken=" + this.challengeToken + ", expireIn=" + this.expireIn + ")";
    }
}
