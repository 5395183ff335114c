/*
 * Parcelable value holder for one SMS-confirmation step: a required phone number, a force-reattach
 * flag, an optional challenge token and an optional expiry. It travels in both directions between
 * activities. equals, hashCode and toString cover all four fields, as a Kotlin data class would.
 * writeToParcel and the creator must handle the fields in the same order: phone, flag as int,
 * token, then a presence int followed by the long for expiresIn.
 */
package com.cyrabex.samoz.samozan.view.authorization.registration;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EnterSmsData implements Parcelable {
    /**
     * Android unparcels this type through a static field that must be named CREATOR.
     */
    public static final Parcelable.Creator<EnterSmsData> CREATOR = new EnterSmsDataCreator();
    public final String challengeToken;
    public final Long expiresIn;
    public final boolean forceReattach;
    public final String phone;

    public static final class EnterSmsDataCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The reads mirror writeToParcel exactly. A nonzero int becomes true, and a zero
            // presence marker gives a null expiresIn without reading a long. A null phone string
            // in the parcel makes the constructor throw.
            return new EnterSmsData(parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new EnterSmsData[size];
        }
    }

    public EnterSmsData(String phone, boolean forceReattach, String challengeToken, Long expiresIn) {
        // Only phone is required; challengeToken and expiresIn may be null.
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.phone = phone;
        this.forceReattach = forceReattach;
        this.challengeToken = challengeToken;
        this.expiresIn = expiresIn;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterSmsData)) {
            return false;
        }
        EnterSmsData enterSmsData = (EnterSmsData) obj;
        if (!Intrinsics.areEqual(this.phone, enterSmsData.phone) || this.forceReattach != enterSmsData.forceReattach || !Intrinsics.areEqual(this.challengeToken, enterSmsData.challengeToken) || !Intrinsics.areEqual(this.expiresIn, enterSmsData.expiresIn)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination. The boolean contributes 1231 or 1237, as
        // Boolean.hashCode does, and each null field contributes 0, so equal objects hash equally.
        int hashCode = ((this.phone.hashCode() * 31) + (this.forceReattach ? 1231 : 1237)) * 31;
        String token = this.challengeToken;
        int i = 0;
        int hashCode2 = (hashCode + (token == null ? 0 : token.hashCode())) * 31;
        Long expires = this.expiresIn;
        if (expires != null) {
            i = expires.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        return "EnterSmsData(phone=" + this.phone + ", forceReattach=" + this.forceReattach + ", challengeToken=" + this.challengeToken + ", expiresIn=" + this.expiresIn + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.phone);
        // The flag is stored as 1 or 0 and read back as "nonzero means true".
        parcel.writeInt(this.forceReattach ? 1 : 0);
        parcel.writeString(this.challengeToken);
        Long expires = this.expiresIn;
        // A marker int separates null from a value. expiresIn 60 writes 1 then 60; null writes
        // only 0, and the creator relies on this to know whether a long follows.
        if (expires == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeLong(expires.longValue());
    }
}
