/*
 * Parcelable value types for app tips. Operations holds five preformatted strings and round-trips
 * them through a Parcel in one fixed field order. Its equality and hashing cover all five strings.
 */
package com.cyrabex.samoz.samozan.new_arch.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppTips implements Parcelable {
    private AppTips() {
    }

    /**
     * The int argument is not used; the constructor only delegates to the private one.
     */
    public AppTips(int i) {
        this();
    }

    public static final class Operations extends AppTips {
        /**
         * Android looks up this static CREATOR by name when it rebuilds an Operations from a
         * Parcel.
         */
        public static final Parcelable.Creator<Operations> CREATOR = new OperationsCreator();

        public final String revenue;

        public final String preliminaryTax;

        public final String prevRevenue;

        public final String prevTax;

        public final String tax;

        /**
         * All five strings must be non-null, and each check throws otherwise. This also covers a
         * null string read back from a Parcel.
         */
        public Operations(String str, String str2, String str3, String str4, String str5) {
            super(0);
            Intrinsics.checkNotNullParameter(str, "revenueString");
            Intrinsics.checkNotNullParameter(str2, "preliminaryTaxString");
            Intrinsics.checkNotNullParameter(str3, "prevRevenueString");
            Intrinsics.checkNotNullParameter(str4, "prevTaxString");
            Intrinsics.checkNotNullParameter(str5, "taxString");
            this.revenue = str;
            this.preliminaryTax = str2;
            this.prevRevenue = str3;
            this.prevTax = str4;
            this.tax = str5;
        }

        public final String getPrevRevenue() {
            return this.prevRevenue;
        }

        public final String getPrevTax() {
            return this.prevTax;
        }

        public final String getTax() {
            return this.tax;
        }

        /**
         * Standard 31-multiplier hash over the fields in declaration order, with tax added last.
         * If every field hash is 1, the result is ((((1*31+1)*31+1)*31+1)*31)+1 = 954305. Overflow
         * wraps silently.
         */
        public final int hashCode() {
            return this.tax.hashCode() + (((this.revenue.hashCode() * 31 + this.preliminaryTax.hashCode()) * 31 + this.prevRevenue.hashCode()) * 31 + this.prevTax.hashCode()) * 31;
        }

        public final String toString() {
            StringBuilder j = new StringBuilder("Operations(revenueString=").append(this.revenue).append(", preliminaryTaxString=").append(this.preliminaryTax).append(", prevRevenueString=");
            j.append(this.prevRevenue).append(", prevTaxString=").append(this.prevTax).append(", taxString=");
            return j.append(this.tax).append(")").toString();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        /**
         * Two Operations are equal only when all five strings match by equals, which keeps equals
         * consistent with hashCode.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Operations)) {
                return false;
            }
            Operations operations = (Operations) obj;
            if (!Intrinsics.areEqual(this.revenue, operations.revenue)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.preliminaryTax, operations.preliminaryTax)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.prevRevenue, operations.prevRevenue)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.prevTax, operations.prevTax)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tax, operations.tax)) {
                return false;
            }
            return true;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.revenue);
            parcel.writeString(this.preliminaryTax);
            parcel.writeString(this.prevRevenue);
            parcel.writeString(this.prevTax);
            parcel.writeString(this.tax);
        }

        public static final class OperationsCreator implements Parcelable.Creator {

            /**
             * Reads the five strings in the order writeToParcel wrote them and passes them by
             * position. Reordering either side would swap fields without any error.
             */
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Operations(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            /**
             * Creates an empty typed array of the requested length, as Parcelable.Creator
             * requires.
             */
            public final Object[] newArray(int i) {
                return new Operations[i];
            }
        }
    }
}
