/*
 * Immutable pair of a challenge token and a long timestamp; the constructor throws on a null token
 * through Kotlin's parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeInfo {
    public final String challengeToken;
    public final long timestamp;

    public ChallengeInfo(String challengeToken, long timestamp) {
        Intrinsics.checkNotNullParameter(challengeToken, "challengeToken");
        this.challengeToken = challengeToken;
        this.timestamp = timestamp;
    }
}
