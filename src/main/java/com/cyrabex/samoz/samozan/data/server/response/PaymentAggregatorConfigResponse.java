/*
 * Carries server settings for payment acceptance, made of an availability flag, a total amount
 * limit and a threshold flag, and moves them through Parcels. Only totalAmountLimit is a
 * reference; it is required non-null, so equals and hashCode use it without guards. The booleans
 * travel as ints and the BigDecimal travels through Java serialization.
 */
package com.cyrabex.samoz.samozan.data.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PaymentAggregatorConfigResponse implements Parcelable {

    public static final Parcelable.Creator<PaymentAggregatorConfigResponse> CREATOR = new ParcelCreator();

    /**
     * Услуга по приему платежей доступна?
     */
    @SerializedName("available")
    private final boolean available;

    /**
     * Лимит общей суммы.
     */
    @SerializedName("totalAmountLimit")
    private final BigDecimal totalAmountLimit;

    /**
     * Порог лимита включен?
     */
    @SerializedName("totalAmountThresholdEnable")
    private final boolean totalAmountThresholdEnable;

    public PaymentAggregatorConfigResponse(boolean available, BigDecimal totalAmountLimit, boolean totalAmountThresholdEnable) {
        super();
        Intrinsics.checkNotNullParameter(totalAmountLimit, "totalAmountLimit");
        this.available = available;
        this.totalAmountLimit = totalAmountLimit;
        this.totalAmountThresholdEnable = totalAmountThresholdEnable;
    }

    public final boolean isAvailable() {
        return available;
    }

    public final BigDecimal getTotalAmountLimit() {
        return totalAmountLimit;
    }

    public final boolean isTotalAmountThresholdEnable() {
        return totalAmountThresholdEnable;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // available=true, a limit hash h and threshold=false give (1231·31 + h)·31 + 1237, which
        // is (38161 + h)·31 + 1237.
        int result = available ? 1231 : 1237;
        int result2 = ((result * 31) + totalAmountLimit.hashCode()) * 31;
        return result2 + (totalAmountThresholdEnable ? 1231 : 1237);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof PaymentAggregatorConfigResponse) {
            PaymentAggregatorConfigResponse paymentAggregatorConfigResponse = (PaymentAggregatorConfigResponse) other;
            // BigDecimal.equals, reached through areEqual, also compares scale, so limits of 10.0
            // and 10.00 count as different here and hash differently too.
            if (available == paymentAggregatorConfigResponse.available && Intrinsics.areEqual(totalAmountLimit, paymentAggregatorConfigResponse.totalAmountLimit) && totalAmountThresholdEnable == paymentAggregatorConfigResponse.totalAmountThresholdEnable) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "PaymentAggregatorConfigResponse(available=" + available + ", totalAmountLimit=" + totalAmountLimit + ", totalAmountThresholdEnable=" + totalAmountThresholdEnable + ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Each boolean is written as 1 or 0, and the reader counts any non-zero int as true.
        dest.writeInt(available ? 1 : 0);
        // The BigDecimal goes through writeSerializable, and the reader casts readSerializable
        // back to BigDecimal, so this write must stay paired with that read at the same position.
        dest.writeSerializable(totalAmountLimit);
        dest.writeInt(totalAmountThresholdEnable ? 1 : 0);
    }

    public static final class ParcelCreator implements Parcelable.Creator<PaymentAggregatorConfigResponse> {
        @Override
        public PaymentAggregatorConfigResponse[] newArray(int size) {
            return new PaymentAggregatorConfigResponse[size];
        }

        @Override
        public PaymentAggregatorConfigResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are read left to right (flag, limit, flag), matching the write order
            // above.
            return new PaymentAggregatorConfigResponse(parcel.readInt() != 0, (BigDecimal) parcel.readSerializable(), parcel.readInt() != 0);
        }
    }
}
