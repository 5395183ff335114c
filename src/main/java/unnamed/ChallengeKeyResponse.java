/*
 * Gson model for a response that carries one publicKey string, with value-based equality on that
 * field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeKeyResponse {
    @SerializedName("publicKey")
    private String publicKey;

    public final String getPublicKey() {
        return publicKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChallengeKeyResponse)) {
            return false;
        }
        ChallengeKeyResponse that = (ChallengeKeyResponse) other;
        // Intrinsics.areEqual compares null-safely, so two instances that both lack a key are
        // equal.
        if (!Intrinsics.areEqual(publicKey, that.publicKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0, which keeps hashCode consistent with equals for key-less
        // instances.
        return publicKey == null ? 0 : publicKey.hashCode();
    }

    @Override
    public String toString() {
        return "ChallengeKeyResponse(publicKey=" + this.publicKey + ")";
    }
}
