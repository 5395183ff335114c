/*
 * Moves a tax-with-debt banner through a Parcel between screens. Its layout differs from the other
 * banner arguments: isPaid and totalForPayment come right after code, before name. The display
 * flags, the optional interaction type behind a presence flag, and the debt follow after name.
 * writeToParcel and ParcelCreator.createFromParcel both follow this order, and totalForPayment,
 * name and debt must be non-null.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineBannerArgs$TaxWithDebt implements Parcelable {
    /**
     * The platform fetches this field by name to unparcel the class.
     */
    public static final Parcelable.Creator<OnlineBannerArgs$TaxWithDebt> CREATOR = new ParcelCreator();
    public final int code;
    public final boolean isPaid;
    public final BigDecimal totalForPayment;
    public final String name;
    public final boolean isClosable;
    public final boolean isVisible;
    public final BannerInteractionTypeArgs interactionType;
    public final BigDecimal debt;

    public OnlineBannerArgs$TaxWithDebt(final int code, final boolean isPaid,
                                        final BigDecimal totalForPayment, final String name,
                                        final boolean isClosable, final boolean isVisible,
                                        final BannerInteractionTypeArgs interactionType,
                                        final BigDecimal debt) {
        // All three checks throw on null, so a parcel that yields a null total, name or debt
        // cannot be rebuilt.
        Intrinsics.checkNotNullParameter(totalForPayment, "totalForPayment");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(debt, "debt");
        this.code = code;
        this.isPaid = isPaid;
        this.totalForPayment = totalForPayment;
        this.name = name;
        this.isClosable = isClosable;
        this.isVisible = isVisible;
        this.interactionType = interactionType;
        this.debt = debt;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.code);
        // The payment fields are written before name here, so copying the layout of another banner
        // class into this one would misalign every later read.
        dest.writeInt(this.isPaid ? 1 : 0);
        // BigDecimal is serialized whole, keeping its scale; 50.00 stays 50.00.
        dest.writeSerializable(this.totalForPayment);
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
        // The debt is the final entry, after the optional interaction block.
        dest.writeSerializable(this.debt);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            final int code = parcel.readInt();
            final boolean isPaid = parcel.readInt() != 0;
            // This cast relies on the writer having placed totalForPayment second, right after
            // isPaid.
            final BigDecimal totalForPayment = (BigDecimal) parcel.readSerializable();
            final String name = parcel.readString();
            final boolean isClosable = parcel.readInt() != 0;
            final boolean isVisible = parcel.readInt() != 0;
            BannerInteractionTypeArgs interactionType;
            // On 0 the next entry is the serialized debt.
            if (parcel.readInt() == 0) {
                interactionType = null;
            } else {
                interactionType = BannerInteractionTypeArgs.CREATOR.createFromParcel(parcel);
            }
            // The debt is read inline, after the interaction block, which matches its last place
            // in the write order.
            return new OnlineBannerArgs$TaxWithDebt(code, isPaid, totalForPayment, name, isClosable,
                    isVisible, interactionType, (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final Object[] newArray(final int i) {
            // Returns a null-filled array of length i.
            return new OnlineBannerArgs$TaxWithDebt[i];
        }
    }
}
