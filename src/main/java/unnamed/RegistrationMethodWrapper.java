/*
 * Carries one registration method where an AmountRangeSpec is expected, and rejects null at
 * construction so the stored method is never null.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.RegistrationMethod;

public final class RegistrationMethodWrapper implements AmountRangeSpec {
    public final RegistrationMethod method;

   public RegistrationMethodWrapper(RegistrationMethod method) {
      Intrinsics.checkNotNull(method, "method");
      this.method = method;
   }

   public final RegistrationMethod getMethod() {
      return this.method;
   }
}
