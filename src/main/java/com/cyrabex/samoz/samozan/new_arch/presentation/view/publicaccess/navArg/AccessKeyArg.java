/*
 * Carries an access key's id, name, token, active flag and creation and expiry timestamps between
 * Android components as a Parcelable. writeToParcel flattens the fields in a fixed sequence, and
 * the nested creator reads them back in that same sequence to build a new instance with equal
 * values.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.publicaccess.navArg;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.OffsetDateTime;

public final class AccessKeyArg implements Parcelable {

    public final long keyId;

    public final String name;

    public final String token;

    public final boolean active;

    public final OffsetDateTime createdAt;
    public final OffsetDateTime expiresAt;

    public AccessKeyArg(
            long keyId,
            String name,
            String token,
            boolean active,
            OffsetDateTime createdAt,
            OffsetDateTime expiresAt
    ) {
        this.keyId = keyId;
        this.name = name;
        this.token = token;
        this.active = active;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
    }

    /**
     * Android looks up this static field by the name CREATOR when it rebuilds an AccessKeyArg from
     * a Parcel.
     */
    public static final Parcelable.Creator<AccessKeyArg> CREATOR = new ArgCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(keyId);
        dest.writeString(name);
        dest.writeString(token);
        // The flag travels as an int: true is written as 1 and false as 0, and the creator treats
        // any nonzero int as true.
        dest.writeInt(active ? 1 : 0);
        // OffsetDateTime is Serializable, so both timestamps go through Java serialization and are
        // cast back on read.
        dest.writeSerializable(createdAt);
        dest.writeSerializable(expiresAt);
    }

    public static final class ArgCreator implements Parcelable.Creator<AccessKeyArg> {
        @Override
        public AccessKeyArg createFromParcel(Parcel in) {
            // Parcel values are read by position, so these reads must match writeToParcel exactly;
            // swapping two writes of the same type, such as name and token, would silently
            // exchange them.
            return new AccessKeyArg(
                    in.readLong(),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0,
                    (OffsetDateTime) in.readSerializable(),
                    (OffsetDateTime) in.readSerializable()
            );
        }

        @Override
        public AccessKeyArg[] newArray(int size) {
            return new AccessKeyArg[size];
        }
    }
}
