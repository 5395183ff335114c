/*
 * Immutable holder for a check's payments: payment infos, acquirers, sold services, a total amount
 * and an optional client info, passed between Android components as a Parcelable. The three lists
 * and the total must be non-null, which the five-argument constructor enforces, while client info
 * may be null. writeToParcel writes each list as a count followed by its elements, then the total,
 * then a presence flag and the client info, and CheckPaymentsInfoCreator reads back in exactly
 * that order, so the two must always change together. equals, hashCode and toString cover all five
 * fields.
 */
package com.cyrabex.samoz.samozan.new_arch.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrabex.samoz.samozan.server.model.AcquirerInfo;
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class NewCheckPaymentsInfo implements Parcelable {
    public final List<PaymentInfoResponse> paymentInfoList;
    public final List<AcquirerInfo> acquirersList;
    public final List<SellServiceResponse> services;
    public final BigDecimal totalAmount;
    public final ClientInfo clientInfo;

    public NewCheckPaymentsInfo() {
        // Mask 31 is 1+2+4+8+16, so bits 2 and 8 are both set: the null acquirers and null total
        // are replaced by an empty list and BigDecimal.ZERO, giving an all-empty info with a zero
        // total and no client.
        this(null, null, 31);
    }

    // Bits set in the mask replace the acquirers (2) and the total (8) with their defaults.
    public NewCheckPaymentsInfo(List bindedAcquirersList, BigDecimal totalAmount, int i) {
        // Payment infos and services are always empty lists and client info is always null here,
        // whatever the mask. With mask 0 the given acquirers and total are kept, so passing null
        // for either with its bit clear fails the null checks in the main constructor.
        this(EmptyList.INSTANCE, (i & 2) != 0 ? EmptyList.INSTANCE : bindedAcquirersList, EmptyList.INSTANCE,
                (i & 8) != 0 ? BigDecimal.ZERO : totalAmount, null);
    }

    public NewCheckPaymentsInfo(List<PaymentInfoResponse> paymentInfoList, List<AcquirerInfo> bindedAcquirersList, List<SellServiceResponse> services, BigDecimal totalAmount, ClientInfo clientInfo) {
        // Kotlin's null checks throw at once, naming the parameter, for the lists and the total;
        // clientInfo is the only field allowed to be null.
        Intrinsics.checkNotNullParameter(paymentInfoList, "paymentInfoList");
        Intrinsics.checkNotNullParameter(bindedAcquirersList, "bindedAcquirersList");
        Intrinsics.checkNotNullParameter(services, "services");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        this.paymentInfoList = paymentInfoList;
        this.acquirersList = bindedAcquirersList;
        this.services = services;
        this.totalAmount = totalAmount;
        this.clientInfo = clientInfo;
    }

    // The acquirers under the name the Kotlin callers read (bindedAcquirersList, as in toString).
    public List<AcquirerInfo> getBindedAcquirersList() {
        return this.acquirersList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewCheckPaymentsInfo)) {
            return false;
        }
        NewCheckPaymentsInfo newCheckPaymentsInfo = (NewCheckPaymentsInfo) other;
        if (!Intrinsics.areEqual(this.paymentInfoList, newCheckPaymentsInfo.paymentInfoList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.acquirersList, newCheckPaymentsInfo.acquirersList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.services, newCheckPaymentsInfo.services)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalAmount, newCheckPaymentsInfo.totalAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientInfo, newCheckPaymentsInfo.clientInfo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded with the usual 31 multiplier in the same order equals compares them; a
        // null client info adds 0, matching equals, which treats two null client infos as equal.
        int i = this.paymentInfoList.hashCode() * 31;
        int i1 = (this.acquirersList.hashCode() + i) * 31;
        int m = (this.services.hashCode() + i1) * 31;
        int i2 = (this.totalAmount.hashCode() + m) * 31;
        ClientInfo clientInfo = this.clientInfo;
        return i2 + (clientInfo == null ? 0 : clientInfo.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("NewCheckPaymentsInfo(paymentInfoList=");
        builder.append(this.paymentInfoList);
        builder.append(", bindedAcquirersList=");
        builder.append(this.acquirersList);
        builder.append(", services=");
        builder.append(this.services);
        builder.append(", totalAmount=");
        builder.append(this.totalAmount);
        builder.append(", clientInfo=");
        builder.append(this.clientInfo);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        List<PaymentInfoResponse> list = this.paymentInfoList;
        // The size goes first so the reader knows how many elements to read back; an empty list
        // writes just 0.
        parcel.writeInt(list.size());
        for (PaymentInfoResponse paymentInfoResponse : list) {
            parcel.writeParcelable(paymentInfoResponse, flags);
        }
        List<AcquirerInfo> list2 = this.acquirersList;
        parcel.writeInt(list2.size());
        for (AcquirerInfo acquirerInfoResponse : list2) {
            parcel.writeParcelable(acquirerInfoResponse, flags);
        }
        List<SellServiceResponse> list3 = this.services;
        parcel.writeInt(list3.size());
        for (SellServiceResponse sellServiceResponse : list3) {
            parcel.writeParcelable(sellServiceResponse, flags);
        }
        // The total goes through Java serialization, so it returns as an equal BigDecimal with the
        // same scale.
        parcel.writeSerializable(this.totalAmount);
        ClientInfo clientInfo = this.clientInfo;
        if (clientInfo == null) {
            // 0 marks a missing client info and 1 a present one; createFromParcel reads this flag
            // before deciding whether to read the client info.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            clientInfo.writeToParcel(parcel, flags);
        }
    }

    /**
     * Android finds the Parcelable factory through this public static field named CREATOR.
     */
    public static final Parcelable.Creator<NewCheckPaymentsInfo> CREATOR = new CheckPaymentsInfoCreator();

    public static final class CheckPaymentsInfoCreator implements Parcelable.Creator<NewCheckPaymentsInfo> {
        @Override
        public NewCheckPaymentsInfo createFromParcel(Parcel parcel) {
            ClientInfo clientInfo;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The loop runs exactly the written count of times; for a written size of 0 the loop
            // body never runs and the list stays empty.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            int i = 0;
            while (i != readInt) {
                // Each element's class is named in the parcel and resolved with this class's
                // loader, so the raw list receives whatever types were written.
                arrayList.add(parcel.readParcelable(NewCheckPaymentsInfo.class.getClassLoader()));
                i++;
            }
            int readInt2 = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(readInt2);
            int i2 = 0;
            while (i2 != readInt2) {
                arrayList2.add(parcel.readParcelable(NewCheckPaymentsInfo.class.getClassLoader()));
                i2++;
            }
            int readInt3 = parcel.readInt();
            ArrayList arrayList3 = new ArrayList(readInt3);
            int i3 = 0;
            while (i3 != readInt3) {
                arrayList3.add(parcel.readParcelable(NewCheckPaymentsInfo.class.getClassLoader()));
                i3++;
            }
            // The cast relies on the writer having put a BigDecimal in this slot, which
            // writeToParcel does.
            BigDecimal bigDecimal = (BigDecimal) parcel.readSerializable();
            if (parcel.readInt() == 0) {
                clientInfo = null;
            } else {
                clientInfo = ClientInfo.CREATOR.createFromParcel(parcel);
            }
            // Read-back lists are ArrayLists rather than the shared empty list, but under the List
            // contract equality is by elements, so an info with empty lists still equals its
            // round-tripped copy.
            return new NewCheckPaymentsInfo(arrayList, arrayList2, arrayList3, bigDecimal, clientInfo);
        }

        @Override
        public NewCheckPaymentsInfo[] newArray(int size) {
            return new NewCheckPaymentsInfo[size];
        }
    }
}
