/*
 * Defines three parcelable kinds of scan error under one ErrorType interface: Forensic carries a
 * message string, while Handwritten and UnableToRead carry no data and are exposed as shared
 * INSTANCE objects. Each kind has its own Creator, and the parcel does not record which kind was
 * written. The reader chooses the kind through the Creator it uses, and that Creator must consume
 * exactly what the matching writeToParcel wrote.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public interface ErrorType extends Parcelable {
   public static final class Forensic implements ErrorType {
      public static final Parcelable.Creator<ErrorType.Forensic> CREATOR = new ForensicCreator();
      public final String message;

      /**
       * The message must not be null, so a Forensic read back from a parcel holding a null string
       * fails in this constructor.
       */
      public Forensic(String message) {
         Intrinsics.checkNotNullParameter(message, "message");
         this.message = message;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         dest.writeString(this.message);
      }

      public static final class ForensicCreator implements Creator {
         @Override
         public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ErrorType.Forensic(parcel.readString());
         }

         @Override
         public final Object[] newArray(int size) {
            return new ErrorType.Forensic[size];
         }
      }
   }

   public static final class Handwritten implements ErrorType {
      public static final ErrorType.Handwritten INSTANCE = new ErrorType.Handwritten();
      public static final Parcelable.Creator<ErrorType.Handwritten> CREATOR = new HandwrittenCreator();

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // A placeholder int is written because the type has no fields; HandwrittenCreator reads
         // and discards it, which keeps the parcel position aligned for any values that follow.
         dest.writeInt(1);
      }

      private Handwritten() {
      }

      public static final class HandwrittenCreator implements Creator {
         @Override
         public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            // Returning INSTANCE instead of a new object makes the unparcelled value the same
            // object as the shared instance, so identity comparisons against INSTANCE still hold.
            return ErrorType.Handwritten.INSTANCE;
         }

         @Override
         public final Object[] newArray(int size) {
            return new ErrorType.Handwritten[size];
         }
      }
   }

   public static final class UnableToRead implements ErrorType {
      public static final UnableToRead INSTANCE = new UnableToRead();
      public static final Parcelable.Creator<ErrorType.UnableToRead> CREATOR = new UnableToReadCreator();

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         dest.writeInt(1);
      }

      private UnableToRead() {
      }

      public static final class UnableToReadCreator implements Creator {
         @Override
         public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Same pattern as Handwritten: the placeholder int from writeToParcel is read and
            // dropped, then the shared instance is returned.
            parcel.readInt();
            return ErrorType.UnableToRead.INSTANCE;
         }

         @Override
         public final Object[] newArray(int size) {
            return new ErrorType.UnableToRead[size];
         }
      }
   }
}
