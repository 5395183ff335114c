/*
 * Defines a parcelable choice between two registration methods, each a stateless singleton.
 * Writing either one puts a single int into the parcel. Its creator reads that int back and
 * returns the shared instance, so a value that crosses a parcel round trip comes back as the very
 * same object and can be compared with ==.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.registration;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public interface RegistrationMethod extends Parcelable {

    public final class ByInn implements RegistrationMethod {
        /**
         * Sole instance. The private constructor prevents any other from being made, so reference
         * equality is enough to recognise this method.
         */
        public static final ByInn INSTANCE = new ByInn();
        public static final Parcelable.Creator<ByInn> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The value is discarded but must still be read so the parcel position moves past
                // the int that writeToParcel wrote. Skipping it would misalign data read after
                // this object.
                parcel.readInt();
                return ByInn.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new ByInn[i];
            }
        }

        private ByInn() {
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            // Constant marker, identical in both methods, so the parcel content cannot tell them
            // apart. Only the CREATOR that reads it decides the result.
            parcel.writeInt(1);
        }
    }

    public final class ByPassport implements RegistrationMethod {
        public static final ByPassport INSTANCE = new ByPassport();
        public static final Parcelable.Creator<ByPassport> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override // android.os.Parcelable.Creator
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.readInt();
                return ByPassport.INSTANCE;
            }

            @Override // android.os.Parcelable.Creator
            public final Object[] newArray(int i) {
                return new ByPassport[i];
            }
        }

        private ByPassport() {
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "dest");
            parcel.writeInt(1);
        }
    }
}
