/*
 * Parcelable pair of optional LocalDate bounds, either of which may be null. Both are stored in a
 * Parcel as serialized values, from first and then to.
 */
package com.cyrabex.samoz.samozan.new_arch.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class DateRange implements Parcelable {
    public static final Parcelable.Creator<DateRange> CREATOR = new DateRangeCreator();

    public final LocalDate from;

    public final LocalDate to;

    /**
     * Default range with no bounds set.
     */
    public DateRange() {
        this(null, null);
    }

    public DateRange(LocalDate localDate, LocalDate localDate2) {
        this.from = localDate;
        this.to = localDate2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // writeSerializable accepts null, so an open bound comes back from the round trip as null.
        parcel.writeSerializable(this.from);
        parcel.writeSerializable(this.to);
    }

    public static final class DateRangeCreator implements Parcelable.Creator {

        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads from before to, matching the write order.
            return new DateRange((LocalDate) parcel.readSerializable(), (LocalDate) parcel.readSerializable());
        }

        public final Object[] newArray(int i) {
            return new DateRange[i];
        }
    }
}
