/*
 * Carries the amount limits for a payment purpose in one of two variants: Ens with a lower and
 * upper bound, and Tax with minimum and maximum amounts plus a tax type, rate and deduction.
 * toPurposeInfo turns either variant into the matching Bounds value, Fixed for Ens and Scaled for
 * Tax, passing the fields through unchanged. Each variant is a Parcelable that writes its
 * primitive fields in a fixed order and reads them back in the same order.
 */
package com.cyrabex.samoz.samozan.new_arch.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NoWhenBranchMatchedException;

import unnamed.Bounds;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentPurposeArgs implements Parcelable {
    /**
     * The int argument is ignored; it only lets the nested variants reach the private constructor,
     * and both pass 0.
     */
    public PaymentPurposeArgs(int i) {
        this();
    }

    private PaymentPurposeArgs() {
    }

    public final Bounds toPurposeInfo() {
        PaymentPurposeArgs paymentPurposeArgs = this;
        // The result is chosen by runtime type; any subclass other than Ens or Tax reaches the
        // NoWhenBranchMatchedException.
        if (paymentPurposeArgs instanceof Ens) {
            Ens ens = (Ens) this;
            return new Bounds.Fixed(ens.lowerBound, ens.upperBound);
        } else if (paymentPurposeArgs instanceof Tax) {
            Tax tax = (Tax) this;
            // Arguments are passed in the same order as the Tax fields: minimum, maximum, tax
            // type, rate, deduction.
            return new Bounds.Scaled(tax.minAmount, tax.maxAmount, tax.taxType, tax.rate, tax.deduction);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Tax extends PaymentPurposeArgs {
        public final double minAmount;
        public final double maxAmount;
        public final int taxType;
        public final double rate;
        public final double deduction;

        @Override
        public int describeContents() {
            return 0;
        }

        public Tax(double minAmount, double maxAmount, int taxType, double rate, double deduction) {
            super(0);
            this.minAmount = minAmount;
            this.maxAmount = maxAmount;
            this.taxType = taxType;
            this.rate = rate;
            this.deduction = deduction;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // This order (min, max, type, rate, deduction) must match TaxCreator's reads, because
            // the parcel holds only raw values with no field names.
            parcel.writeDouble(this.minAmount);
            parcel.writeDouble(this.maxAmount);
            parcel.writeInt(this.taxType);
            parcel.writeDouble(this.rate);
            parcel.writeDouble(this.deduction);
        }

        public static final Parcelable.Creator<Tax> CREATOR = new TaxCreator();

        public static final class TaxCreator implements Parcelable.Creator<Tax> {
            @Override
            public Tax createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the four doubles and the int are read
                // in exactly the order they were written.
                return new Tax(parcel.readDouble(), parcel.readDouble(), parcel.readInt(), parcel.readDouble(), parcel.readDouble());
            }

            @Override
            public Tax[] newArray(int size) {
                return new Tax[size];
            }
        }
    }

    public static final class Ens extends PaymentPurposeArgs {
        public final double lowerBound;
        public final double upperBound;

        @Override
        public int describeContents() {
            return 0;
        }

        public Ens(double lowerBound, double upperBound) {
            super(0);
            this.lowerBound = lowerBound;
            this.upperBound = upperBound;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Lower bound goes first; EnsCreator reads it back first as well.
            parcel.writeDouble(this.lowerBound);
            parcel.writeDouble(this.upperBound);
        }

        public static final Parcelable.Creator<Ens> CREATOR = new EnsCreator();

        public static final class EnsCreator implements Parcelable.Creator<Ens> {
            @Override
            public Ens createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Ens(parcel.readDouble(), parcel.readDouble());
            }

            @Override
            public Ens[] newArray(int size) {
                return new Ens[size];
            }
        }
    }
}
