/*
 * Supplies the operation list screen's deferred actions: one pushes a Unit signal into the
 * presentation model's trigger relay, and the other turns a screen argument and the display height
 * into Koin parameters. Both read the screen only when invoke runs, not when the action is
 * constructed.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Two callbacks in one class, chosen by kind. 0 fires the screen's trigger action; any other value
 * builds a result from the previous-activity argument.
 */
public final class OperationListAction implements Function0 {
    public final int kind;
    public final OperationListScreen screen;

    public OperationListAction(OperationListScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;

    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        OperationListScreen screen = this.screen;

        switch (kind) {
            case 0:
                OperationListScreen.Companion companion = OperationListScreen.companion;
                // The same Unit is sent to the relay and returned as the callback's result.
                EventRelay relay = ((OperationListPM) screen.getPresentationModel()).triggerAction.i();
                Unit unit = Unit.INSTANCE;
                relay.accept(unit);
                return unit;
            default:
                OperationListScreen.Companion companion1 = OperationListScreen.companion;
                // If the argument is missing, getString yields null, and that null is passed on as
                // the first parameter.
                String string = screen.requireArguments().getString("ARG_PREVIOUS_ACTIVITY_NAME");
                Activity activity = screen.requireActivity();
                DisplayMetrics metrics = new DisplayMetrics();
                Display display = activity.getWindowManager().getDefaultDisplay();
                display.getMetrics(metrics);
                int heightPix = metrics.heightPixels;
                // Heights above 1600 pixels count as long: 2400 gives true, 1600 gives false.
                boolean isLongScreen = heightPix > 1600;
                // Parameters are positional: the activity name comes first, then the long-screen
                // flag.
                return (org.koin.core.parameter.ParametersHolderKt.parametersOf(string, isLongScreen));
        }

    }
}
