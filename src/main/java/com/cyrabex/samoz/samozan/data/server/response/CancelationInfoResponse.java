/*
 * Records the cancellation of an operation: a required time stamp with its offset and an optional
 * comment giving the reason. Gson fills the time from either "operationTime" or
 * "cancellationTime", so both payload shapes map to the same field. In a parcel the time travels
 * as a serialized object and the comment as a string.
 */
package com.cyrabex.samoz.samozan.data.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

/**
 * DTO чека отмены операции.
 */
public final class CancelationInfoResponse implements Parcelable {
    public static final Creator<CancelationInfoResponse> CREATOR =
            new CancelationInfoResponseCreator();

    /**
     * Время совершения операции.
     */
    @SerializedName(value = "operationTime", alternate = {"cancellationTime"})
    @NotNull
    private final OffsetDateTime operationTime;

    /**
     * Причина отмены операции.
     */
    @SerializedName("comment")
    @Nullable
    private final String comment;

    /**
     * The comment comes first in the parameter list, although the time is written to the parcel
     * first; only operationTime is checked for null.
     */
    public CancelationInfoResponse(@Nullable String comment,
                                   @NotNull OffsetDateTime operationTime) {
        Intrinsics.checkNotNullParameter(operationTime, "operationTime");

        this.operationTime = operationTime;
        this.comment = comment;
    }

    @Nullable
    public final String getComment() {
        return comment;
    }

    @NotNull
    public final OffsetDateTime getOperationTime() {
        return operationTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof CancelationInfoResponse))
            return false;

        CancelationInfoResponse response = (CancelationInfoResponse) o;
        // OffsetDateTime equality compares both the local date-time and the offset, so the same
        // instant written with different offsets is not equal.
        if (!Intrinsics.areEqual(operationTime, response.operationTime))
            return false;
        if (!Intrinsics.areEqual(comment, response.comment))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = operationTime.hashCode() * 31;
        String comment = this.comment;
        // A null comment contributes 0, so the hash then equals the time's hash times 31.
        return hash + (comment == null ? 0 : comment.hashCode());
    }

    @NotNull
    @Override
    public String toString() {
        return "CancelationInfoResponse(operationTime=" + operationTime + ", comment=" + comment + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");

        // The time goes out in serialized form, then the comment, which may be null.
        dest.writeSerializable(operationTime);
        dest.writeString(comment);
    }

    public static final class CancelationInfoResponseCreator
            implements Creator {
        @NotNull
        public Object createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The time must be read into a local first: it was written before the comment, but the
            // constructor takes the comment as its first argument.
            OffsetDateTime operationTime = (OffsetDateTime) parcel.readSerializable();

            return new CancelationInfoResponse(parcel.readString(), operationTime);
        }

        @NotNull
        public Object[] newArray(int size) {
            return new CancelationInfoResponse[size];
        }
    }
}
