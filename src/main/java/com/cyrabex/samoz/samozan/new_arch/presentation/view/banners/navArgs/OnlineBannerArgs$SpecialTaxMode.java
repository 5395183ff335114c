/*
 * Moves a special-tax-mode banner and its message through a Parcel. The parcel holds code, name,
 * isClosable, isVisible, a presence flag with the optional interaction type, and then message.
 * ParcelCreator reads those values in that order but calls a constructor whose parameters are
 * ordered differently, so locals are used to bridge the two orders.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineBannerArgs$SpecialTaxMode implements Parcelable {
    /**
     * The platform looks up this field by name when unparcelling.
     */
    public static final Parcelable.Creator<OnlineBannerArgs$SpecialTaxMode> CREATOR = new ParcelCreator();
    public final int code;
    public final String name;
    public final boolean isClosable;
    public final boolean isVisible;
    public final BannerInteractionTypeArgs interactionType;
    public final String message;

    public OnlineBannerArgs$SpecialTaxMode(final int code,
                                           final BannerInteractionTypeArgs interactionType,
                                           final String name, final String message,
                                           final boolean isClosable, final boolean isVisible) {
        Intrinsics.checkNotNullParameter(name, "name");
        // message and name must be non-null, while interactionType may be null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.name = name;
        this.isClosable = isClosable;
        this.isVisible = isVisible;
        this.interactionType = interactionType;
        this.message = message;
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
        // message comes last, after the optional interaction block.
        dest.writeString(this.message);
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
            // A 0 flag means the next readString is already the message.
            if (parcel.readInt() == 0) {
                interactionType = null;
            } else {
                interactionType = BannerInteractionTypeArgs.CREATOR.createFromParcel(parcel);
            }
            // The constructor takes code, interactionType, name, message, isClosable and
            // isVisible. Only message is read inline here, and it is read after all the earlier
            // fields, so its place in the stream is kept.
            return new OnlineBannerArgs$SpecialTaxMode(code, interactionType, name, parcel.readString(),
                    isClosable, isVisible);
        }

        @Override
        public final Object[] newArray(final int i) {
            // Returns a typed array of length i filled with nulls.
            return new OnlineBannerArgs$SpecialTaxMode[i];
        }
    }
}
