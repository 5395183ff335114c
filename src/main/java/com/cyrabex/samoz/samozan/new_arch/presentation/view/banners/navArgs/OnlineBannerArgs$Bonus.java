/*
 * Carries one bonus banner's settings as a Parcelable so they can be handed between screens and
 * rebuilt on the other side. writeToParcel flattens the fields in a fixed order, and
 * ParcelCreator.createFromParcel reads them back in exactly that order, so the two must always
 * change together. The interaction type is optional and travels behind a presence flag, while name
 * and amount must be non-null.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineBannerArgs$Bonus implements Parcelable {
    /**
     * The platform looks up this public static field by name whenever it has to rebuild an
     * instance from a parcel.
     */
    public static final Parcelable.Creator<OnlineBannerArgs$Bonus> CREATOR = new ParcelCreator();
    public final int code;
    public final String name;
    public final boolean isClosable;
    public final boolean isVisible;
    public final BannerInteractionTypeArgs interactionType;
    public final BigDecimal amount;

    public OnlineBannerArgs$Bonus(final int code, final String name, final boolean isClosable,
                                  final boolean isVisible,
                                  final BannerInteractionTypeArgs interactionType,
                                  final BigDecimal amount) {
        // Both checks throw on null, so a parcel whose name or amount reads back as null fails
        // here instead of yielding a half-filled object.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.code = code;
        this.name = name;
        this.isClosable = isClosable;
        this.isVisible = isVisible;
        this.interactionType = interactionType;
        this.amount = amount;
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
        // amount goes through Java serialization, which keeps its scale as well as its value, so
        // 100.50 comes back as 100.50 and not 100.5.
        dest.writeSerializable(this.amount);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            final int code = parcel.readInt();
            final String name = parcel.readString();
            // Any nonzero int reads as true, mirroring the 1 written for true.
            final boolean isClosable = parcel.readInt() != 0;
            final boolean isVisible = parcel.readInt() != 0;
            BannerInteractionTypeArgs interactionType;
            // A 0 flag means no interaction data follows, so the next read is already the amount.
            if (parcel.readInt() == 0) {
                interactionType = null;
            } else {
                interactionType = BannerInteractionTypeArgs.CREATOR.createFromParcel(parcel);
            }
            // Java evaluates arguments left to right, so readSerializable runs only after the
            // interaction block has been consumed, matching the write order.
            return new OnlineBannerArgs$Bonus(code, name, isClosable, isVisible, interactionType,
                    (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final Object[] newArray(final int i) {
            // Returns a null-filled array of length i for the platform's typed-array reads.
            return new OnlineBannerArgs$Bonus[i];
        }
    }
}
