/*
 * Parcels a banner that carries only the shared banner fields, so it can be passed between
 * screens. The sequence is code, name, isClosable and isVisible, then a presence flag and the
 * optional interaction type. writeToParcel and ParcelCreator.createFromParcel must read and write
 * that sequence identically.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineBannerArgs$Pfr implements Parcelable {
    /**
     * The platform obtains the creator through this public static field.
     */
    public static final Parcelable.Creator<OnlineBannerArgs$Pfr> CREATOR = new ParcelCreator();
    public final int code;
    public final String name;
    public final boolean isClosable;
    public final boolean isVisible;
    public final BannerInteractionTypeArgs interactionType;

    public OnlineBannerArgs$Pfr(final int code, final String name, final boolean isClosable,
                                final boolean isVisible, final BannerInteractionTypeArgs interactionType) {
        // name is the only required value, and interactionType may be null.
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
        // A null interaction type leaves the single 0 flag as the final int in the data.
        if (interactionType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            interactionType.writeToParcel(dest, flags);
        }
    }

    /**
     * Returning 0 reports that no file descriptors are in the flattened data.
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
            // On 0 the interaction type stays null; otherwise the nested creator consumes its own
            // data.
            if (parcel.readInt() == 0) {
                interactionType = null;
            } else {
                interactionType = BannerInteractionTypeArgs.CREATOR.createFromParcel(parcel);
            }
            return new OnlineBannerArgs$Pfr(code, name, isClosable, isVisible, interactionType);
        }

        @Override
        public final Object[] newArray(final int i) {
            // Returns a null-filled array of length i.
            return new OnlineBannerArgs$Pfr[i];
        }
    }
}
