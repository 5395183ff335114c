/*
 * Parcelable snapshot of a check: its CheckType, optional payment info, optional acquirer id and
 * name, the list of sold services and a total amount. writeToParcel and NewCheckInfoCreator share
 * one field order, with the service list stored as a count followed by each item. Equality and
 * hashing cover every field.
 */
package com.cyrabex.samoz.samozan.new_arch.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrabex.samoz.samozan.new_arch.data.CheckType;
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class NewCheckInfo implements Parcelable {
    public static final Parcelable.Creator<NewCheckInfo> CREATOR = new NewCheckInfoCreator();

    public final String acquirerId;

    public final String acquirerName;

    public final CheckType checkType;

    public final PaymentInfoResponse paymentInfo;

    public final List<SellServiceResponse> services;

    public final BigDecimal totalAmount;

    /**
     * checkType, services and totalAmount must be non-null. paymentInfo, acquirerId and
     * acquirerName may be null, and equals and hashCode allow for that.
     */
    public NewCheckInfo(CheckType checkTypeResponse, PaymentInfoResponse paymentInfoResponse, String str, String str2, List<SellServiceResponse> list, BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(checkTypeResponse, "checkType");
        Intrinsics.checkNotNullParameter(list, "services");
        Intrinsics.checkNotNullParameter(bigDecimal, "totalAmount");
        this.checkType = checkTypeResponse;
        this.paymentInfo = paymentInfoResponse;
        this.acquirerId = str;
        this.acquirerName = str2;
        this.services = list;
        this.totalAmount = bigDecimal;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NewCheckInfo(checkType=");
        sb.append(this.checkType);
        sb.append(", paymentInfo=");
        sb.append(this.paymentInfo);
        sb.append(", acquirerId=");
        // The acquirer fields are passed to Formatter.appendAll together with the labels around
        // them.
        Formatter.appendAll(sb, this.acquirerId, ", acquirerName=", this.acquirerName, ", services=");
        sb.append(this.services);
        sb.append(", totalAmount=");
        sb.append(this.totalAmount);
        sb.append(")");
        return sb.toString();
    }

    public NewCheckInfo() {
        // Empty default: MANUAL check type, no payment or acquirer data, an empty service list and
        // a zero total.
        this(CheckType.MANUAL, null, null, null, EmptyList.INSTANCE, BigDecimal.ZERO);
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewCheckInfo)) {
            return false;
        }
        NewCheckInfo newCheckInfo = (NewCheckInfo) obj;
        if (this.checkType != newCheckInfo.checkType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentInfo, newCheckInfo.paymentInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acquirerId, newCheckInfo.acquirerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acquirerName, newCheckInfo.acquirerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.services, newCheckInfo.services)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalAmount, newCheckInfo.totalAmount)) {
            return false;
        }
        return true;
    }

    /**
     * Each nullable field hashes to 0 when null, and the fields are folded with the 31 multiplier
     * in declaration order. Example: a checkType hash of 1 with every other hash 0 gives 31^5 =
     * 28629151.
     */
    public final int hashCode() {
        int hashCode = this.checkType.hashCode() * 31;
        PaymentInfoResponse paymentInfoResponse = this.paymentInfo;
        int i = 0;
        int hashCode2 = (hashCode + (paymentInfoResponse == null ? 0 : paymentInfoResponse.hashCode())) * 31;
        String str = this.acquirerId;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.acquirerName;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return this.totalAmount.hashCode() + ((this.services.hashCode() + ((hashCode3 + i) * 31)) * 31);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The enum is written by name, so the creator's valueOf must find the same constant name.
        parcel.writeString(this.checkType.name());
        // writeParcelable writes a null marker when paymentInfo is missing, and readParcelable
        // turns that marker back into null.
        parcel.writeParcelable(this.paymentInfo, i);
        parcel.writeString(this.acquirerId);
        parcel.writeString(this.acquirerName);
        List<SellServiceResponse> list = this.services;
        // The count written here tells the creator how many service entries to read back.
        parcel.writeInt(list.size());
        for (SellServiceResponse parcelable : list) {
            parcel.writeParcelable(parcelable, i);
        }
        // BigDecimal is not Parcelable, so it is stored as a Serializable.
        parcel.writeSerializable(this.totalAmount);
    }

    public static final class NewCheckInfoCreator implements Parcelable.Creator {

        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws if the stored name is not a CheckType constant.
            CheckType checkType = CheckType.valueOf(parcel.readString());
            // The class's own loader is passed so the parcel can instantiate the app's response
            // classes.
            PaymentInfoResponse paymentInfo = (PaymentInfoResponse) parcel.readParcelable(NewCheckInfo.class.getClassLoader());
            String acquirerId = parcel.readString();
            String acquirerName = parcel.readString();
            int size = parcel.readInt();
            // Sized to the stored count. The loop reads exactly that many entries before it reads
            // the total.
            ArrayList services = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                services.add(parcel.readParcelable(NewCheckInfo.class.getClassLoader()));
            }
            // The last value read, matching the final write in writeToParcel.
            BigDecimal totalAmount = (BigDecimal) parcel.readSerializable();
            return new NewCheckInfo(checkType, paymentInfo, acquirerId, acquirerName, services, totalAmount);
        }

        public final Object[] newArray(int i) {
            return new NewCheckInfo[i];
        }
    }
}
