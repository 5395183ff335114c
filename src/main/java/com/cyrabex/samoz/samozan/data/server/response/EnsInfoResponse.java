/*
 * Holds four monetary amounts read from a JSON response, with Gson taking each field from the key
 * named in its @SerializedName annotation, and lets the value move between Android components as a
 * Parcelable. writeToParcel and ParcelCreator.createFromParcel must handle the four doubles in one
 * identical order. equals and hashCode both work on the bit patterns of those doubles, so they
 * agree on which values count as the same.
 */
package com.cyrabex.samoz.samozan.data.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class EnsInfoResponse implements Parcelable {
    /**
     * Android finds this field by name when rebuilding instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<EnsInfoResponse> CREATOR = new ParcelCreator();
    @SerializedName("overpayment")
    private final double overpayment;
    @SerializedName("debt")
    private final double debt;
    @SerializedName("totalForPayment")
    private final double totalForPayment;
    @SerializedName("futureTotalForPayment")
    private final double futureTotalForPayment;

    public EnsInfoResponse(double overpayment, double debt, double totalForPayment, double futureTotalForPayment) {
        this.overpayment = overpayment;
        this.debt = debt;
        this.totalForPayment = totalForPayment;
        this.futureTotalForPayment = futureTotalForPayment;
    }

    public final double getDebt() {
        return debt;
    }

    public final double getFutureTotalForPayment() {
        return futureTotalForPayment;
    }

    public final double getOverpayment() {
        return overpayment;
    }

    public final double getTotalForPayment() {
        return totalForPayment;
    }

    @Override
    public final int hashCode() {
        // Each double becomes its 64-bit IEEE pattern, matching the Double.compare checks in
        // equals: NaN hashes like NaN, while 0.0 and -0.0 give different contributions.
        long overpaymentBits = Double.doubleToLongBits(overpayment);
        long debtBits = Double.doubleToLongBits(debt);
        long totalBits = Double.doubleToLongBits(totalForPayment);
        long futureTotalBits = Double.doubleToLongBits(futureTotalForPayment);
        // Folds each pattern to 32 bits by XOR-ing its high half into its low half, then combines
        // them as ((a*31 + b)*31 + c)*31 + d. For example, 1.0 has bits 0x3FF0000000000000 and
        // folds to 0x3FF00000. The last term has its XOR operands swapped, which gives the same
        // value.
        return (((int) (overpaymentBits ^ overpaymentBits >>> 32) * 31
                + (int) (debtBits ^ debtBits >>> 32)) * 31
                + (int) (totalBits ^ totalBits >>> 32)) * 31
                + (int) (futureTotalBits >>> 32 ^ futureTotalBits);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnsInfoResponse)) {
            return false;
        }
        EnsInfoResponse other = (EnsInfoResponse) o;
        // Double.compare is used instead of ==, so NaN equals itself and 0.0 differs from -0.0.
        if (Double.compare(overpayment, other.overpayment) != 0) {
            return false;
        }
        if (Double.compare(debt, other.debt) != 0) {
            return false;
        }
        if (Double.compare(totalForPayment, other.totalForPayment) != 0) {
            return false;
        }
        return Double.compare(futureTotalForPayment, other.futureTotalForPayment) == 0;
    }

    @Override
    public final String toString() {
        return "EnsInfoResponse(overpayment=" + overpayment + ", debt=" + debt + ", totalForPayment="
                + totalForPayment + ", futureTotalForPayment=" + futureTotalForPayment + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This order is the read order in createFromParcel. All four values are doubles, so
        // reordering one side alone would swap the amounts without any error.
        dest.writeDouble(overpayment);
        dest.writeDouble(debt);
        dest.writeDouble(totalForPayment);
        dest.writeDouble(futureTotalForPayment);
    }

    public static final class ParcelCreator implements Parcelable.Creator<EnsInfoResponse> {
        @Override
        public final EnsInfoResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads fill the constructor
            // parameters in the order they were written.
            return new EnsInfoResponse(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                    parcel.readDouble());
        }

        @Override
        public final EnsInfoResponse[] newArray(int size) {
            return new EnsInfoResponse[size];
        }
    }
}
