/*
 * Carries an unpaid-invoice banner's settings, an invoice count and a total amount through a
 * Parcel between screens. writeToParcel writes the shared banner fields, a presence flag with the
 * optional interaction type, then quantity as an int and totalAmount by Java serialization.
 * ParcelCreator.createFromParcel reads the same order back, and name and totalAmount must be
 * non-null.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineBannerArgs$UnpaidInvoice implements Parcelable {
    /**
     * The platform reads this static field to obtain the creator.
     */
    public static final Parcelable.Creator<OnlineBannerArgs$UnpaidInvoice> CREATOR = new ParcelCreator();
    public final int code;
    public final String name;
    public final boolean isClosable;
    public final boolean isVisible;
    public final BannerInteractionTypeArgs interactionType;
    public final int quantity;
    public final BigDecimal totalAmount;

    public OnlineBannerArgs$UnpaidInvoice(final int code, final String name, final boolean isClosable,
                                          final boolean isVisible,
                                          final BannerInteractionTypeArgs interactionType,
                                          final int quantity, final BigDecimal totalAmount) {
        Intrinsics.checkNotNullParameter(name, "name");
        // quantity is a primitive with no range check, so only name and totalAmount are guarded.
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        this.code = code;
        this.name = name;
        this.isClosable = isClosable;
        this.isVisible = isVisible;
        this.interactionType = interactionType;
        this.quantity = quantity;
        this.totalAmount = totalAmount;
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
        // quantity is written before totalAmount, and the reader takes them in that order.
        dest.writeInt(this.quantity);
        // Serialization keeps totalAmount's scale; 999.90 comes back as 999.90.
        dest.writeSerializable(this.totalAmount);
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
            // A 0 flag means the next entry is quantity.
            if (parcel.readInt() == 0) {
                interactionType = null;
            } else {
                interactionType = BannerInteractionTypeArgs.CREATOR.createFromParcel(parcel);
            }
            // Left-to-right argument evaluation reads quantity before totalAmount; a null total
            // makes the constructor throw.
            return new OnlineBannerArgs$UnpaidInvoice(code, name, isClosable, isVisible, interactionType,
                    parcel.readInt(), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final Object[] newArray(final int i) {
            // Returns a typed, null-filled array of length i.
            return new OnlineBannerArgs$UnpaidInvoice[i];
        }
    }
}
