/*
 * Carries the shared banner fields plus a required message for an unregistered-taxpayer banner
 * through a Parcel. The write order is code, name, isClosable, isVisible, a presence flag with the
 * optional interaction type, and message, and ParcelCreator reads in that same order. The
 * constructor lists its parameters differently, so values are held in locals before it is called.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineBannerArgs$TaxPayerUnregistered implements Parcelable {
    /**
     * The platform retrieves the creator through this public static field.
     */
    public static final Parcelable.Creator<OnlineBannerArgs$TaxPayerUnregistered> CREATOR = new ParcelCreator();
    public final int code;
    public final String name;
    public final boolean isClosable;
    public final boolean isVisible;
    public final BannerInteractionTypeArgs interactionType;
    public final String message;

    public OnlineBannerArgs$TaxPayerUnregistered(final int code,
                                                 final BannerInteractionTypeArgs interactionType,
                                                 final String name, final String message,
                                                 final boolean isClosable, final boolean isVisible) {
        Intrinsics.checkNotNullParameter(name, "name");
        // A null message or name throws, so a parcel whose message reads back as null cannot be
        // rebuilt.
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
            // The nested type writes its own data, using the flags passed to this method.
            interactionType.writeToParcel(dest, flags);
        }
        // message is the final string written, and it is read last.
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
            // On 0 nothing about the interaction type follows, and the message is next.
            if (parcel.readInt() == 0) {
                interactionType = null;
            } else {
                interactionType = BannerInteractionTypeArgs.CREATOR.createFromParcel(parcel);
            }
            // The constructor order (code, interactionType, name, message, isClosable, isVisible)
            // is not the parcel order, which is why the earlier values were read into locals
            // first.
            return new OnlineBannerArgs$TaxPayerUnregistered(code, interactionType, name,
                    parcel.readString(), isClosable, isVisible);
        }

        @Override
        public final Object[] newArray(final int i) {
            // Returns a null-filled array of length i.
            return new OnlineBannerArgs$TaxPayerUnregistered[i];
        }
    }
}
