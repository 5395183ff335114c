/*
 * Parcelable holder for one non-null tax regime, so the value can be written to and read from a
 * Parcel. writeToParcel stores the regime as its enum name and CREATOR rebuilds it with valueOf.
 * equals, hashCode and toString all use that single field, so two instances with the same regime
 * are interchangeable.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;

import kotlin.jvm.internal.Intrinsics;

public final class TerminationArgs implements Parcelable {
    public static final Parcelable.Creator<TerminationArgs> CREATOR = new ArgsCreator();
    /**
     * Never null: the constructor rejects null, and writeToParcel and hashCode rely on that.
     */
    public final OnlineBanner.OtherTaxModeTermination.Regime regime;

    public static final class ArgsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the name written by writeToParcel, so a regime written as its name
            // returns as the same constant. A name with no matching constant makes valueOf throw.
            return new TerminationArgs(OnlineBanner.OtherTaxModeTermination.Regime.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int i) {
            return new TerminationArgs[i];
        }
    }

    public TerminationArgs(OnlineBanner.OtherTaxModeTermination.Regime regime) {
        Intrinsics.checkNotNullParameter(regime, "regime");
        this.regime = regime;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminationArgs)) {
            return false;
        }
        return this.regime == ((TerminationArgs) obj).regime;
    }

    @Override
    public final int hashCode() {
        return this.regime.hashCode();
    }

    @Override
    public final String toString() {
        return "TerminationArgs(regime=" + this.regime + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.regime.name());
    }
}
