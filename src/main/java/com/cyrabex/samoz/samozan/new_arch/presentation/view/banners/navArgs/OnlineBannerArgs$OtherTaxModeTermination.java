/*
 * Moves a banner about ending another tax mode through a Parcel. It has no interaction type: the
 * fields are code, name, isClosable, isVisible, an optional header, a required message and a
 * required regime. The regime travels as its constant name and is turned back into the constant
 * with valueOf. ParcelCreator reads all seven values inline, in the same order writeToParcel wrote
 * them.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrabex.samoz.samozan.new_arch.data.OnlineBanner;

import kotlin.jvm.internal.Intrinsics;

public final class OnlineBannerArgs$OtherTaxModeTermination implements Parcelable {
    /**
     * The platform retrieves the creator through this public static field.
     */
    public static final Parcelable.Creator<OnlineBannerArgs$OtherTaxModeTermination> CREATOR =
            new ParcelCreator();
    public final int code;
    public final String name;
    public final boolean isClosable;
    public final boolean isVisible;
    public final String header;
    public final String message;
    public final OnlineBanner.OtherTaxModeTermination.Regime regime;

    public OnlineBannerArgs$OtherTaxModeTermination(final int code, final String name,
                                                    final boolean isClosable, final boolean isVisible,
                                                    final String header, final String message,
                                                    final OnlineBanner.OtherTaxModeTermination.Regime regime) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(message, "message");
        // header is the only reference field left unchecked, so it alone may be null.
        Intrinsics.checkNotNullParameter(regime, "regime");
        this.code = code;
        this.name = name;
        this.isClosable = isClosable;
        this.isVisible = isVisible;
        this.header = header;
        this.message = message;
        this.regime = regime;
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
        dest.writeString(this.header);
        dest.writeString(this.message);
        // The regime is stored by its constant name, so renaming a constant makes data written
        // under the old name unreadable.
        dest.writeString(this.regime.name());
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Every read sits in the argument list, and Java's left-to-right evaluation makes the
            // read order match the write order. valueOf throws if the stored string is not a
            // constant name.
            return new OnlineBannerArgs$OtherTaxModeTermination(parcel.readInt(), parcel.readString(),
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(),
                    parcel.readString(),
                    OnlineBanner.OtherTaxModeTermination.Regime.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(final int i) {
            // Returns a typed, null-filled array of length i.
            return new OnlineBannerArgs$OtherTaxModeTermination[i];
        }
    }
}
