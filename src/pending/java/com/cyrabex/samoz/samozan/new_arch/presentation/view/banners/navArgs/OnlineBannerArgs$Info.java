/*
 * Carries an information banner's settings through a Parcel and converts them back into the domain
 * OnlineBanner.Info model. writeToParcel writes the shared fields, a presence flag with the
 * optional interaction type, subtitle, message, and the two style enums by constant name.
 * ParcelCreator reads that order back. toBanner then maps the stored values onto the domain
 * banner, converting the interaction type only when one is present.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;

import unnamed.InteractionType;
import kotlin.jvm.internal.Intrinsics;

public final class OnlineBannerArgs$Info implements Parcelable {
    /**
     * The platform looks up this field by name when rebuilding instances from a parcel.
     */
    public static final Parcelable.Creator<OnlineBannerArgs$Info> CREATOR = new ParcelCreator();
    public final int code;
    public final String name;
    public final boolean isClosable;
    public final boolean isVisible;
    public final BannerInteractionTypeArgs interactionType;
    public final String subtitle;
    public final String message;
    public final OnlineBanner.Info.IconStyle iconStyle;
    public final OnlineBanner.Info.BannerStyle bannerStyle;

    public OnlineBannerArgs$Info(final int code, final String name, final boolean isClosable,
                                 final boolean isVisible,
                                 final BannerInteractionTypeArgs interactionType,
                                 final String subtitle, final String message,
                                 final OnlineBanner.Info.IconStyle iconStyle,
                                 final OnlineBanner.Info.BannerStyle bannerStyle) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(iconStyle, "iconStyle");
        // Both style values must be present because writeToParcel calls name() on them; subtitle
        // and interactionType are left unchecked and may be null.
        Intrinsics.checkNotNullParameter(bannerStyle, "bannerStyle");
        this.code = code;
        this.name = name;
        this.isClosable = isClosable;
        this.isVisible = isVisible;
        this.interactionType = interactionType;
        this.subtitle = subtitle;
        this.message = message;
        this.iconStyle = iconStyle;
        this.bannerStyle = bannerStyle;
    }

    /**
     * Builds the domain banner from this object's fields, so navigation code can pass these
     * arguments and still get a full OnlineBanner.Info at the destination.
     */
    public final OnlineBanner.Info toBanner() {
        final BannerInteractionTypeArgs interactionType = this.interactionType;
        InteractionType domainInteractionType = null;
        // A missing interaction type stays null in the domain banner instead of being converted.
        if (interactionType != null) {
            domainInteractionType = interactionType.toInteractionType();
        }
        final OnlineBanner.Info.IconStyle iconStyle = this.iconStyle;
        final OnlineBanner.Info.BannerStyle bannerStyle = this.bannerStyle;
        final int code = this.code;
        final String name = this.name;
        final boolean isVisible = this.isVisible;
        final boolean isClosable = this.isClosable;
        final String subtitle = this.subtitle;
        final String message = this.message;
        // In this call isVisible is passed before isClosable, which is the reverse of this class's
        // own constructor, so check the parameter order of each call when editing either one.
        return new OnlineBanner.Info(code, name, isVisible, isClosable, domainInteractionType,
                subtitle, message, iconStyle, bannerStyle);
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
        dest.writeString(this.subtitle);
        dest.writeString(this.message);
        // Both styles are stored by constant name, so renaming a constant makes data written under
        // the old name fail in valueOf on read.
        dest.writeString(this.iconStyle.name());
        dest.writeString(this.bannerStyle.name());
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
            // On 0 the next reads are the subtitle and message strings.
            if (parcel.readInt() == 0) {
                interactionType = null;
            } else {
                interactionType = BannerInteractionTypeArgs.CREATOR.createFromParcel(parcel);
            }
            // The four trailing reads run left to right as subtitle, message, icon style and
            // banner style, matching the write order. valueOf throws if a stored name matches no
            // constant.
            return new OnlineBannerArgs$Info(code, name, isClosable, isVisible, interactionType,
                    parcel.readString(), parcel.readString(),
                    OnlineBanner.Info.IconStyle.valueOf(parcel.readString()),
                    OnlineBanner.Info.BannerStyle.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(final int i) {
            // Returns a null-filled array of length i for typed-array reads.
            return new OnlineBannerArgs$Info[i];
        }
    }
}
