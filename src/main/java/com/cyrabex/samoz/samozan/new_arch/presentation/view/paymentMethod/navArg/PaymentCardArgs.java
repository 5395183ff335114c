/*
 * Carries one payment card's id, pan, provider and two flags as a Parcelable navigation argument.
 * writeToParcel writes the five fields in a fixed order (long, string, string, int, int), and the
 * nested creator reads them back in that same order, so the two methods must always change
 * together.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.navArg;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardArgs implements Parcelable {
    public static final Parcelable.Creator<PaymentCardArgs> CREATOR = new PaymentCardArgsCreator();
    public final long cardId;
    public final String pan;
    public final String provider;
    public final boolean enabledFlag;
    public final boolean secondaryFlag;

    /**
     * Null pan or provider makes the constructor throw, so a parcel that yields a null string for
     * either of them fails in createFromParcel rather than giving a half-filled object.
     */
    public PaymentCardArgs(long cardId, String pan, String provider, boolean enabledFlag, boolean secondaryFlag) {
        Intrinsics.checkNotNullParameter(pan, "pan");
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.cardId = cardId;
        this.pan = pan;
        this.provider = provider;
        this.enabledFlag = enabledFlag;
        this.secondaryFlag = secondaryFlag;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeLong(this.cardId);
        parcel.writeString(this.pan);
        parcel.writeString(this.provider);
        // Each boolean is stored as an int: true becomes 1 and false becomes 0, and the creator
        // treats any non-zero value as true.
        parcel.writeInt(this.enabledFlag ? 1 : 0);
        parcel.writeInt(this.secondaryFlag ? 1 : 0);
    }

    public static final class PaymentCardArgsCreator implements Parcelable.Creator<PaymentCardArgs> {
        @Override
        public final PaymentCardArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads happen in the same order as
            // the writes in writeToParcel.
            return new PaymentCardArgs(parcel.readLong(), parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final PaymentCardArgs[] newArray(int i) {
            return new PaymentCardArgs[i];
        }
    }
}
