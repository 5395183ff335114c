/*
 * Carries a bill template's title, text and four display toggles (header, footer, logo, stamp) as
 * a Parcelable, so it can travel as navigation arguments. The nested creator rebuilds it by
 * reading the fields back in exactly the order writeToParcel wrote them.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.billPreview.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BillTemplateArgs implements Parcelable {

    public static final Creator<BillTemplateArgs> CREATOR = new BillTemplateArgsCreator();
    public final String title;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showLogo;
    public final boolean showStamp;
    public final String text;

    /**
     * text must be non-null, and a null throws through the Kotlin check; title is not checked and
     * may be null.
     */
    public BillTemplateArgs(String title, boolean showHeader, boolean showFooter, boolean showLogo, boolean showStamp, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showLogo = showLogo;
        this.showStamp = showStamp;
        this.text = text;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.title);
        dest.writeInt(this.showHeader ? 1 : 0);
        dest.writeInt(this.showFooter ? 1 : 0);
        dest.writeInt(this.showLogo ? 1 : 0);
        dest.writeInt(this.showStamp ? 1 : 0);
        dest.writeString(this.text);
    }

    public static final class BillTemplateArgsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String title = parcel.readString();
            // Any nonzero int counts as true, so a flag written as 1 reads back as true and 0
            // reads back as false.
            boolean showHeader = parcel.readInt() != 0;
            boolean showFooter = parcel.readInt() != 0;
            boolean showLogo = parcel.readInt() != 0;
            boolean showStamp = parcel.readInt() != 0;
            String text = parcel.readString();
            return new BillTemplateArgs(title, showHeader, showFooter, showLogo, showStamp, text);
        }

        @Override
        public final Object[] newArray(int size) {
            // Typed array required by the Parcelable.Creator contract.
            return new BillTemplateArgs[size];
        }
    }
}
