/*
 * Immutable value pairing a required registration method with navigation options that may be null,
 * read through public final fields or a getter.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.RegistrationMethod;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationMessage implements AmountRangeSpec {

    public final RegistrationMethod method;

    public final NavOptions navOptions;

    public RegistrationMessage(RegistrationMethod method, NavOptions navOptions) {
        // Throws at construction if method is null; navOptions gets no such check.
        Intrinsics.checkNotNullParameter(method, "method");
        this.method = method;
        this.navOptions = navOptions;
    }

    public final NavOptions getNavigationOptions() {
        return this.navOptions;
    }
}
