/*
 * A Gson-mapped offline key record made of an expiry time string, a sequence number and a Base64
 * key string. Callers read it through the accessors a (key), b (expiry) and c (sequence number).
 * Two records are equal only when all three fields match, and hashCode combines the same three
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/** OfflineKeyResponse */
public final class OfflineKeyResponse {
    @SerializedName("expireTime")
    private String expireTime;

    @SerializedName("sequenceNumber")
    private int sequenceNumber;

    @SerializedName("base64Key")
    private String base64Key;

    public final String a() {
        return this.base64Key;
    }

    public final String b() {
        return this.expireTime;
    }

    public final int c() {
        return this.sequenceNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineKeyResponse)) {
            return false;
        }
        OfflineKeyResponse offlineKeyResponse = (OfflineKeyResponse)obj;
        // expireTime and base64Key are compared null-safely and sequenceNumber by value. The first
        // mismatch ends the check.
        return !Intrinsics.areEqual(this.expireTime, offlineKeyResponse.expireTime) ? false : (this.sequenceNumber != offlineKeyResponse.sequenceNumber ? false : Intrinsics.areEqual(this.base64Key, offlineKeyResponse.base64Key));
    }

    @Override
    public final int hashCode() {
        // Folds the fields with factor 31 in declaration order. For example, an expireTime hash of
        // 10, a sequenceNumber of 2 and a key hash of 7 give (10*31+2)*31+7 = 9679.
        return this.base64Key.hashCode() + (this.expireTime.hashCode() * 31 + this.sequenceNumber) * 31;
    }

    @Override
    public final String toString() {
        String expireTime = this.expireTime;
        int sequenceNumber = this.sequenceNumber;
        String base64Key = this.base64Key;

        StringBuilder builder = new StringBuilder("OfflineKeyResponse(expireTime=");
        builder.append(expireTime);
        builder.append(", sequenceNumber=");
        builder.append(sequenceNumber);
        builder.append(", base64Key=");

        // MultiPurposeHandler.appendStrings adds the key text and the closing parenthesis, and its
        // result is the returned string.
        return MultiPurposeHandler.appendStrings(builder, base64Key, ")");
    }
}
