/*
 * Callback for PinKeyboardView. Mode 0 pushes each PinKeyboardAction into the view's actionRelay.
 * Any other mode hands a Boolean to updateButtonVisibility and returns what that method returns.
 */
package unnamed;
import kotlin.Unit;

import com.cyrabex.samoz.samozan.widget.pinview.PinKeyboardView;
import kotlin.jvm.functions.Function1;

public final class PinKeyboardHandler implements Function1 {
    public final int mode;
    public final PinKeyboardView view;

    public PinKeyboardHandler(PinKeyboardView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                PinKeyboardAction action = (PinKeyboardAction) p0;
                this.view.actionRelay.accept(action);
                return Unit.INSTANCE;
            default:
                Boolean it = (Boolean) p0;
                // The Boolean is passed on without a null check, so a null reaches
                // updateButtonVisibility as it is.
                return PinKeyboardView.updateButtonVisibility(this.view, it);
        }
    }
}
