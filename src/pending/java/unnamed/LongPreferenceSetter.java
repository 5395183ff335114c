/*
 * A DataStore edit lambda that writes the captured long under PreferenceKeys.storedValueKey in the
 * preferences it receives, then returns null.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.jvm.functions.Function1;

public final class LongPreferenceSetter implements Function1 {
   public final long value;

   public LongPreferenceSetter(long value) {
      this.value = value;
   }

   @Override
   public final Object invoke(Object preferences) {
      ((MutablePreferences)preferences).set(PreferenceKeys.storedValueKey, this.value);
      return null;
   }
}
