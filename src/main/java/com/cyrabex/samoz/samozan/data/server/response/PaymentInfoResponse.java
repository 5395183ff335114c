/*
 * Holds one set of bank payment details from the server and passes it through Parcels. Only id and
 * bankName are required non-null; the other strings and bankId may be null, and hashCode, equals
 * and the parcel code allow for that. EMPTY is one shared instance that callers can reuse in place
 * of building a new object.
 */
package com.cyrabex.samoz.samozan.data.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PaymentInfoResponse implements Parcelable {

    public static final Parcelable.Creator<PaymentInfoResponse> CREATOR = new ParcelCreator();

    /**
     * Safe to share because every field is final; id and bankName are non-null as the constructor
     * requires, and every other field is null or false.
     */
    public static final PaymentInfoResponse EMPTY = new PaymentInfoResponse("", "", null, null, null, null, null, false);

    @SerializedName("id")
    private final String id;

    @SerializedName("bankName")
    private final String bankName;

    @SerializedName("bankBik")
    private final String bankBik;

    @SerializedName("currentAccount")
    private final String currentAccount;

    @SerializedName("corrAccount")
    private final String corrAccount;

    @SerializedName("phone")
    private final String phone;

    /**
     * A boxed Long, so a missing bank id is null, which is distinct from 0.
     */
    @SerializedName("bankId")
    private final Long bankId;

    @SerializedName("favorite")
    private final boolean favorite;

    public PaymentInfoResponse(String id, String bankName, String bankBik, String currentAccount, String corrAccount, String phone, Long bankId, boolean favorite) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        this.id = id;
        this.bankName = bankName;
        this.bankBik = bankBik;
        this.currentAccount = currentAccount;
        this.corrAccount = corrAccount;
        this.phone = phone;
        this.bankId = bankId;
        this.favorite = favorite;
    }

    public final String getBankBik() {
        return bankBik;
    }

    public final Long getBankId() {
        return bankId;
    }

    public final String getBankName() {
        return bankName;
    }

    public final String getCorrAccount() {
        return corrAccount;
    }

    public final String getCurrentAccount() {
        return currentAccount;
    }

    public final boolean isFavorite() {
        return favorite;
    }

    public final String getId() {
        return id;
    }

    public final String getPhone() {
        return phone;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        // Nullable fields add 0 when null; the chain keeps multiplying by 31 in declaration order.
        int result2 = (((result * 31) + bankName.hashCode()) * 31) + (bankBik == null ? 0 : bankBik.hashCode());
        int result3 = ((result2 * 31) + (currentAccount == null ? 0 : currentAccount.hashCode())) * 31;
        int result4 = (((result3 + (corrAccount == null ? 0 : corrAccount.hashCode())) * 31) + (phone == null ? 0 : phone.hashCode())) * 31;
        // Long.hashCode folds the high and low 32 bits of bankId, and favorite adds the
        // Boolean.hashCode value: 1231 if true, 1237 if false.
        return (result4 + (bankId != null ? bankId.hashCode() : 0)) * 31 + (favorite ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "PaymentInfoResponse(id=" + id + ", bankName=" + bankName + ", bankBik=" + bankBik + ", currentAccount=" + currentAccount + ", corrAccount=" + corrAccount + ", phone=" + phone + ", bankId=" + bankId + ", favorite=" + favorite + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof PaymentInfoResponse) {
            PaymentInfoResponse paymentInfoResponse = (PaymentInfoResponse) other;
            // areEqual compares bankId with Long.equals, so two separately boxed ids holding the
            // same value match.
            if (Intrinsics.areEqual(id, paymentInfoResponse.id) && Intrinsics.areEqual(bankName, paymentInfoResponse.bankName) && Intrinsics.areEqual(bankBik, paymentInfoResponse.bankBik) && Intrinsics.areEqual(currentAccount, paymentInfoResponse.currentAccount) && Intrinsics.areEqual(corrAccount, paymentInfoResponse.corrAccount) && Intrinsics.areEqual(phone, paymentInfoResponse.phone) && Intrinsics.areEqual(bankId, paymentInfoResponse.bankId) && favorite == paymentInfoResponse.favorite) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(id);
        dest.writeString(bankName);
        dest.writeString(bankBik);
        dest.writeString(currentAccount);
        dest.writeString(corrAccount);
        dest.writeString(phone);
        // Writes a presence int before the long so that null and 0 stay apart after the round
        // trip.
        if (bankId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(bankId.longValue());
        }
        // The flag is written last, so the reader takes it as the final int.
        dest.writeInt(favorite ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator<PaymentInfoResponse> {
        @Override
        public PaymentInfoResponse[] newArray(int size) {
            return new PaymentInfoResponse[size];
        }

        @Override
        public PaymentInfoResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Long.valueOf runs only when the presence flag is non-zero, so a missing id comes
            // back as null rather than 0; the last readInt restores favorite.
            return new PaymentInfoResponse(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() != 0);
        }
    }
}
