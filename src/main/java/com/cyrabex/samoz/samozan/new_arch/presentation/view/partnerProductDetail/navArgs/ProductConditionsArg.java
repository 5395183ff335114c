/*
 * Holds one product condition as three non-null strings and flattens them into a Parcel in the
 * order id, name, value. The creator reads them back in that same order, and PartnerProductArg
 * embeds these entries after its condition count.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ProductConditionsArg implements Parcelable {

    public static final Parcelable.Creator<ProductConditionsArg> CREATOR = new ParcelCreator();

    public final String conditionId;
    public final String conditionName;
    public final String conditionValue;

    public static final class ParcelCreator implements Parcelable.Creator {

        @Override
        public Object[] newArray(int size) {
            return new ProductConditionsArg[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads land in id, name and
            // value in write order. A null string from the parcel fails the constructor's check.
            return new ProductConditionsArg(parcel.readString(), parcel.readString(), parcel.readString());
        }
    }

    public ProductConditionsArg(String id, String name, String value) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.conditionId = id;
        this.conditionName = name;
        this.conditionValue = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.conditionId);
        dest.writeString(this.conditionName);
        dest.writeString(this.conditionValue);
    }
}
