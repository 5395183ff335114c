/*
 * Client details for a sale request: contact phone, inn, display name and income type. Gson maps
 * the fields by their SerializedName keys. writeToParcel and ClientRequestCreator carry the same
 * four values through a Parcel in one fixed order, and equals, hashCode and toString cover all
 * four.
 */
package com.cyrabex.samoz.samozan.data.server.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrabex.samoz.samozan.new_arch.data.ClientType;

import unnamed.Formatter;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ClientRequest implements Parcelable {

    @SerializedName("contactPhone")
    private final String contactPhone;

    @SerializedName("inn")
    private final String inn;

    @SerializedName("displayName")
    private final String displayName;

    @SerializedName("incomeType")
    private final ClientType incomeType;

    public static final Parcelable.Creator<ClientRequest> CREATOR = new ClientRequestCreator();

    /**
     * Only the income type must be non-null; the three strings may be null.
     */
    public ClientRequest(String str, String str2, String str3, ClientType clientTypeResponse) {
        Intrinsics.checkNotNullParameter(clientTypeResponse, "incomeType");
        this.contactPhone = str;
        this.inn = str2;
        this.displayName = str3;
        this.incomeType = clientTypeResponse;
    }

    /**
     * The contact phone is always taken from the original, the display name is always str2, and
     * the income type is always the new value. inn is str unless bit 2 of i is set, which keeps
     * the original's inn. Example: copy(r, null, "Ann", t, 2) keeps r's phone and inn, sets the
     * display name to "Ann" and the type to t.
     */
    public static ClientRequest copy(ClientRequest clientRequest, String str, String str2, ClientType clientTypeResponse, int i) {
        String str3 = clientRequest.contactPhone;
        if ((i & 2) != 0) {
            str = clientRequest.inn;
        }
        Intrinsics.checkNotNullParameter(clientTypeResponse, "incomeType");
        return new ClientRequest(str3, str, str2, clientTypeResponse);
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final ClientType getIncomeType() {
        return this.incomeType;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String toString() {
        String str = this.contactPhone;
        String str2 = this.inn;
        String str3 = this.displayName;
        ClientType clientTypeResponse = this.incomeType;
        StringBuilder sb = Formatter.builderOf("ClientRequest(contactPhone=", str, ", inn=", str2, ", displayName=");
        sb.append(str3);
        sb.append(", incomeType=");
        sb.append(clientTypeResponse);
        sb.append(")");
        return sb.toString();
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientRequest)) {
            return false;
        }
        ClientRequest clientRequest = (ClientRequest) obj;
        return Intrinsics.areEqual(this.contactPhone, clientRequest.contactPhone) && Intrinsics.areEqual(this.inn, clientRequest.inn) && Intrinsics.areEqual(this.displayName, clientRequest.displayName) && this.incomeType == clientRequest.incomeType;
    }

    /**
     * Null strings count as 0, and each step multiplies by 31. incomeType is added last with no
     * null check, because the constructor rejects null for it.
     */
    public final int hashCode() {
        String str = this.contactPhone;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.inn;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.displayName;
        return this.incomeType.hashCode() + ((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    /**
     * Order is contactPhone, inn, displayName, then the income type's enum name. createFromParcel
     * reads in the same order, and null strings survive because writeString and readString carry
     * null.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.contactPhone);
        parcel.writeString(this.inn);
        parcel.writeString(this.displayName);
        parcel.writeString(this.incomeType.name());
    }

    public static final class ClientRequestCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, which matches the write order. valueOf throws
            // if the stored name is not a ClientType constant.
            return new ClientRequest(parcel.readString(), parcel.readString(), parcel.readString(), ClientType.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int i) {
            return new ClientRequest[i];
        }
    }

}
