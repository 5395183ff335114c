/*
 * Function1 that combines a fixed string with its input, with variant choosing how. It can build a
 * ConfigEntry from the string and a response payload, pair a dialog result with the string, set up
 * an alert dialog with the string as its message, return the string for a Unit, or test whether an
 * item's key equals the string.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.checkingAccounts.CheckingAccountsPM;
import com.cyrabex.samoz.samozan.view.main.pfr.ControlIncomingActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueBinder implements Function1 {
   public final int variant;
   public final String value;
   public ValueBinder(String s, int i) {
      this.variant = i;
      this.value = s;
   }

   @Override
   public final Object invoke(Object obj) {
      String s = value;
      switch(this.variant) {
         case 0:
            Intrinsics.checkNotNullParameter((ConfigResponse) obj,"metadata");
            return new ConfigEntry(s,((ConfigResponse) obj).payload.value, 1);

         case 1:
            // The string becomes the second element of the Pair.
            Intrinsics.checkNotNullParameter((CheckingAccountsPM.DialogResult) obj,"it");
            return new Pair<>((CheckingAccountsPM.DialogResult) obj, s);

         case 2:
            MaterialAlertDialogBuilder builder = (MaterialAlertDialogBuilder) obj;
            ValueProvider<Object>[] bindingProperties = ControlIncomingActivity.bindingProperties;
            Intrinsics.checkNotNullParameter(builder,"$this$buildDialog");
            builder.setTitle(com.gnivts.selfemployed.R.string.pfr_call_status);
            builder.setMessage(s);
            DialogActions function = new DialogActions(13);
            DialogFactory.positiveButton(builder, com.gnivts.selfemployed.R.string.ok_text, function);
            // The dialog is not cancelable, so the OK button, which dismisses it by default, is
            // the only way to close it.
            builder.setCancelable(false);
            return Unit.INSTANCE;
         case 3:
            Intrinsics.checkNotNullParameter((Unit) obj,"it");
            return s;
         // Variants 3 and 4 behave identically: they null-check the Unit and return the string.
         case 4:
            Intrinsics.checkNotNullParameter((Unit) obj,"it");
            return s;

         default:
            boolean boolean0 = true;
            Intrinsics.checkNotNullParameter((KeyedItem) obj,"it");
            // areEqual is null-safe, so a null key matches only a null string; the result is
            // returned as a boxed Boolean.
            if(!Intrinsics.areEqual(((KeyedItem) obj).key,s)) {
               boolean0 = false;
            }
            return boolean0;
      }
   }
}
