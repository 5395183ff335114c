/*
 * Parcelable navigation argument that carries three nullable strings and turns them into an
 * InteractionType. A non-null deepLink always yields a ScreenInteraction. Otherwise bannerId and
 * targetUrl together yield a LinkInteraction. The creator reads the strings back in the order
 * writeToParcel writes them: id, URL, deep link.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.InteractionType;
import kotlin.jvm.internal.Intrinsics;

public final class BannerInteractionTypeArgs implements Parcelable {
    public static final Creator<BannerInteractionTypeArgs> CREATOR = new ParcelCreator();
    public final String bannerId;
    public final String deepLink;
    public final String targetUrl;

    public static final class ParcelCreator implements Creator<BannerInteractionTypeArgs> {
        public final BannerInteractionTypeArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The three reads must match the write order at 56-58, because the constructor takes
            // (id, URL, deep link) in that order.
            return new BannerInteractionTypeArgs(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final BannerInteractionTypeArgs[] newArray(int i) {
            return new BannerInteractionTypeArgs[i];
        }
    }

    /**
     * Parameter order is (bannerId, targetUrl, deepLink), which differs from the field declaration
     * order; both the parcel creator and writeToParcel depend on it.
     */
    public BannerInteractionTypeArgs(String str, String str2, String str3) {
        this.bannerId = str;
        this.targetUrl = str2;
        this.deepLink = str3;
    }

    /* Without a deep link both the id and the URL are required. */
    public final InteractionType toInteractionType() {
        String bannerInteractionType = this.deepLink;
        // The deep link wins whenever present: deepLink "x" with a null bannerId still returns
        // ScreenInteraction("x") and throws nothing.
        if (bannerInteractionType == null) {
            String str = this.bannerId;
            String str2 = this.targetUrl;
            if (str == null) {
                // Both the missing-id branch and the missing-URL branch throw the same message, so
                // the exception does not tell which value was null.
                throw new IllegalArgumentException("Required value was null.".toString());
            } else if (str2 != null) {
                return new InteractionType.LinkInteraction(str, str2);
            } else {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        }
        return new InteractionType.ScreenInteraction(bannerInteractionType);
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Write order id, URL, deep link must stay in step with the reads at 19.
        parcel.writeString(this.bannerId);
        parcel.writeString(this.targetUrl);
        parcel.writeString(this.deepLink);
    }
}
