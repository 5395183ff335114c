/*
 * Activity-result contract that opens FilterCalendarActivity, taking Unit as its input, and turns
 * the activity's reply into the picked DateRange, or into null when no range came back.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.dateFilter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.cyrabex.samoz.samozan.new_arch.data.DateRange;

import unnamed.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FilterCalendarContract extends ActivityResultContract {
   @Override
   public final Intent createIntent(Context context, Object input) {
      Intrinsics.checkNotNullParameter((Unit)input, "input");
      return new Intent(context, FilterCalendarActivity.class);
   }

   @Override
   public final Object parseResult(int resultCode, Intent intent) {
      Parcelable pickedRange = null;
      // -1 is Activity.RESULT_OK. A cancelled result, a missing intent, missing extras or an
      // EXTRA_PICKED_RANGE value of another type all leave the result null.
      if (resultCode == -1 && intent != null) {
         Bundle extras = intent.getExtras();
         if (extras != null) {
            Parcelable parcelable = extras.getParcelable("EXTRA_PICKED_RANGE");
            if (parcelable instanceof DateRange) {
               pickedRange = parcelable;
            }
         }
      }

      return pickedRange;
   }
}
