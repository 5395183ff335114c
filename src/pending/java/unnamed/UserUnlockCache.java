/*
 * Reports whether the device user is unlocked. It queries UserManager on API 24 and above, and
 * treats older releases as always unlocked.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;

/* Caches whether the user is unlocked; once unlocked the state is kept and not queried again. */
public final class UserUnlockCache {
   public static final UserUnlockCache INSTANCE = new UserUnlockCache();
   public boolean unlocked = false;
   /**
    * Read once, when INSTANCE is created; if it is null then, isUserUnlocked returns false on
    * every call without caching anything.
    */
   public Context context = AppContext.get();

   @TargetApi(24)
   public final boolean isUserUnlocked() {
      boolean userUnlocked = false;
      if(!unlocked){
         if(context != null){
            if(Build.VERSION.SDK_INT >= 24) {
               UserManager userManager = (UserManager)context.getSystemService(Context.USER_SERVICE);
               // A missing UserManager counts as locked, and because false is never cached, the
               // next call asks again.
               if(userManager == null) {
                  userUnlocked = false;
               } else {
                  userUnlocked = userManager.isUserUnlocked();
               }
            } else {
               userUnlocked = true;
            }
         } else return userUnlocked;
         // Only a true result sticks, since once unlocked is true later calls skip the query
         // entirely.
         unlocked = userUnlocked;
      }

      return unlocked;
   }
}
