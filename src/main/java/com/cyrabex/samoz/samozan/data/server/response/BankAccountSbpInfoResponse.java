/*
 * Holds the SBP transfer details: a required phone string and a numeric bank identifier. The bank
 * id is a primitive long, so it cannot be null and is compared, hashed and parcelled as a number.
 */
package com.cyrabex.samoz.samozan.data.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * DTO для реквизитов для оплаты через СБП.
 */
public final class BankAccountSbpInfoResponse implements Parcelable {
    public static final Creator<BankAccountSbpInfoResponse> CREATOR =
            new BankAccountSbpInfoResponseCreator();

    /**
     * Номер телефона попключеной к СБП.
     */
    @SerializedName("phone")
    @NotNull
    private final String phone;

    /**
     * Идентификатор банка в СБП.
     */
    @SerializedName("bankId")
    private final long bankId;

    /**
     * Only phone is checked; bankId, as a long, has no null case.
     */
    public BankAccountSbpInfoResponse(@NotNull String phone,
                                      long bankId) {
        Intrinsics.checkNotNullParameter(phone, "phone");

        this.phone = phone;
        this.bankId = bankId;
    }

    public final long getBankId() {
        return bankId;
    }

    @NotNull
    public final String getPhone() {
        return phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof BankAccountSbpInfoResponse))
            return false;

        BankAccountSbpInfoResponse response = (BankAccountSbpInfoResponse) o;
        if (!Intrinsics.areEqual(phone, response.phone))
            return false;
        if (bankId != response.bankId)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The long is folded into an int as its high 32 bits XOR its low 32 bits: bankId
        // 0x100000002 gives 1 ^ 2 = 3, which is added to phone's hash times 31.
        return (phone.hashCode() * 31) + ((int) (bankId ^ (bankId >>> 32)));
    }

    @NotNull
    @Override
    public String toString() {
        return "BankAccountSbpInfoResponse(phone=" + phone + ", bankId=" + bankId + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");

        // The phone string comes first, then the 64-bit id; createFromParcel reads them in that
        // order.
        dest.writeString(phone);
        dest.writeLong(bankId);
    }

    public static final class BankAccountSbpInfoResponseCreator
            implements Creator {
        @NotNull
        public Object createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BankAccountSbpInfoResponse(parcel.readString(), parcel.readLong());
        }

        @NotNull
        public Object[] newArray(int size) {
            return new BankAccountSbpInfoResponse[size];
        }
    }
}
