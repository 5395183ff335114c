/*
 * Carries one partner product and its list of conditions as a Parcelable navigation argument.
 * writeToParcel writes twelve scalar fields in a fixed order, then a condition count, then each
 * condition's own parcel data. ParcelCreator.createFromParcel reads them back in exactly that
 * order and rebuilds the object through the constructor, which rejects null in nine of the string
 * fields. Changing the order or type of one write without the matching read shifts every later
 * value.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.partnerProductDetail.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerProductArg implements Parcelable {

    /**
     * Static creator that the Android Parcelable contract looks up by the name CREATOR to rebuild
     * instances and typed arrays.
     */
    public static final Parcelable.Creator<PartnerProductArg> CREATOR = new ParcelCreator();

    public final String partnerCode;
    public final long productId;
    public final String productCategory;
    public final String title;
    public final String partnerName;
    public final String shortDescription;
    public final String description;
    public final String productUrl;
    public final String productCode;
    public final String contactPhone;
    public final String license;
    public final String additionalInfo;
    /**
     * Raw list of ProductConditionsArg elements. writeToParcel needs it non-null and casts every
     * element to that type, while the constructor accepts null here.
     */
    public final ArrayList conditions;

    public static final class ParcelCreator implements Parcelable.Creator {

        @Override
        public Object[] newArray(int size) {
            return new PartnerProductArg[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String partnerCode = parcel.readString();
            long productId = parcel.readLong();
            String productCategory = parcel.readString();
            String title = parcel.readString();
            String partnerName = parcel.readString();
            String shortDescription = parcel.readString();
            String description = parcel.readString();
            String productUrl = parcel.readString();
            String productCode = parcel.readString();
            String contactPhone = parcel.readString();
            String license = parcel.readString();
            String additionalInfo = parcel.readString();
            // The count written by writeToParcel tells how many conditions follow. A negative
            // count makes the ArrayList constructor throw IllegalArgumentException.
            int conditionsSize = parcel.readInt();
            ArrayList conditions = new ArrayList(conditionsSize);
            // temp is 0 only when at least one condition follows, so the do-while, whose body
            // always runs once, is skipped for a count of 0. With a count of 3 the counter goes 3,
            // 2, 1 and the loop stops at 0 after three reads.
            int temp = conditionsSize != 0 ? 0 : 1;
            if (temp == 0) {
                do {
                    conditions.add(ProductConditionsArg.CREATOR.createFromParcel(parcel));
                } while (((--conditionsSize) != 0));
            }
            // A null read for any of the nine checked strings makes the constructor throw here.
            return new PartnerProductArg(partnerCode, productId, productCategory, title, partnerName, shortDescription,description,productUrl,productCode,contactPhone,license,additionalInfo,conditions);
        }
    }
    public PartnerProductArg(String partnerCode, long productId, String productCategory, String title, String partnerName, String shortDescription, String description, String productUrl, String productCode, String contactPhone, String license, String additionalInfo, ArrayList conditions) {
        Intrinsics.checkNotNullParameter(partnerCode, "partnerCode");
        Intrinsics.checkNotNullParameter(productCategory, "productCategory");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(partnerName, "partnerName");
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(productUrl, "productUrl");
        Intrinsics.checkNotNullParameter(contactPhone, "contactPhone");
        Intrinsics.checkNotNullParameter(license, "license");
        this.partnerCode = partnerCode;
        this.productId = productId;
        this.productCategory = productCategory;
        this.title = title;
        this.partnerName = partnerName;
        this.shortDescription = shortDescription;
        this.description = description;
        this.productUrl = productUrl;
        this.productCode = productCode;
        this.contactPhone = contactPhone;
        this.license = license;
        this.additionalInfo = additionalInfo;
        this.conditions = conditions;
    }

    @Override
    public int describeContents() {
        // Zero means no special objects, such as file descriptors, are flattened into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.partnerCode);
        dest.writeLong(this.productId);
        dest.writeString(this.productCategory);
        dest.writeString(this.title);
        dest.writeString(this.partnerName);
        dest.writeString(this.shortDescription);
        dest.writeString(this.description);
        dest.writeString(this.productUrl);
        dest.writeString(this.productCode);
        dest.writeString(this.contactPhone);
        dest.writeString(this.license);
        dest.writeString(this.additionalInfo);
        ArrayList conditions = this.conditions;
        // The count is written before the elements so the creator knows how many conditions to
        // read back.
        dest.writeInt(conditions.size());
        int size = conditions.size();
        int index = 0;
        while (index < size) {
            // Each element must be a ProductConditionsArg, or the cast below throws
            // ClassCastException. Their strings follow the count in list order.
            Object condition = conditions.get(index);
            index++;
            ((ProductConditionsArg) condition).writeToParcel(dest, flags);
        }
    }
}
