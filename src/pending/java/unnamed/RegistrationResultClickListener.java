/*
 * Click listener for the registration result screen, with two modes chosen at construction. Mode 0
 * clears the stored registration state, starts MainActivity for PIN authorization and closes this
 * screen. Any other mode opens the registration info link, or shows an error dialog when no app
 * can open it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyrabex.samoz.samozan.new_arch.MainActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.RegistrationResultInnActivity;
import com.gnivts.selfemployed.R;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationResultClickListener implements View.OnClickListener {
   public final int mode;
   public final RegistrationResultInnActivity activity;

   public RegistrationResultClickListener(RegistrationResultInnActivity registrationResultInnActivity, int mode) {
      this.mode = mode;
      this.activity = registrationResultInnActivity;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      RegistrationResultInnActivity activity = this.activity;
      switch (mode) {
         case 0: {
            ValueProvider<Object>[] properties = RegistrationResultInnActivity.bindingProperties;
            // Clears the pending registration flag and the stored registration data, then starts
            // MainActivity in PinAuth mode with a null third argument.
            SharedPrefsStorage.setRegistrationInnPendingState(activity, false);
            SharedPrefsStorage.clearRegistrationData(activity);
            int startCode = MainActivity.startCode;
            activity.startActivity(MainActivity.Companion.createIntent(activity, MainActivity.StartMode.PinAuth.INSTANCE, null, 12));
            // Finishing removes this screen from the back stack, so back navigation does not
            // return to it.
            activity.finish();
            return;
         }
         default: {
            ValueProvider<Object>[] properties = RegistrationResultInnActivity.bindingProperties;
            Uri uri = Uri.parse(activity.getString(R.string.registration_intro_more_link));
            Intent intent = new Intent("android.intent.action.VIEW");
            // The link goes out as a VIEW intent typed text/html in the BROWSABLE category, so
            // only browsable handlers match.
            intent.setDataAndType(uri, "text/html");
            intent.addCategory("android.intent.category.BROWSABLE");
            // resolveActivity returns null when no activity can handle the intent. Checking it
            // first avoids the ActivityNotFoundException that startActivity would throw, and shows
            // a message dialog instead.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
               activity.startActivity(intent);
            } else {
               String message = activity.getString(R.string.unable_to_manage_redirect_error);
               Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
               activity.showMessageDialog(message, new DialogCallback(19));
            }
            return;
         }
      }

   }
}
