/*
 * Offline-banner reasons passed as Parcelable arguments. The private base constructor means the
 * only subclasses are the nested ones: the singletons NoNetwork and Timeout, and ServerError,
 * which carries a message. Each singleton writes a placeholder int, and its creator reads and
 * discards that int and returns INSTANCE. An unparcelled NoNetwork or Timeout is therefore the
 * same object as INSTANCE and can be compared by identity. ServerError writes only its message
 * string and rebuilds a new instance from it.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.banners.navArgs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class OfflineBannerArgs implements Parcelable {

    public static final class NoNetwork extends OfflineBannerArgs {
        public static final Creator<NoNetwork> CREATOR = new ParcelCreator();
        /**
         * Single shared instance; the private constructor at 87 prevents any other.
         */
        public static final NoNetwork INSTANCE = new NoNetwork();

        public static final class ParcelCreator implements Creator<NoNetwork> {
            public final NoNetwork createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the int written at 96 so the parcel position stays aligned; its value
                // is ignored.
                parcel.readInt();
                return NoNetwork.INSTANCE;
            }

            public final NoNetwork[] newArray(int i) {
                return new NoNetwork[i];
            }
        }

        private NoNetwork() {
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // The value 1 carries no data and is only there so the reader at 78 has something to
            // consume.
            parcel.writeInt(1);
        }
    }

    public static final class ServerError extends OfflineBannerArgs {
        public static final Creator<ServerError> CREATOR = new ParcelCreator();
        public final String message;

        public static final class ParcelCreator implements Creator<ServerError> {
            public final ServerError createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null string read here reaches the constructor's non-null check and is rejected
                // there.
                return new ServerError(parcel.readString());
            }

            public final ServerError[] newArray(int i) {
                return new ServerError[i];
            }
        }

        public ServerError(String str) {
            // The message must not be null, both for direct construction and when coming from a
            // parcel.
            Intrinsics.checkNotNullParameter(str, "message");
            this.message = str;
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeString(this.message);
        }
    }

    public static final class Timeout extends OfflineBannerArgs {
        public static final Creator<Timeout> CREATOR = new ParcelCreator();
        public static final Timeout INSTANCE = new Timeout();

        public static final class ParcelCreator implements Creator<Timeout> {
            public final Timeout createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same marker read as NoNetwork: the int from 155 is skipped and the singleton
                // returned.
                parcel.readInt();
                return Timeout.INSTANCE;
            }

            public final Timeout[] newArray(int i) {
                return new Timeout[i];
            }
        }

        private Timeout() {
        }

        public final int describeContents() {
            return 0;
        }

        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }
    }

    /**
     * Private so that no subclass can exist outside this class.
     */
    private OfflineBannerArgs() {
    }
}
