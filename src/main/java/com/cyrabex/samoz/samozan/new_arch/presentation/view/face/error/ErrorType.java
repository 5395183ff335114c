/*
 * Defines the Parcelable error kinds: Custom carries a text message, and Liveness, NotFound and
 * Similarity are data-free singletons. Each variant's CREATOR rebuilds it from a Parcel. The
 * singletons write one placeholder int, and their creators read it back and return the shared
 * INSTANCE, so comparing by identity with INSTANCE still holds after a parcel round trip.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public interface ErrorType extends Parcelable {
   public static final class Custom implements ErrorType {
      /**
       * Android finds this static CREATOR field by name when unparcelling, so it must stay public
       * and static.
       */
      public static final Creator<ErrorType.Custom> CREATOR = new CustomCreator();
      public final String message;

      public Custom(String message) {
         // A null message is rejected at construction, so writeToParcel never writes a null.
         Intrinsics.checkNotNullParameter(message, "message");
         this.message = message;
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         dest.writeString(this.message);
      }

      public static final class CustomCreator implements Creator {
         @Override
         public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString returns what writeToParcel wrote; if it yields null, the constructor
            // check throws instead of building a Custom without a message.
            return new ErrorType.Custom(parcel.readString());
         }

         @Override
         public Object[] newArray(int size) {
            return new ErrorType.Custom[size];
         }
      }
   }

   public static final class Liveness implements ErrorType {
      /**
       * The private constructor makes this the only Liveness, and LivenessCreator returns this
       * same object.
       */
      public static final ErrorType.Liveness INSTANCE = new ErrorType.Liveness();
      public static final Creator<ErrorType.Liveness> CREATOR = new LivenessCreator();

      private Liveness() {
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // The int carries no data; it gives the creator a value to consume, so the reads match
         // the writes.
         dest.writeInt(1);
      }

      public static final class LivenessCreator implements Creator {
         @Override
         public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the placeholder int so the parcel's position moves past this object before
            // INSTANCE is returned.
            parcel.readInt();
            return ErrorType.Liveness.INSTANCE;
         }

         @Override
         public Object[] newArray(int size) {
            return new ErrorType.Liveness[size];
         }
      }
   }

   public static final class NotFound implements ErrorType {
      public static final ErrorType.NotFound INSTANCE = new ErrorType.NotFound();
      public static final Creator<ErrorType.NotFound> CREATOR = new NotFoundCreator();

      private NotFound() {
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // Uses the same one-int placeholder as Liveness; this write and the readInt in
         // NotFoundCreator must stay paired.
         dest.writeInt(1);
      }

      public static final class NotFoundCreator implements Creator {
         @Override
         public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return ErrorType.NotFound.INSTANCE;
         }

         @Override
         public Object[] newArray(int size) {
            return new ErrorType.NotFound[size];
         }
      }
   }

   public static final class Similarity implements ErrorType {
      public static final ErrorType.Similarity INSTANCE = new ErrorType.Similarity();
      public static final Creator<ErrorType.Similarity> CREATOR = new SimilarityCreator();

      private Similarity() {
      }

      @Override
      public int describeContents() {
         return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
         Intrinsics.checkNotNullParameter(dest, "dest");
         // Changing this write without the matching readInt in SimilarityCreator would misalign
         // any later values read from the same parcel.
         dest.writeInt(1);
      }

      public static final class SimilarityCreator implements Creator {
         @Override
         public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.readInt();
            return ErrorType.Similarity.INSTANCE;
         }

         @Override
         public Object[] newArray(int size) {
            return new ErrorType.Similarity[size];
         }
      }
   }
}
