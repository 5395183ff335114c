/*
 * Packs a dialog title and three dates (lower bound, upper bound and initial selection) into an
 * Android Parcelable so they can travel in an Intent or Bundle. writeToParcel writes the four
 * values in a fixed order, and the nested Creator reads them back in that same order and rebuilds
 * the object through the constructor, which rejects null for every field.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.date.args;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerArgs implements Parcelable {
   public final String title;
   public final Date minDate;
   public final Date maxDate;
   public final Date selectedDate;
   public static final Parcelable.Creator<DatePickerArgs> CREATOR = new Creator();

   /**
    * Each argument is null-checked before assignment, so a parcel whose string or dates read back
    * as null fails here and never yields a half-filled object.
    */
   public DatePickerArgs(String title, Date minDate, Date maxDate, Date selectedDate) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(minDate, "minDate");
      Intrinsics.checkNotNullParameter(maxDate, "maxDate");
      Intrinsics.checkNotNullParameter(selectedDate, "selectedDate");
      this.title = title;
      this.minDate = minDate;
      this.maxDate = maxDate;
      this.selectedDate = selectedDate;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // The order title, minDate, maxDate, selectedDate must match the reads in createFromParcel;
      // swapping two writes would silently swap the dates on the receiving side.
      dest.writeString(this.title);
      dest.writeSerializable(this.minDate);
      dest.writeSerializable(this.maxDate);
      dest.writeSerializable(this.selectedDate);
   }

   public static final class Creator implements android.os.Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         return new DatePickerArgs(parcel.readString(), (Date)parcel.readSerializable(), (Date)parcel.readSerializable(), (Date)parcel.readSerializable());
      }

      @Override
      public final Object[] newArray(int size) {
         return new DatePickerArgs[size];
      }
   }
}
