/*
 * Parcelable pairing a cancellation date with a non-null comment. It is compared and hashed by
 * both fields and written to a Parcel as a serialized Date followed by the string.
 */
package com.cyrabex.samoz.samozan.new_arch.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class CancelStatus implements Parcelable {
    public static final Parcelable.Creator<CancelStatus> CREATOR = new CancelStatusCreator();

    public final Date cancelDate;

    public final String comment;

    /**
     * Takes the comment first and the date second, the reverse of the field order and the parcel
     * order.
     */
    public CancelStatus(String str, Date date) {
        Intrinsics.checkNotNullParameter(date, "cancelDate");
        Intrinsics.checkNotNullParameter(str, "comment");
        this.cancelDate = date;
        this.comment = str;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelStatus)) {
            return false;
        }
        CancelStatus cancelStatus = (CancelStatus) obj;
        if (!Intrinsics.areEqual(this.cancelDate, cancelStatus.cancelDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, cancelStatus.comment)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a date hash of 2 and a comment hash of 5 give 5 + 2*31 = 67.
        return this.comment.hashCode() + (this.cancelDate.hashCode() * 31);
    }

    public final String toString() {
        return "CancelStatus(cancelDate=" + this.cancelDate + ", comment=" + this.comment + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeSerializable(this.cancelDate);
        parcel.writeString(this.comment);
    }

    public static final class CancelStatusCreator implements Parcelable.Creator {

        /**
         * Reads the date, then the comment, matching writeToParcel, and swaps them into the
         * constructor's comment-first order. A null read of either value fails the constructor's
         * checks.
         */
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Date date = (Date) parcel.readSerializable();
            String comment = parcel.readString();
            return new CancelStatus(comment, date);
        }

        public final Object[] newArray(int i) {
            return new CancelStatus[i];
        }
    }
}
