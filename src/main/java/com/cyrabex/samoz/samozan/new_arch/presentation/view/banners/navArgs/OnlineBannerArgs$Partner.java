/*
 * Moves a partner banner, made only of the shared banner fields, through a Parcel so it can be
 * passed between screens. The order is code, name, isClosable and isVisible, followed by a
 * presence flag and the optional interaction type. writeToParcel and
 * ParcelCreator.createFromParcel must keep this order in step.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineBannerArgs$Partner implements Parcelable {
    /**
     * The platform fetches this field by name to unparcel the class.
     */
    public static final Parcelable.Creator<OnlineBannerArgs$Partner> CREATOR = new ParcelCreator();
    public final int code;
    public final String name;
    public final boolean isClosable;
    public final boolean isVisible;
    public final BannerInteractionTypeArgs interactionType;

    public OnlineBannerArgs$Partner(final int code, final String name, final boolean isClosable,
                                    final boolean isVisible, final BannerInteractionTypeArgs interactionType) {
        // Only name must be non-null; a null interactionType is allowed and is written as a lone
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
        // When the interaction type is null, the 0 flag is the last thing written.
        if (interactionType == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            interactionType.writeToParcel(dest, flags);
        }
    }

    /**
     * Returning 0 reports that the data contains no file descriptors.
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
            // Any nonzero flag hands the remaining bytes to the nested creator; 0 leaves the field
            // null.
            if (parcel.readInt() == 0) {
                interactionType = null;
            } else {
                interactionType = BannerInteractionTypeArgs.CREATOR.createFromParcel(parcel);
            }
            return new OnlineBannerArgs$Partner(code, name, isClosable, isVisible, interactionType);
        }

        @Override
        public final Object[] newArray(final int i) {
            // Returns a typed array of length i, all slots null.
            return new OnlineBannerArgs$Partner[i];
        }
    }
}
