package unnamed;

/**
 * Holds a challenge token with its timestamp. A null token throws at construction.
 */
public final class ChallengeInfo {
    public final String challengeToken;
    public final long timestamp;

    public ChallengeInfo(String challengeToken, long timestamp) {
        Checks.checkNotNullParameter(challengeToken, "challengeToken");
        this.challengeToken = challengeToken;
        this.timestamp = timestamp;
    }
}
