/*
 * Carries a payment link to the web payment screen as a Parcelable: a flag, a URL and optional
 * inline bytes. Companion.create derives these from a LinkTarget, writeToParcel flattens them, and
 * Creator rebuilds them in the same field order.
 */
package com.cyrabex.samoz.samozan.view.main;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LinkTarget;

public final class PaymentSpecificationArgs implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<PaymentSpecificationArgs> CREATOR = new Creator();
    public final boolean isAlternate;
    public final String url;
    public final byte[] data;

    public PaymentSpecificationArgs(boolean isAlternate, String url, byte[] data) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.isAlternate = isAlternate;
        this.url = url;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The field order here (flag as int, URL, bytes) must match the reads in createFromParcel,
        // since a Parcel is read back in the order it was written.
        dest.writeInt(isAlternate ? 1 : 0);
        dest.writeString(url);
        dest.writeByteArray(data);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean isAlternate;
            // Any non-zero int reads as true, matching the 1/0 written in writeToParcel.
            if (parcel.readInt() != 0) {
                isAlternate = true;
            } else {
                isAlternate = false;
            }

            return new PaymentSpecificationArgs(isAlternate, parcel.readString(), parcel.createByteArray());
        }

        @Override
        public final Object[] newArray(int size) {
            return new PaymentSpecificationArgs[size];
        }
    }

    public static final class Companion {
        public static PaymentSpecificationArgs create(LinkTarget item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The flag is true only for a Deeplink target.
            boolean isDeeplink = item instanceof LinkTarget.Deeplink;
            String url = item.getUrl();
            LinkTarget inlineTarget = item;
            // Bytes are taken only from InlineContent targets; for any other target data stays
            // null, e.g. a Deeplink yields (true, its URL, null).
            if (!(item instanceof LinkTarget.InlineContent)) {
                inlineTarget = null;
            }

            LinkTarget.InlineContent inlineContent = (LinkTarget.InlineContent)inlineTarget;
            byte[] data;
            if (inlineContent != null) {
                data = inlineContent.data;
            } else {
                data = null;
            }

            return new PaymentSpecificationArgs(isDeeplink, url, data);
        }
    }
}
