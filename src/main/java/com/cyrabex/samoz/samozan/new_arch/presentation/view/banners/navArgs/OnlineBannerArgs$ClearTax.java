/*
 * Carries a clear-tax banner's settings as a Parcelable for passing between screens. writeToParcel
 * writes code, name, the two display flags, and the optional interaction type behind a presence
 * flag, then isPaid and totalForPayment. ParcelCreator reads the same sequence back, so any
 * reordering must be made in both places. name and totalForPayment are required, and the
 * constructor rejects null for either.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineBannerArgs$ClearTax implements Parcelable {
    /**
     * The platform fetches this field by name to unparcel the class.
     */
    public static final Parcelable.Creator<OnlineBannerArgs$ClearTax> CREATOR = new ParcelCreator();
    public final int code;
    public final String name;
    public final boolean isClosable;
    public final boolean isVisible;
    public final BannerInteractionTypeArgs interactionType;
    public final boolean isPaid;
    public final BigDecimal totalForPayment;

    public OnlineBannerArgs$ClearTax(final int code, final String name, final boolean isClosable,
                                     final boolean isVisible,
                                     final BannerInteractionTypeArgs interactionType,
                                     final boolean isPaid, final BigDecimal totalForPayment) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(totalForPayment, "totalForPayment");
        this.code = code;
        this.name = name;
        this.isClosable = isClosable;
        this.isVisible = isVisible;
        this.interactionType = interactionType;
        this.isPaid = isPaid;
        this.totalForPayment = totalForPayment;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.code);
        dest.writeString(this.name);
        dest.writeInt(this.isClosable ? 1 : 0);
        dest.writeInt(this.isVisible ? 1 : 0);
        // a flag int tells whether the optional interaction type follows
        final BannerInteractionTypeArgs interactionType = this.interactionType;
        if (interactionType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            interactionType.writeToParcel(dest, flags);
        }
        // isPaid follows the interaction block, so when that block is absent it comes straight
        // after the 0 flag; true is written as 1 and false as 0.
        dest.writeInt(this.isPaid ? 1 : 0);
        // Serialized whole, which keeps both value and scale; 1234.00 stays 1234.00.
        dest.writeSerializable(this.totalForPayment);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            final int code = parcel.readInt();
            final String name = parcel.readString();
            final boolean isClosable = parcel.readInt() != 0;
            final boolean isVisible = parcel.readInt() != 0;
            BannerInteractionTypeArgs interactionType;
            // This flag is consumed first so that the reader lines up either with the nested
            // interaction data or, on 0, directly with isPaid.
            if (parcel.readInt() == 0) {
                interactionType = null;
            } else {
                interactionType = BannerInteractionTypeArgs.CREATOR.createFromParcel(parcel);
            }
            // Arguments are evaluated left to right, so isPaid is read before totalForPayment, as
            // they were written. A null total read back makes the constructor throw.
            return new OnlineBannerArgs$ClearTax(code, name, isClosable, isVisible, interactionType,
                    parcel.readInt() != 0, (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final Object[] newArray(final int i) {
            // Gives the platform a correctly typed, null-filled array of length i.
            return new OnlineBannerArgs$ClearTax[i];
        }
    }
}
