/*
 * Pairs a bank account type with the SBP account details that make up an acquirer's payment
 * details. Both parts are required, and the constructor rejects null. In a parcel the type is
 * stored as its enum constant name, followed by the SBP details in their own layout.
 * AcquirerInfoResponse embeds this whole layout after its presence flag.
 */
package com.cyrabex.samoz.samozan.data.server.response;

import com.cyrabex.samoz.samozan.new_arch.data.BankAccountType;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * DTO для реквизитов для оплаты эквайеру.
 */
public final class AcquirerPaymentInfoResponse implements Parcelable {
    public static final Creator<AcquirerPaymentInfoResponse> CREATOR =
            new AcquirerPaymentInfoResponseCreator();

    /**
     * Тип банковского счета.
     */
    @SerializedName("bankAccountType")
    @NotNull
    private final BankAccountType bankAccountType;

    /**
     * Информация о банковском счете в СБП.
     */
    @SerializedName("bankAccountSbp")
    @NotNull
    private final BankAccountSbpInfoResponse bankAccountSbp;

    public AcquirerPaymentInfoResponse(@NotNull BankAccountType bankAccountType,
                                       @NotNull BankAccountSbpInfoResponse bankAccountSbp) {
        Intrinsics.checkNotNullParameter(bankAccountType, "bankAccountType");
        Intrinsics.checkNotNullParameter(bankAccountSbp, "bankAccountSbp");

        this.bankAccountType = bankAccountType;
        this.bankAccountSbp = bankAccountSbp;
    }

    @NotNull
    public final BankAccountSbpInfoResponse getBankAccountSbp() {
        return bankAccountSbp;
    }

    @NotNull
    public final BankAccountType getBankAccountType() {
        return bankAccountType;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AcquirerPaymentInfoResponse)) {
            return false;
        }
        AcquirerPaymentInfoResponse acquirerPaymentInfoResponse = (AcquirerPaymentInfoResponse) o;
        if (this.bankAccountType != acquirerPaymentInfoResponse.bankAccountType) {
            return false;
        }
        // The SBP details are compared by value through BankAccountSbpInfoResponse.equals.
        return Intrinsics.areEqual(this.bankAccountSbp, acquirerPaymentInfoResponse.bankAccountSbp);
    }

    public int hashCode() {
        // The type contributes its enum identity hash, which holds only within one process run;
        // the SBP part contributes its value hash.
        return (this.bankAccountType.hashCode() * 31) + this.bankAccountSbp.hashCode();
    }

    @NotNull
    public String toString() {
        BankAccountType bankAccountType = this.bankAccountType;
        BankAccountSbpInfoResponse bankAccountSbp = this.bankAccountSbp;
        StringBuilder sb = new StringBuilder();
        sb.append("AcquirerPaymentInfoResponse(bankAccountType=");
        sb.append(bankAccountType);
        sb.append(", bankAccountSbp=");
        sb.append(bankAccountSbp);
        sb.append(")");
        return sb.toString();
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Type name first, then the nested fields; createFromParcel reads them back in that order,
        // and an unknown name makes valueOf throw.
        dest.writeString(this.bankAccountType.name());
        this.bankAccountSbp.writeToParcel(dest, flags);
    }

    public static final class AcquirerPaymentInfoResponseCreator implements Creator {
        @NotNull
        public Object createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The type name is read before the nested object because arguments are evaluated left
            // to right, matching the write order.
            return new AcquirerPaymentInfoResponse(BankAccountType.valueOf(parcel.readString()), BankAccountSbpInfoResponse.CREATOR.createFromParcel(parcel));
        }

        @NotNull
        public Object[] newArray(int size) {
            return new AcquirerPaymentInfoResponse[size];
        }
    }
}
