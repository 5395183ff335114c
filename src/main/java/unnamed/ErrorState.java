/*
 * Immutable wrapper around one ErrorType that can be used wherever an AmountRangeSpec is expected.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.face.error.ErrorType;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements AmountRangeSpec {

    public final ErrorType type;

    public ErrorState(ErrorType type) {
        // A null type fails here through Kotlin's parameter check.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public final ErrorType getType() {
        return this.type;
    }
}
