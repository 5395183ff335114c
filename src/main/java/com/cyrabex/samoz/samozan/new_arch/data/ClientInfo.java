/*
 * Parcelable holding a client's name, inn and ClientType. Equality covers all three fields, and
 * the parcel format is two strings followed by the enum constant's name.
 */
package com.cyrabex.samoz.samozan.new_arch.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyrabex.samoz.samozan.new_arch.data.ClientType;

import kotlin.jvm.internal.Intrinsics;

public final class ClientInfo implements Parcelable {
    public static final Parcelable.Creator<ClientInfo> CREATOR = new ClientInfoCreator();

    public final String inn;

    public final String name;

    public final ClientType type;

    /**
     * Default instance with an empty name and inn and type FROM_INDIVIDUAL.
     */
    public ClientInfo() {
        this("", "", ClientType.FROM_INDIVIDUAL);
    }

    /**
     * Combines the hashes of name, inn, then type with the 31 multiplier; hashes 1, 2 and 3 yield
     * (1*31+2)*31+3 = 1026. Enum hashCode is identity-based, so the value can differ between
     * process runs.
     */
    public final int hashCode() {
        return this.type.hashCode() + (this.name.hashCode() * 31 + this.inn.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder j = new StringBuilder("ClientInfo(name=").append(this.name).append(", inn=").append(this.inn).append(", type=");
        j.append(this.type);
        j.append(")");
        return j.toString();
    }

    /**
     * None of the three arguments may be null; each is checked before it is assigned.
     */
    public ClientInfo(String str, String str2, ClientType clientTypeResponse) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "inn");
        Intrinsics.checkNotNullParameter(clientTypeResponse, "type");
        this.name = str;
        this.inn = str2;
        this.type = clientTypeResponse;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientInfo)) {
            return false;
        }
        ClientInfo clientInfo = (ClientInfo) obj;
        if (!Intrinsics.areEqual(this.name, clientInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inn, clientInfo.inn)) {
            return false;
        }
        // Enum constants are singletons, so comparing references is enough for type.
        if (this.type != clientInfo.type) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.name);
        parcel.writeString(this.inn);
        // The enum is stored by name(). Renaming a ClientType constant breaks reading
        // parcels written with the old name.
        parcel.writeString(this.type.name());
    }

    public static final class ClientInfoCreator implements Parcelable.Creator {

        /**
         * Reads name, inn and the type name in write order. valueOf throws for a null or unknown
         * constant name.
         */
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ClientInfo(parcel.readString(), parcel.readString(), ClientType.valueOf(parcel.readString()));
        }

        public final Object[] newArray(int i) {
            return new ClientInfo[i];
        }
    }
}
