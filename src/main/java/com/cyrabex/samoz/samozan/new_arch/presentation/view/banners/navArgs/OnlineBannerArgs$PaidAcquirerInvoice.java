/*
 * Carries a paid-acquirer-invoice banner's settings and an invoice count through a Parcel between
 * screens. writeToParcel writes the shared banner fields, a presence flag with the optional
 * interaction type, and finally quantity, and ParcelCreator.createFromParcel reads the same order
 * back. Only name is checked for null.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineBannerArgs$PaidAcquirerInvoice implements Parcelable {
    /**
     * The platform looks up this field by name to rebuild instances.
     */
    public static final Parcelable.Creator<OnlineBannerArgs$PaidAcquirerInvoice> CREATOR = new ParcelCreator();
    public final int code;
    public final String name;
    public final boolean isClosable;
    public final boolean isVisible;
    public final BannerInteractionTypeArgs interactionType;
    public final int quantity;

    public OnlineBannerArgs$PaidAcquirerInvoice(final int code, final String name,
                                                final boolean isClosable, final boolean isVisible,
                                                final BannerInteractionTypeArgs interactionType,
                                                final int quantity) {
        // quantity has no range check, so zero or a negative count is stored and parcelled as
        // given.
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
        this.isClosable = isClosable;
        this.isVisible = isVisible;
        this.interactionType = interactionType;
        this.quantity = quantity;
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
        // quantity is the last int written, so the reader's final readInt picks it up.
        dest.writeInt(this.quantity);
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
            // On 0 the interaction type stays null, and the next int is quantity.
            if (parcel.readInt() == 0) {
                interactionType = null;
            } else {
                interactionType = BannerInteractionTypeArgs.CREATOR.createFromParcel(parcel);
            }
            // quantity is read inside the argument list after the interaction block has been
            // consumed, matching the write order.
            return new OnlineBannerArgs$PaidAcquirerInvoice(code, name, isClosable, isVisible,
                    interactionType, parcel.readInt());
        }

        @Override
        public final Object[] newArray(final int i) {
            // Returns a null-filled array of length i for typed-array reads.
            return new OnlineBannerArgs$PaidAcquirerInvoice[i];
        }
    }
}
