/*
 * Moves a banner that has only the shared banner fields through a Parcel, so it can be passed
 * between screens. The layout is code, name, isClosable and isVisible, then a presence flag that
 * is optionally followed by the interaction type, and ParcelCreator reads that same sequence.
 * writeToParcel is declared before describeContents here, which has no effect on the format.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineBannerArgs$Doss implements Parcelable {
    /**
     * The platform fetches this field by name to unparcel the class.
     */
    public static final Parcelable.Creator<OnlineBannerArgs$Doss> CREATOR = new ParcelCreator();
    public final int code;
    public final String name;
    public final boolean isClosable;
    public final boolean isVisible;
    public final BannerInteractionTypeArgs interactionType;

    public OnlineBannerArgs$Doss(final int code, final String name, final boolean isClosable,
                                 final boolean isVisible, final BannerInteractionTypeArgs interactionType) {
        // Only name is required. interactionType may be null, and it is then written as a single
        // 0.
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
        this.isClosable = isClosable;
        this.isVisible = isVisible;
        this.interactionType = interactionType;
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
        // The interaction type is the last field, so when it is null the 0 flag is the final int
        // in the data.
        if (interactionType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            interactionType.writeToParcel(dest, flags);
        }
    }

    /**
     * Returning 0 reports that the flattened data holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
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
            // A 0 flag leaves interactionType null. Any other value hands the following bytes to
            // the nested creator.
            if (parcel.readInt() == 0) {
                interactionType = null;
            } else {
                interactionType = BannerInteractionTypeArgs.CREATOR.createFromParcel(parcel);
            }
            return new OnlineBannerArgs$Doss(code, name, isClosable, isVisible, interactionType);
        }

        @Override
        public final Object[] newArray(final int i) {
            // Returns a null-filled array of length i for typed-array reads.
            return new OnlineBannerArgs$Doss[i];
        }
    }
}
