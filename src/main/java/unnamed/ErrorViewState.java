/*
 * Immutable holder for an ErrorType, exposed through getType and typed as an AmountRangeSpec.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.document.error.ErrorType;

public final class ErrorViewState implements AmountRangeSpec {
    public final ErrorType type;

    public ErrorViewState(ErrorType errorType) {
        this.type = errorType;
    }

    public final ErrorType getType() {
        return this.type;
    }
}
