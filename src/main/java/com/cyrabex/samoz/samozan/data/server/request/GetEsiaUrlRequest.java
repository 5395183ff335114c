/*
 * Request body with a single redirect URL, serialized by Gson under "redirectUrl" and passable
 * through a Parcel.
 */
package com.cyrabex.samoz.samozan.data.server.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GetEsiaUrlRequest implements Parcelable {

    @SerializedName("redirectUrl")
    private final String redirectUrl;

    public static final Creator<GetEsiaUrlRequest> CREATOR = new GetEsiaUrlRequestCreator();

    public GetEsiaUrlRequest(String str) {
        // The URL must not be null. createFromParcel passes whatever readString returns, so a
        // parcel holding null fails here.
        Intrinsics.checkNotNullParameter(str, "redirectUrl");
        this.redirectUrl = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.redirectUrl);
    }

    public static final class GetEsiaUrlRequestCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new GetEsiaUrlRequest(parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new GetEsiaUrlRequest[i];
        }
    }

}
