/*
 * Holds a tax summary that arrives as JSON and can be passed between Android components as a
 * Parcelable. Each field's SerializedName gives its JSON key. Values are set once in the
 * constructor and read through getters. writeToParcel and ParcelCreator.createFromParcel must use
 * the same field order and layout: a 0/1 flag comes before each optional value, and a count comes
 * before the regions list. equals and hashCode cover every field, so two instances with the same
 * values match.
 */
package com.cyrabex.samoz.samozan.data.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TotalTaxInfoResponse implements Parcelable {
    /**
     * Android rebuilds instances from a Parcel through this static CREATOR field, so ParcelCreator
     * must read fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<TotalTaxInfoResponse> CREATOR = new ParcelCreator();

    @SerializedName("total")
    private final double total;

    /**
     * Boxed Double rather than double, so this amount can be absent. It is parcelled behind a
     * presence flag for that reason.
     */
    @SerializedName("lastPaymentAmount")
    private final Double lastPaymentAmount;

    @SerializedName("totalForPayment")
    private final double totalForPayment;

    /**
     * Nothing here forbids null; EMPTY stores null in this field.
     */
    @SerializedName("lastPaymentDate")
    private final LocalDate lastPaymentDate;

    @SerializedName("tax")
    private final double tax;

    @SerializedName("taxPeriodId")
    private final int taxPeriodId;

    @SerializedName("debt")
    private final double debt;

    @SerializedName("overpayment")
    private final double overpayment;

    @SerializedName("penalty")
    private final double penalty;

    @SerializedName("nominalTax")
    private final double nominalTax;

    @SerializedName("nominalOverpayment")
    private final double nominalOverpayment;

    /**
     * The constructor rejects a null list, but the list may be empty.
     */
    @SerializedName("regions")
    private final List<RegionTaxResponse> regions;

    /**
     * May be null; it is parcelled behind a presence flag.
     */
    @SerializedName("ens")
    private final EnsInfoResponse ens;

    /**
     * Zeroed placeholder. lastPaymentAmount is a boxed 0.0 rather than null, lastPaymentDate and
     * ens are null, and regions is an empty list.
     */
    public static final TotalTaxInfoResponse EMPTY = new TotalTaxInfoResponse(0.0, 0.0, 0.0, null, 0.0, 0, 0.0, 0.0, 0.0, 0.0, 0.0, EmptyList.INSTANCE, null);

    public TotalTaxInfoResponse(double total, Double lastPaymentAmount, double totalForPayment, LocalDate lastPaymentDate, double tax, int taxPeriodId, double debt, double overpayment, double penalty, double nominalTax, double nominalOverpayment, List<RegionTaxResponse> regions, EnsInfoResponse ens) {
        // Only regions is null-checked here; a null list throws. The other reference arguments may
        // be null.
        Intrinsics.checkNotNullParameter(regions, "regions");
        this.total = total;
        this.lastPaymentAmount = lastPaymentAmount;
        this.totalForPayment = totalForPayment;
        this.lastPaymentDate = lastPaymentDate;
        this.tax = tax;
        this.taxPeriodId = taxPeriodId;
        this.debt = debt;
        this.overpayment = overpayment;
        this.penalty = penalty;
        this.nominalTax = nominalTax;
        this.nominalOverpayment = nominalOverpayment;
        this.regions = regions;
        this.ens = ens;
    }

    public final double getDebt() {
        return this.debt;
    }

    public final EnsInfoResponse getEns() {
        return this.ens;
    }

    public final Double getLastPaymentAmount() {
        return this.lastPaymentAmount;
    }

    public final double getNominalOverpayment() {
        return this.nominalOverpayment;
    }

    public final double getNominalTax() {
        return this.nominalTax;
    }

    public final double getOverpayment() {
        return this.overpayment;
    }

    public final double getPenalty() {
        return this.penalty;
    }

    public final List<RegionTaxResponse> getRegions() {
        return this.regions;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chaining, in the same field order equals uses. Each double
        // is folded to an int by XORing the high and low 32 bits of its bit pattern; for example,
        // 0.0 has all-zero bits and adds 0. Null fields add 0.
        int ensHash;
        long totalBits = Double.doubleToLongBits(this.total);
        int result = (((int) (totalBits ^ (totalBits >>> 32))) * 31) + (this.lastPaymentAmount == null ? 0 : this.lastPaymentAmount.hashCode());
        long totalForPaymentBits = Double.doubleToLongBits(this.totalForPayment);
        result = (((result * 31) + ((int) (totalForPaymentBits ^ (totalForPaymentBits >>> 32)))) * 31) + (this.lastPaymentDate == null ? 0 : this.lastPaymentDate.hashCode());
        long taxBits = Double.doubleToLongBits(this.tax);
        result = ((result * 31) + ((int) (taxBits ^ (taxBits >>> 32)))) * 31;
        long debtBits = Double.doubleToLongBits(this.debt);
        result = ((result + this.taxPeriodId) * 31) + ((int) (debtBits ^ (debtBits >>> 32)));
        long overpaymentBits = Double.doubleToLongBits(this.overpayment);
        result = (result * 31) + ((int) (overpaymentBits ^ (overpaymentBits >>> 32)));
        long penaltyBits = Double.doubleToLongBits(this.penalty);
        result = result * 31;
        long nominalTaxBits = Double.doubleToLongBits(this.nominalTax);
        result = ((result + ((int) (penaltyBits ^ (penaltyBits >>> 32)))) * 31) + ((int) (nominalTaxBits ^ (nominalTaxBits >>> 32)));
        long nominalOverpaymentBits = Double.doubleToLongBits(this.nominalOverpayment);
        // The list's hash depends on each RegionTaxResponse's own hashCode, so element hashing
        // must stay consistent with element equals.
        result = (this.regions.hashCode() + (((result * 31) + ((int) (nominalOverpaymentBits ^ (nominalOverpaymentBits >>> 32)))) * 31)) * 31;
        if(this.ens == null) {
            ensHash = 0;
        }
        else {
            ensHash = this.ens.hashCode();
        }
        return result + ensHash;
    }

    public final double getTax() {
        return this.tax;
    }

    public final int getTaxPeriodId() {
        return this.taxPeriodId;
    }

    public final double getTotal() {
        return this.total;
    }

    public final double getTotalForPayment() {
        return this.totalForPayment;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeDouble(this.total);
        // Writes a presence flag: 0 alone for null, or 1 followed by the double. createFromParcel
        // reads the flag first to decide whether a double follows.
        if(this.lastPaymentAmount == null) {
            dest.writeInt(0);
        }
        else {
            dest.writeInt(1);
            dest.writeDouble(this.lastPaymentAmount.doubleValue());
        }

        dest.writeDouble(this.totalForPayment);
        // Parcel writes a null Serializable as null, and readSerializable returns null for it, so
        // an absent date survives the round trip.
        dest.writeSerializable(this.lastPaymentDate);
        dest.writeDouble(this.tax);
        dest.writeInt(this.taxPeriodId);
        dest.writeDouble(this.debt);
        dest.writeDouble(this.overpayment);
        dest.writeDouble(this.penalty);
        dest.writeDouble(this.nominalTax);
        dest.writeDouble(this.nominalOverpayment);
        List<RegionTaxResponse> list = this.regions;
        // The size is written before the elements so the reader knows how many RegionTaxResponse
        // records to read back. Each element writes itself inline.
        dest.writeInt(list.size());
        for(RegionTaxResponse region: list) {
            region.writeToParcel(dest, flags);
        }

        // Same flag scheme as lastPaymentAmount: 0 and stop, or 1 followed by the nested object's
        // own fields.
        if(this.ens == null) {
            dest.writeInt(0);
            return;
        }

        dest.writeInt(1);
        this.ens.writeToParcel(dest, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof TotalTaxInfoResponse)) {
            return false;
        }

        // Double.compare, not ==, so NaN equals NaN and 0.0 differs from -0.0. This matches
        // hashCode, which hashes the raw bits.
        if(Double.compare(this.total, ((TotalTaxInfoResponse)other).total) != 0) {
            return false;
        }

        // areEqual treats two nulls as equal and otherwise calls equals.
        if(!Intrinsics.areEqual(this.lastPaymentAmount, ((TotalTaxInfoResponse)other).lastPaymentAmount)) {
            return false;
        }

        if(Double.compare(this.totalForPayment, ((TotalTaxInfoResponse)other).totalForPayment) != 0) {
            return false;
        }

        if(!Intrinsics.areEqual(this.lastPaymentDate, ((TotalTaxInfoResponse)other).lastPaymentDate)) {
            return false;
        }

        if(Double.compare(this.tax, ((TotalTaxInfoResponse)other).tax) != 0) {
            return false;
        }

        if(this.taxPeriodId != ((TotalTaxInfoResponse)other).taxPeriodId) {
            return false;
        }

        if(Double.compare(this.debt, ((TotalTaxInfoResponse)other).debt) != 0) {
            return false;
        }

        if(Double.compare(this.overpayment, ((TotalTaxInfoResponse)other).overpayment) != 0) {
            return false;
        }

        if(Double.compare(this.penalty, ((TotalTaxInfoResponse)other).penalty) != 0) {
            return false;
        }

        if(Double.compare(this.nominalTax, ((TotalTaxInfoResponse)other).nominalTax) != 0) {
            return false;
        }

        if(Double.compare(this.nominalOverpayment, ((TotalTaxInfoResponse)other).nominalOverpayment) != 0) {
            return false;
        }

        if(!Intrinsics.areEqual(this.regions, ((TotalTaxInfoResponse)other).regions)) {
            return false;
        }

        return Intrinsics.areEqual(this.ens, ((TotalTaxInfoResponse)other).ens);
    }

    @Override
    public final String toString() {
        double total = this.total;
        Double lastPaymentAmount = this.lastPaymentAmount;
        double totalForPayment = this.totalForPayment;
        LocalDate lastPaymentDate = this.lastPaymentDate;
        double tax = this.tax;
        int taxPeriodId = this.taxPeriodId;
        double debt = this.debt;
        double overpayment = this.overpayment;
        double penalty = this.penalty;
        double nominalTax = this.nominalTax;
        double nominalOverpayment = this.nominalOverpayment;
        List regions = this.regions;
        EnsInfoResponse ens = this.ens;
        return "TotalTaxInfoResponse(total=" + total + ", lastPaymentAmount=" + lastPaymentAmount
                + ", totalForPayment=" + totalForPayment + ", lastPaymentDate=" + lastPaymentDate + ", tax=" + tax
                + ", taxPeriodId=" + taxPeriodId + ", debt=" + debt + ", overpayment=" + overpayment
                + ", penalty=" + penalty + ", nominalTax=" + nominalTax + ", nominalOverpayment=" + nominalOverpayment
                + ", regions=" + regions + ", ens=" + ens + ")";
    }

    /**
     * A raw Creator: createFromParcel returns Object, so callers cast the result.
     */
    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            double total = parcel.readDouble();
            // Stays null when the flag read next is 0, matching the write side's null case.
            Double lastPaymentAmount = null;
            if(parcel.readInt() != 0) {
                lastPaymentAmount = parcel.readDouble();
            }

            double totalForPayment = parcel.readDouble();
            LocalDate lastPaymentDate = (LocalDate)parcel.readSerializable();
            double tax = parcel.readDouble();
            int taxPeriodId = parcel.readInt();
            double debt = parcel.readDouble();
            double overpayment = parcel.readDouble();
            double penalty = parcel.readDouble();
            double nominalTax = parcel.readDouble();
            double nominalOverpayment = parcel.readDouble();
            // A count of 0 gives an empty list. Otherwise exactly that many region records are
            // read, in order, before the ens flag.
            int regionCount = parcel.readInt();
            ArrayList regions = new ArrayList(regionCount);
            for(int index = 0; index != regionCount; ++index) {
                regions.add(RegionTaxResponse.CREATOR.createFromParcel(parcel));
            }

            // A flag of 0 means no ens; any other value means an EnsInfoResponse follows.
            EnsInfoResponse ens = (EnsInfoResponse) (parcel.readInt() == 0 ? null : EnsInfoResponse.CREATOR.createFromParcel(parcel));
            return new TotalTaxInfoResponse(total, lastPaymentAmount, totalForPayment, lastPaymentDate, tax, taxPeriodId, debt, overpayment, penalty, nominalTax, nominalOverpayment, regions, ens);
        }

        @Override
        public final Object[] newArray(int size) {
            // Android uses this to allocate typed arrays when a Parcel holds several of these
            // objects.
            return new TotalTaxInfoResponse[size];
        }
    }

}
