/*
 * Request body for a sale: operation and request times, the list of services, payment type, total
 * amount as a string, and an optional client, receiptUuid, incomeHashCode and softPosPartnerId.
 * Gson uses the SerializedName keys. writeToParcel and NewSellRequestCreator move it through a
 * Parcel and must keep the same field order. copy rebuilds it with a new receiptUuid and,
 * depending on a mask, a new incomeHashCode.
 */
package com.cyrabex.samoz.samozan.data.server.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrabex.samoz.samozan.server.PaymentType;
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.Formatter;
import com.google.gson.annotations.SerializedName;
import unnamed.HashUtils;
import unnamed.MultiPurposeHandler;
import kotlin.jvm.internal.Intrinsics;

public final class NewSellRequest implements Parcelable {

    @SerializedName("operationTime")
    private final String operationTime;

    @SerializedName("services")
    private final List<SellServiceResponse> services;

    @SerializedName("paymentType")
    private final PaymentType paymentType;

    @SerializedName("totalAmount")
    private final String totalAmount;

    @SerializedName("requestTime")
    private final String requestTime;

    @SerializedName("client")
    private final ClientRequest client;

    @SerializedName("receiptUuid")
    private final String receiptUuid;

    @SerializedName("incomeHashCode")
    private final String incomeHashCode;

    @SerializedName("softPosPartnerId")
    private final String softPosPartnerId;

    public static final Parcelable.Creator<NewSellRequest> CREATOR = new NewSellRequestCreator();


    /**
     * The first five arguments must not be null; client, receiptUuid, incomeHashCode and
     * softPosPartnerId may be. The services list is stored as the reference passed in.
     */
    public NewSellRequest(String str, List<SellServiceResponse> list, PaymentType paymentTypeResponse, String str2, String str3, ClientRequest clientRequest, String str4, String str5, String str6) {
        Intrinsics.checkNotNullParameter(str, "operationTime");
        Intrinsics.checkNotNullParameter(list, "services");
        Intrinsics.checkNotNullParameter(paymentTypeResponse, "paymentType");
        Intrinsics.checkNotNullParameter(str2, "totalAmount");
        Intrinsics.checkNotNullParameter(str3, "requestTime");
        this.operationTime = str;
        this.services = list;
        this.paymentType = paymentTypeResponse;
        this.totalAmount = str2;
        this.requestTime = str3;
        this.client = clientRequest;
        this.receiptUuid = str4;
        this.incomeHashCode = str5;
        this.softPosPartnerId = str6;
    }

    /**
     * Returns a request equal to the old one except that receiptUuid becomes str, and
     * incomeHashCode becomes str2 unless bit 0x80 of i is set, which keeps the old one. 0x80 is
     * bit 7, matching incomeHashCode's place as the eighth constructor argument. Example: copy(r,
     * "u1", "h", 0x80) keeps r's incomeHashCode; copy(r, "u1", "h", 0) sets both.
     */
    public static NewSellRequest copy(NewSellRequest newSellRequest, String str, String str2, int i) {
        String str3 = newSellRequest.operationTime;
        List<SellServiceResponse> list = newSellRequest.services;
        PaymentType paymentTypeResponse = newSellRequest.paymentType;
        String str4 = newSellRequest.totalAmount;
        String str5 = newSellRequest.requestTime;
        ClientRequest clientRequest = newSellRequest.client;
        if ((i & 0x80) != 0) {
            str2 = newSellRequest.incomeHashCode;
        }

        // softPosPartnerId, like the first six fields, is always carried over from the original.
        String softPosPartnerId = newSellRequest.softPosPartnerId;
        newSellRequest.getClass();
        Intrinsics.checkNotNullParameter(str3, "operationTime");
        Intrinsics.checkNotNullParameter(list, "services");
        Intrinsics.checkNotNullParameter(paymentTypeResponse, "paymentType");
        Intrinsics.checkNotNullParameter(str4, "totalAmount");
        Intrinsics.checkNotNullParameter(str5, "requestTime");
        return new NewSellRequest(str3, list, paymentTypeResponse, str4, str5, clientRequest, str, str2, softPosPartnerId);
    }

    public final ClientRequest getClient() {
        return this.client;
    }

    public final String getOperationTime() {
        return this.operationTime;
    }

    public final String getReceiptUuid() {
        return this.receiptUuid;
    }

    public final String getRequestTime() {
        return this.requestTime;
    }

    public final List<SellServiceResponse> getServices() {
        return this.services;
    }

    public final String getSoftPosPartnerId() {
        return this.softPosPartnerId;
    }

    public final String getTotalAmount() {
        return this.totalAmount;
    }

    /**
     * Walks the fields in the same order as equals, counting null optional fields as 0, so equal
     * requests hash alike.
     */
    public final int hashCode() {
        int hashCode = (this.services.hashCode() + (this.operationTime.hashCode() * 31)) * 31;
        PaymentType paymentTypeResponse = this.paymentType;
        // totalAmount and requestTime are folded in through HashUtils.hashCombine with 31 passed
        // each time, and client adds 0 when absent.
        int hashCode2 = (this.client == null ? 0 : this.client.hashCode()) + HashUtils.hashCombine(HashUtils.hashCombine((paymentTypeResponse.hashCode() + hashCode) * 31, 31, this.totalAmount), 31, this.requestTime);
        String str = this.receiptUuid;
        int hashCode3 = hashCode2 * 31;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        String str3 = this.incomeHashCode;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;

        String str4 = this.softPosPartnerId;
        if (str4 != null) {
            return hashCode5 + str4.hashCode();
        }
        return hashCode5;
    }

    public final String toString() {
        String str = this.operationTime;
        List<SellServiceResponse> list = this.services;
        PaymentType paymentTypeResponse = this.paymentType;
        String str2 = this.totalAmount;
        String str3 = this.requestTime;
        ClientRequest clientRequest = this.client;
        String str4 = this.receiptUuid;
        String str5 = this.incomeHashCode;
        String str6 = this.softPosPartnerId;
        StringBuilder sb = new StringBuilder("NewSellRequest(operationTime=");
        sb.append(str);
        sb.append(", services=");
        sb.append(list);
        sb.append(", paymentType=");
        sb.append(paymentTypeResponse);
        sb.append(", totalAmount=");
        sb.append(str2);
        sb.append(", requestTime=");
        sb.append(str3);
        sb.append(", client=");
        sb.append(clientRequest);
        sb.append(", receiptUuid=");
        Formatter.appendAll(sb, str4, ", incomeHashCode=", str5, ", softposPartnerId=");
        return MultiPurposeHandler.appendStrings(sb, str6, ")");
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all nine fields. paymentType is compared by identity, which suffices for enum
     * constants; the rest use null-aware areEqual, so two absent clients count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewSellRequest)) {
            return false;
        }
        NewSellRequest sellRequest = (NewSellRequest) obj;
        return Intrinsics.areEqual(this.operationTime, sellRequest.operationTime) && Intrinsics.areEqual(this.services, sellRequest.services) && this.paymentType == sellRequest.paymentType && Intrinsics.areEqual(this.totalAmount, sellRequest.totalAmount) && Intrinsics.areEqual(this.requestTime, sellRequest.requestTime) && Intrinsics.areEqual(this.client, sellRequest.client) && Intrinsics.areEqual(this.receiptUuid, sellRequest.receiptUuid) && Intrinsics.areEqual(this.incomeHashCode, sellRequest.incomeHashCode) && Intrinsics.areEqual(this.softPosPartnerId, sellRequest.softPosPartnerId);
    }

    /**
     * Layout, in order: operationTime, the service count and then each service, the payment type
     * name, totalAmount, requestTime, a 0/1 flag followed by the client when it is 1, receiptUuid,
     * incomeHashCode, softPosPartnerId. createFromParcel reads the same order, so any change here
     * must be matched there.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.operationTime);
        List<SellServiceResponse> list = this.services;
        // The count goes first so that the reader knows how many services to read back.
        parcel.writeInt(list.size());
        for (SellServiceResponse sellServiceResponse : list) {
            sellServiceResponse.writeToParcel(parcel, i);
        }
        parcel.writeString(this.paymentType.name());
        parcel.writeString(this.totalAmount);
        parcel.writeString(this.requestTime);
        ClientRequest clientRequest = this.client;
        // A null client is written as the flag 0 alone, with no client data after it.
        if (clientRequest == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            clientRequest.writeToParcel(parcel, i);
        }
        parcel.writeString(this.receiptUuid);
        parcel.writeString(this.incomeHashCode);
        parcel.writeString(this.softPosPartnerId);
    }

    public static final class NewSellRequestCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // Reads exactly the count that was written; for example, a parcel written with 2
            // services gives back a list of 2.
            for (int i = 0; i != readInt; i++) {
                arrayList.add(SellServiceResponse.CREATOR.createFromParcel(parcel));
            }

            // valueOf throws if the stored name is not a PaymentType constant.
            PaymentType valueOf = PaymentType.valueOf(parcel.readString());
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            // Java evaluates the arguments left to right, so the flag is read before the client,
            // and the three optional strings are read after it, matching the write order.
            return new NewSellRequest(readString, arrayList, valueOf, readString2, readString3, parcel.readInt() == 0 ? null : ClientRequest.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new NewSellRequest[i];
        }
    }

}
