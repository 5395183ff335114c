/*
 * Immutable pair of token and refresh token with value semantics: equals compares both fields with
 * null-aware equality, hashCode combines them the same way, and toString prints both.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for a token pair; either field may be null.
 */
public final class TokenMigrationEntity {
    public final String refreshToken;
    public final String token;

    /**
     * The first argument becomes token and the second refreshToken.
     */
    public TokenMigrationEntity(String str, String str2) {
        this.token = str;
        this.refreshToken = str2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof TokenMigrationEntity)) {
            return false;
        }
        TokenMigrationEntity tokenMigrationEntity = (TokenMigrationEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.token, tokenMigrationEntity.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, tokenMigrationEntity.refreshToken)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // hash = 31 * h(token) + h(refreshToken), with null hashing to 0, consistent with equals.
        String str = this.token;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.refreshToken;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Example: token null and refreshToken "a" gives 0 * 31 + 97 = 97.
        return hashCode + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringConcat.concat("TokenMigrationEntity(token=", this.token, ", refreshToken=", this.refreshToken, ")");
    }
}
