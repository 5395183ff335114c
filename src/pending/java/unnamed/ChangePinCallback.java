/*
 * Acts as a one-argument Kotlin callback whose branch is fixed at construction by kind and which
 * works on the fields of a single ChangePinPM.
 */
package unnamed;

import com.cyrabex.samoz.samozan.domain.model.PinValidationResult;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.pin.change.ChangePinPM;

import me.soldavio.rxpm.PresentationModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangePinCallback implements Function1 {

    public final int kind;
    public final ChangePinPM presenter;

    public ChangePinCallback(ChangePinPM presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object argument) {
        // kind 0 expects a String, and any other kind expects a PinValidationResult; an argument
        // of the wrong type fails at the cast.
        switch (kind) {
            case 0:
                String incorrectPin = (String) argument;
                PresentationModel.A(presenter.submitEnabled, Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                PinValidationResult result = (PinValidationResult) argument;
                // Worked cases: SUCCESS passes Valid and leaves submitEnabled alone. WRONG_PIN
                // passes Invalid and then Boolean.TRUE with submitEnabled. Any other result passes
                // Invalid only.
                PresentationModel.A(presenter.changeState,
                        result == PinValidationResult.SUCCESS ? PinState.Valid.INSTANCE : PinState.Invalid.INSTANCE);
                if (result == PinValidationResult.WRONG_PIN) {
                    PresentationModel.A(presenter.submitEnabled, Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }

    }
}
