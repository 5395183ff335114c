/*
 * Parcels a new-design banner whose interaction type is mandatory. Unlike the other banner
 * arguments, the interaction type is written with no presence flag and sits between isClosable and
 * isVisible. ParcelCreator reads code, name, isClosable, the interaction type, isVisible and title
 * in that order, then passes them in the constructor's own, different order.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineBannerArgs$NewDesign implements Parcelable {
    /**
     * The platform reads this field by name to rebuild instances.
     */
    public static final Parcelable.Creator<OnlineBannerArgs$NewDesign> CREATOR = new ParcelCreator();
    public final int code;
    public final String name;
    public final boolean isClosable;
    public final BannerInteractionTypeArgs interactionType;
    public final boolean isVisible;
    public final String title;

    public OnlineBannerArgs$NewDesign(final int code,
                                      final BannerInteractionTypeArgs interactionType,
                                      final String name, final String title,
                                      final boolean isClosable, final boolean isVisible) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The interaction type is required here, which is what lets writeToParcel omit the
        // presence flag.
        Intrinsics.checkNotNullParameter(interactionType, "interactionType");
        Intrinsics.checkNotNullParameter(title, "title");
        this.code = code;
        this.name = name;
        this.isClosable = isClosable;
        this.interactionType = interactionType;
        this.isVisible = isVisible;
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
        // No flag comes before this block; the nested data follows isClosable directly, and
        // isVisible comes after it.
        this.interactionType.writeToParcel(dest, flags);
        dest.writeInt(this.isVisible ? 1 : 0);
        dest.writeString(this.title);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            final int code = parcel.readInt();
            final String name = parcel.readString();
            final boolean isClosable = parcel.readInt() != 0;
            // Read unconditionally, because the writer always emits this block.
            final BannerInteractionTypeArgs interactionType =
                    BannerInteractionTypeArgs.CREATOR.createFromParcel(parcel);
            final boolean isVisible = parcel.readInt() != 0;
            final String title = parcel.readString();
            // The constructor order (code, interactionType, name, title, isClosable, isVisible)
            // differs from the parcel order, which is why each value is first read into a local.
            return new OnlineBannerArgs$NewDesign(code, interactionType, name, title, isClosable,
                    isVisible);
        }

        @Override
        public final Object[] newArray(final int i) {
            // Returns a typed array of length i, all null.
            return new OnlineBannerArgs$NewDesign[i];
        }
    }
}
