/*
 * Represents authentication state as subclasses of one abstract type: Empty, a shared instance
 * that carries no data, and PhoneChallenge, which pairs a phone string with a challenge token.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class AuthState
        implements AmountRangeSpec {

    public static final class Empty
            extends AuthState {

        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super();
        }
    }

    public static final class PhoneChallenge
            extends AuthState {

        public final String phone;
        public final String challengeToken;

        public PhoneChallenge(String phone, String challengeToken) {
            super();
            // Both values are checked before assignment, so a PhoneChallenge never holds a null
            // phone or a null token.
            Intrinsics.checkNotNullParameter(phone, "phone");
            Intrinsics.checkNotNullParameter(challengeToken, "challengeToken");
            this.phone = phone;
            this.challengeToken = challengeToken;
        }

        public final String getChallengeToken() {
            return challengeToken;
        }

        public final String getPhone() {
            return phone;
        }
    }
}
