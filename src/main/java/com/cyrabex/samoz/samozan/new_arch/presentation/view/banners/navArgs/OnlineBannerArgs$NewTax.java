/*
 * Moves a new-tax banner through a Parcel: the shared banner fields, the optional interaction type
 * behind a presence flag, then isPaid, totalForPayment and an optional due date. writeToParcel and
 * ParcelCreator.createFromParcel use that exact order. totalForPayment and the due date both go
 * through Java serialization. name and totalForPayment are required, and dueDate may be null.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.LocalDate;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineBannerArgs$NewTax implements Parcelable {
    /**
     * The platform looks up this field by name when unparcelling.
     */
    public static final Parcelable.Creator<OnlineBannerArgs$NewTax> CREATOR = new ParcelCreator();
    public final int code;
    public final String name;
    public final boolean isClosable;
    public final boolean isVisible;
    public final BannerInteractionTypeArgs interactionType;
    public final boolean isPaid;
    public final BigDecimal totalForPayment;
    public final LocalDate dueDate;

    public OnlineBannerArgs$NewTax(final int code, final String name, final boolean isClosable,
                                   final boolean isVisible,
                                   final BannerInteractionTypeArgs interactionType,
                                   final boolean isPaid, final BigDecimal totalForPayment,
                                   final LocalDate dueDate) {
        Intrinsics.checkNotNullParameter(name, "name");
        // dueDate is not checked. A null date is written by writeSerializable as a null entry and
        // comes back from readSerializable as null.
        Intrinsics.checkNotNullParameter(totalForPayment, "totalForPayment");
        this.code = code;
        this.name = name;
        this.isClosable = isClosable;
        this.isVisible = isVisible;
        this.interactionType = interactionType;
        this.isPaid = isPaid;
        this.totalForPayment = totalForPayment;
        this.dueDate = dueDate;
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
        // isPaid is stored as 1 or 0 and is read back as true for any nonzero int.
        dest.writeInt(this.isPaid ? 1 : 0);
        dest.writeSerializable(this.totalForPayment);
        // LocalDate is serialized whole, so the calendar date comes back unchanged with no
        // time-zone conversion.
        dest.writeSerializable(this.dueDate);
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
            // A 0 flag means the next int in the data is isPaid, not interaction data.
            if (parcel.readInt() == 0) {
                interactionType = null;
            } else {
                interactionType = BannerInteractionTypeArgs.CREATOR.createFromParcel(parcel);
            }
            // The three trailing reads run left to right as isPaid, totalForPayment and dueDate,
            // matching the write order. A null total makes the constructor throw.
            return new OnlineBannerArgs$NewTax(code, name, isClosable, isVisible, interactionType,
                    parcel.readInt() != 0, (BigDecimal) parcel.readSerializable(),
                    (LocalDate) parcel.readSerializable());
        }

        @Override
        public final Object[] newArray(final int i) {
            // Returns a null-filled array of length i.
            return new OnlineBannerArgs$NewTax[i];
        }
    }
}
