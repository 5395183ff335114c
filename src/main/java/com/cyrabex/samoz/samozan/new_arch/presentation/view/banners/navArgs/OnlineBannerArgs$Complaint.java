/*
 * Packs a complaint banner's settings, ending with a long timestamp, into a Parcel and rebuilds
 * them so the banner can be handed between screens. writeToParcel and
 * ParcelCreator.createFromParcel share one field order, with the optional interaction type in the
 * middle behind a presence flag. Among the reference fields, only name is checked for null.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineBannerArgs$Complaint implements Parcelable {
    /**
     * The platform reads this static field to obtain the creator when unparcelling.
     */
    public static final Parcelable.Creator<OnlineBannerArgs$Complaint> CREATOR = new ParcelCreator();
    public final int code;
    public final String name;
    public final boolean isClosable;
    public final boolean isVisible;
    public final BannerInteractionTypeArgs interactionType;
    public final long timestamp;

    public OnlineBannerArgs$Complaint(final int code, final String name, final boolean isClosable,
                                      final boolean isVisible,
                                      final BannerInteractionTypeArgs interactionType,
                                      final long timestamp) {
        // timestamp is a primitive and the interaction type may be null, so name is the only value
        // that must be present.
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
        this.isClosable = isClosable;
        this.isVisible = isVisible;
        this.interactionType = interactionType;
        this.timestamp = timestamp;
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
        // Written as a full 64-bit value with no conversion, so whatever the caller stored comes
        // back unchanged.
        dest.writeLong(this.timestamp);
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
            // On 0 the interaction type stays null, and the very next read is the timestamp.
            if (parcel.readInt() == 0) {
                interactionType = null;
            } else {
                interactionType = BannerInteractionTypeArgs.CREATOR.createFromParcel(parcel);
            }
            // readLong runs last, matching the timestamp's place at the end of writeToParcel.
            return new OnlineBannerArgs$Complaint(code, name, isClosable, isVisible, interactionType,
                    parcel.readLong());
        }

        @Override
        public final Object[] newArray(final int i) {
            // Returns a typed array of size i with every slot null.
            return new OnlineBannerArgs$Complaint[i];
        }
    }
}
