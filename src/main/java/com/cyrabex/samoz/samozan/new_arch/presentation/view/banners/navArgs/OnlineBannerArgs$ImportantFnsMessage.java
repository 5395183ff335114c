/*
 * Carries an important-message banner's title and optional subtitle, plus the shared banner
 * fields, through a Parcel between screens. The field order is code, name, isClosable, isVisible,
 * a presence flag with the optional interaction type, subtitle and title. writeToParcel and
 * ParcelCreator.createFromParcel both follow this order. title and name are required, and subtitle
 * may be null.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineBannerArgs$ImportantFnsMessage implements Parcelable {
    /**
     * The platform obtains the creator through this public static field.
     */
    public static final Parcelable.Creator<OnlineBannerArgs$ImportantFnsMessage> CREATOR = new ParcelCreator();
    public final int code;
    public final String name;
    public final boolean isClosable;
    public final boolean isVisible;
    public final BannerInteractionTypeArgs interactionType;
    public final String subtitle;
    public final String title;

    public OnlineBannerArgs$ImportantFnsMessage(final int code, final String name,
                                                final boolean isClosable, final boolean isVisible,
                                                final BannerInteractionTypeArgs interactionType,
                                                final String subtitle, final String title) {
        Intrinsics.checkNotNullParameter(name, "name");
        // subtitle is deliberately left unchecked here, so null is a valid subtitle, whereas a
        // null title or name throws.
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
            // The nested type writes its own data using the same flags value this method received.
            interactionType.writeToParcel(dest, flags);
        }
        // Both trailing fields are strings, so a reordering mistake would not fail at runtime; the
        // reads would simply swap subtitle and title.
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
            // Reading the flag first keeps the reader aligned, since an absent interaction type
            // occupies just this one int.
            if (parcel.readInt() == 0) {
                interactionType = null;
            } else {
                interactionType = BannerInteractionTypeArgs.CREATOR.createFromParcel(parcel);
            }
            // Left-to-right evaluation makes the first readString the subtitle and the second the
            // title.
            return new OnlineBannerArgs$ImportantFnsMessage(code, name, isClosable, isVisible,
                    interactionType, parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(final int i) {
            // Returns a null-filled array of length i.
            return new OnlineBannerArgs$ImportantFnsMessage[i];
        }
    }
}
