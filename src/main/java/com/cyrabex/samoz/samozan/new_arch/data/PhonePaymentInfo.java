/*
 * Immutable entry for a phone-based payment target: an id, an optional phone number and bank id, a
 * bank name, and favorite and checked flags. Only the id and bank name are required to be
 * non-null. The mask constructor fills defaults, and copy$default returns a copy that differs only
 * in the checked state. writeToParcel stores the optional bank id behind a presence flag and the
 * booleans as ints, and PhonePaymentInfoCreator reads these back in the same order.
 */
package com.cyrabex.samoz.samozan.new_arch.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PhonePaymentInfo implements Parcelable {
    public final String id;
    public final String phone;
    public final Long bankId;
    public final String bankName;
    public final boolean favorite;
    public final boolean isChecked;

    public PhonePaymentInfo() {
        // Mask 63 sets every default bit, so this gives an empty id and bank name, no phone or
        // bank id, and both flags false.
        this(null, null, null, null, false, 63);
    }

    // Copies the info with a new checked state.
    public static PhonePaymentInfo copy$default(PhonePaymentInfo phonePaymentInfo, boolean z) {
        // Every field except isChecked is taken from the source, and the new checked state comes
        // from z.
        String id = phonePaymentInfo.id;
        String str = phonePaymentInfo.phone;
        Long l = phonePaymentInfo.bankId;
        String str2 = phonePaymentInfo.bankName;
        boolean isFavorite = phonePaymentInfo.favorite;
        phonePaymentInfo.getClass();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(str2, "bankName");
        return new PhonePaymentInfo(id, str, l, str2, isFavorite, z);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhonePaymentInfo)) {
            return false;
        }
        PhonePaymentInfo phonePaymentInfo = (PhonePaymentInfo) other;
        if (!Intrinsics.areEqual(this.id, phonePaymentInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, phonePaymentInfo.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankId, phonePaymentInfo.bankId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankName, phonePaymentInfo.bankName)) {
            return false;
        }
        if (this.favorite != phonePaymentInfo.favorite) {
            return false;
        }
        if (this.isChecked != phonePaymentInfo.isChecked) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i3 = this.id.hashCode() * 31;
        String str2 = this.phone;
        int i4 = (i3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.bankId;
        int m = ((i4 + (l != null ? l.hashCode() : 0)) * 31 + this.bankName.hashCode()) * 31;
        // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        return (m + (this.favorite ? 1231 : 1237)) * 31 + (this.isChecked ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PhonePaymentInfo(id=").append(this.id).append(", phone=").append(this.phone).append(", bankId=");
        builder.append(this.bankId);
        builder.append(", bankName=");
        builder.append(this.bankName);
        builder.append(", favorite=");
        builder.append(this.favorite);
        builder.append(", isChecked=");
        builder.append(this.isChecked);
        builder.append(")");
        return builder.toString();
    }

    // Bits set in the mask replace the matching arguments with their defaults; the checked state follows favorite.
    public PhonePaymentInfo(String id, String phone, Long bankId, String bankName, boolean favorite, int i) {
        // Example: mask 0 with favorite true gives isChecked true as well, while mask 16 forces
        // both flags to false; there is no bit for setting the checked state on its own.
        this((i & 1) != 0 ? "" : id, (i & 2) != 0 ? null : phone, (i & 4) != 0 ? null : bankId, (i & 8) != 0 ? "" : bankName, (i & 16) != 0 ? false : favorite, (i & 16) != 0 ? false : favorite);
    }

    /**
     * This full constructor is the only one that sets isChecked independently of favorite.
     */
    public PhonePaymentInfo(String id, String phone, Long bankId, String bankName, boolean favorite, boolean isChecked) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        this.id = id;
        this.phone = phone;
        this.bankId = bankId;
        this.bankName = bankName;
        this.favorite = favorite;
        this.isChecked = isChecked;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.phone);
        Long l = this.bankId;
        // writeLong cannot carry null, so a 0 flag marks a missing bank id and 1 is followed by
        // the value.
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        parcel.writeString(this.bankName);
        // Booleans are stored as 1 or 0 ints, and the creator treats any nonzero value as true.
        parcel.writeInt(this.favorite ? 1 : 0);
        parcel.writeInt(this.isChecked ? 1 : 0);
    }

    public static final Parcelable.Creator<PhonePaymentInfo> CREATOR = new PhonePaymentInfoCreator();

    public static final class PhonePaymentInfoCreator implements Parcelable.Creator<PhonePaymentInfo> {
        @Override
        public PhonePaymentInfo createFromParcel(Parcel parcel) {
            Long l;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            // The flag decides whether a long follows; reading it in any other position would
            // shift every later field.
            if (parcel.readInt() == 0) {
                l = null;
            } else {
                l = Long.valueOf(parcel.readLong());
            }
            String readString3 = parcel.readString();
            boolean z = true;
            if (parcel.readInt() == 0) {
                z = false;
            }
            // The final readInt is evaluated last, after the favorite flag, matching the write
            // order of favorite then isChecked.
            return new PhonePaymentInfo(readString, readString2, l, readString3, z, parcel.readInt() != 0);
        }

        @Override
        public PhonePaymentInfo[] newArray(int size) {
            return new PhonePaymentInfo[size];
        }
    }
}
