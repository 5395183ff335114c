/*
 * Moves an FAQ banner's title and optional subtitle, along with the shared banner fields, through
 * a Parcel. writeToParcel emits the shared fields, a presence flag with the optional interaction
 * type, then subtitle and title, and ParcelCreator reads them in the same order. title must be
 * non-null, while subtitle may be null.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineBannerArgs$Faq implements Parcelable {
    /**
     * Looked up by name by the platform when an instance is rebuilt from a parcel.
     */
    public static final Parcelable.Creator<OnlineBannerArgs$Faq> CREATOR = new ParcelCreator();
    public final int code;
    public final String name;
    public final boolean isClosable;
    public final boolean isVisible;
    public final BannerInteractionTypeArgs interactionType;
    public final String subtitle;
    public final String title;

    public OnlineBannerArgs$Faq(final int code, final String name, final boolean isClosable,
                                final boolean isVisible,
                                final BannerInteractionTypeArgs interactionType,
                                final String subtitle, final String title) {
        Intrinsics.checkNotNullParameter(name, "name");
        // subtitle has no check, so a null subtitle is accepted and round-trips as null, while a
        // null title throws here.
        Intrinsics.checkNotNullParameter(title, "title");
        this.code = code;
        this.name = name;
        this.isClosable = isClosable;
        this.isVisible = isVisible;
        this.interactionType = interactionType;
        this.subtitle = subtitle;
        this.title = title;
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
        // subtitle is written before title. Both are strings, so swapping these lines without
        // swapping the reads would silently exchange the two texts rather than fail.
        dest.writeString(this.subtitle);
        dest.writeString(this.title);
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
            // On 0 nothing interaction-related follows, and the next readString is the subtitle.
            if (parcel.readInt() == 0) {
                interactionType = null;
            } else {
                interactionType = BannerInteractionTypeArgs.CREATOR.createFromParcel(parcel);
            }
            // The two readString calls run left to right, so the first yields subtitle and the
            // second title, matching the write order.
            return new OnlineBannerArgs$Faq(code, name, isClosable, isVisible, interactionType,
                    parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(final int i) {
            // Returns a typed array of length i whose slots are all null.
            return new OnlineBannerArgs$Faq[i];
        }
    }
}
