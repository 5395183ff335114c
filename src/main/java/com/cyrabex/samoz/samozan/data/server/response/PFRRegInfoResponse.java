/*
 * Holds a registration record from the server, made of a number, start and finish dates and a
 * token, and carries it through Parcels. All four fields are required: the constructor rejects
 * null for each, so equals, hashCode and toString need no null guards. createFromParcel feeds four
 * readString results straight into that constructor, in the order writeToParcel wrote them.
 */
package com.cyrabex.samoz.samozan.data.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PFRRegInfoResponse implements Parcelable {

    public static final Parcelable.Creator<PFRRegInfoResponse> CREATOR = new ParcelCreator();

    /**
     * Регистрационный номер в ПФР.
     */
    @SerializedName("regnum")
    private final String regnum;

    /**
     * Дата начала действия регистрационного номера.
     */
    @SerializedName("regStartDate")
    private final String regStartDate;

    /**
     * Дата окончания действия регистрационного номера.
     */
    @SerializedName("regFinishDate")
    private final String regFinishDate;

    /**
     * Токен.
     */
    @SerializedName("token")
    private final String token;

    public PFRRegInfoResponse(String regnum, String regStartDate, String regFinishDate, String token) {
        super();
        Intrinsics.checkNotNullParameter(regnum, "regnum");
        Intrinsics.checkNotNullParameter(regStartDate, "regStartDate");
        Intrinsics.checkNotNullParameter(regFinishDate, "regFinishDate");
        Intrinsics.checkNotNullParameter(token, "token");
        this.regnum = regnum;
        this.regStartDate = regStartDate;
        this.regFinishDate = regFinishDate;
        this.token = token;
    }

    public final String getRegnum() {
        return regnum;
    }

    public final String getToken() {
        return token;
    }

    @Override
    public int hashCode() {
        int result = regnum.hashCode();
        // Expands the usual chain to ((regnum·31 + regStartDate)·31 + regFinishDate)·31 + token,
        // where each term is that string's hashCode.
        int result2 = ((((result * 31) + regStartDate.hashCode()) * 31) + regFinishDate.hashCode()) * 31;
        return result2 + token.hashCode();
    }

    @Override
    public String toString() {
        // The token value is printed in full, so anything that logs this object also records the
        // token.
        return "PFRRegInfoResponse(regnum=" + regnum + ", regStartDate=" + regStartDate + ", regFinishDate=" + regFinishDate + ", token=" + token + ')';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof PFRRegInfoResponse) {
            PFRRegInfoResponse response = (PFRRegInfoResponse) other;
            // All four strings must match; since none can be null, areEqual here acts as
            // String.equals.
            if (Intrinsics.areEqual(regnum, response.regnum) && Intrinsics.areEqual(regStartDate, response.regStartDate) && Intrinsics.areEqual(regFinishDate, response.regFinishDate) && Intrinsics.areEqual(token, response.token)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Four plain strings with no flags, since none of them can be null after construction.
        dest.writeString(regnum);
        dest.writeString(regStartDate);
        dest.writeString(regFinishDate);
        dest.writeString(token);
    }

    public static final class ParcelCreator implements Parcelable.Creator<PFRRegInfoResponse> {
        @Override
        public PFRRegInfoResponse[] newArray(int size) {
            return new PFRRegInfoResponse[size];
        }

        @Override
        public PFRRegInfoResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Left-to-right evaluation keeps the four reads lined up with writeToParcel, and a
            // null string in the parcel makes the constructor throw.
            return new PFRRegInfoResponse(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
    }
}
