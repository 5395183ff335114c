/*
 * Models which bottom-navigation tab is selected, as a Parcelable sum type. Home, NewSell, Other,
 * Receipts and Taxes are singletons with no data, while Invoices carries an invoice status filter
 * and an optional date range. Each variant has its own Creator, which the Parcelable machinery
 * uses to rebuild it. The singleton creators hand back the shared INSTANCE, so an unparceled tab
 * is the same object as the one written. Invoices writes a presence flag before its date range so
 * that a null range survives the round trip.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.bottom.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrabex.samoz.samozan.domain.model.InvoiceStatusFilter;
import com.cyrabex.samoz.samozan.new_arch.data.DateRange;

import kotlin.jvm.internal.Intrinsics;

public interface BottomTab extends Parcelable {

    /**
     * Singleton tab whose private constructor leaves INSTANCE as the only Home made here; equals
     * still accepts any Home instance.
     */
    public final class Home implements BottomTab {
        public static final Home INSTANCE = new Home();
        public static final Creator<Home> CREATOR = new HomeCreator();

        private Home() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Home;
        }

        @Override
        public final int hashCode() {
            // Fixed constant that matches equals: every Home is equal, so every Home must share
            // one hash.
            return 484304134;
        }

        @Override
        public final String toString() {
            return "Home";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Writes one placeholder int that HomeCreator reads and discards. Both sides must stay
            // in step, or later data in the same parcel would be read from the wrong position.
            dest.writeInt(1);
        }

        public static final class HomeCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The value is ignored; reading it only moves the parcel past the placeholder
                // before the shared INSTANCE is returned.
                parcel.readInt();
                return Home.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Home[size];
            }
        }
    }

    /**
     * Invoices tab carrying a required status filter and a date range that may be null.
     */
    public final class Invoices implements BottomTab {
        public static final Creator<Invoices> CREATOR = new InvoicesCreator();
        public final DateRange dateRange;
        public final InvoiceStatusFilter status;

        public Invoices(InvoiceStatusFilter status, DateRange dateRange) {
            Intrinsics.checkNotNullParameter(status, "status");
            this.dateRange = dateRange;
            this.status = status;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Invoices)) {
                return false;
            }
            Invoices invoices = (Invoices) other;
            // status is an enum (written with name(), read with valueOf), so == compares
            // constants. dateRange uses null-safe equality, so two null ranges count as equal.
            return Intrinsics.areEqual(this.dateRange, invoices.dateRange) && this.status == invoices.status;
        }

        @Override
        public final int hashCode() {
            DateRange dateRange = this.dateRange;
            // Combines as status.hashCode() + 31 × rangeHash, using 0 for a null range. For
            // example, a range hash of 2 and a status hash of 5 give 5 + 62 = 67.
            return this.status.hashCode() + ((dateRange == null ? 0 : dateRange.hashCode()) * 31);
        }

        @Override
        public final String toString() {
            return "Invoices(dateRange=" + this.dateRange + ", status=" + this.status + ")";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            DateRange dateRange = this.dateRange;
            // Presence flag: 0 means no range follows, and 1 means DateRange's own parcel data
            // follows. The creator reads the flag first to decide which case applies.
            if (dateRange == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dateRange.writeToParcel(dest, flags);
            }
            // Status goes last, as its enum constant name.
            dest.writeString(this.status.name());
        }

        public static final class InvoicesCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in the order written: the flag, then the optional DateRange, then the
                // status name. valueOf throws IllegalArgumentException if the string matches no
                // constant.
                DateRange dateRange = parcel.readInt() == 0 ? null : (DateRange) DateRange.CREATOR.createFromParcel(parcel);
                return new Invoices(InvoiceStatusFilter.valueOf(parcel.readString()), dateRange);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Invoices[size];
            }
        }
    }

    /**
     * NewSell overrides none of equals, hashCode or toString, so it compares by identity. Its
     * private constructor and its creator only yield INSTANCE, so every NewSell obtained through
     * them is that one equal value.
     */
    public final class NewSell implements BottomTab {
        public static final NewSell INSTANCE = new NewSell();
        public static final Creator<NewSell> CREATOR = new NewSellCreator();

        private NewSell() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Placeholder int, skipped by NewSellCreator on read.
            dest.writeInt(1);
        }

        public static final class NewSellCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return NewSell.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new NewSell[size];
            }
        }
    }

    /**
     * Singleton tab with the same parcel layout as Home: it writes one ignored int and returns the
     * shared INSTANCE on read.
     */
    public final class Other implements BottomTab {
        public static final Other INSTANCE = new Other();
        public static final Creator<Other> CREATOR = new OtherCreator();

        private Other() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Other;
        }

        @Override
        public final int hashCode() {
            // Constant hash, consistent with equals treating every Other as equal.
            return 2135135177;
        }

        @Override
        public final String toString() {
            return "Other";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            dest.writeInt(1);
        }

        public static final class OtherCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Skips the placeholder int written by writeToParcel.
                parcel.readInt();
                return Other.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Other[size];
            }
        }
    }

    /**
     * Singleton tab whose equals, hashCode and toString follow the Home pattern, so instances
     * compare by class.
     */
    public final class Receipts implements BottomTab {
        public static final Receipts INSTANCE = new Receipts();
        public static final Creator<Receipts> CREATOR = new ReceiptsCreator();

        private Receipts() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Receipts;
        }

        @Override
        public final int hashCode() {
            return -291087902;
        }

        @Override
        public final String toString() {
            return "Receipts";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // One placeholder int, read back and dropped by ReceiptsCreator.
            dest.writeInt(1);
        }

        public static final class ReceiptsCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                // Returns the shared instance rather than a new one, so Receipts stays a singleton
                // after unparceling.
                return Receipts.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Receipts[size];
            }
        }
    }

    /**
     * Singleton tab: any Taxes equals any other, and the private constructor keeps INSTANCE as the
     * only one made here.
     */
    public final class Taxes implements BottomTab {
        public static final Taxes INSTANCE = new Taxes();
        public static final Creator<Taxes> CREATOR = new TaxesCreator();

        private Taxes() {
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Taxes;
        }

        @Override
        public final int hashCode() {
            // Fixed hash so that every Taxes hashes alike, as equals requires.
            return 2139202130;
        }

        @Override
        public final String toString() {
            return "Taxes";
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // Placeholder int whose only reader is TaxesCreator, which discards it.
            dest.writeInt(1);
        }

        public static final class TaxesCreator implements Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return Taxes.INSTANCE;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Taxes[size];
            }
        }
    }
}
