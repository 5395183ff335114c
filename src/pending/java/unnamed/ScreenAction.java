/*
 * A zero-argument function bound to the operation list screen. Kind 0 builds Koin parameters
 * holding the screen. Any other kind sends Unit through a relay taken from the screen's
 * presentation model and returns it.
 */
package unnamed;
import kotlin.Unit;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.OperationListPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.operationList.RedesignedOperationListScreen;

import me.soldavio.rxpm.base.PmFragment;
import kotlin.jvm.functions.Function0;

public final class ScreenAction implements Function0 {

    public final int kind;
    public final RedesignedOperationListScreen screen;

    public ScreenAction(RedesignedOperationListScreen redesignedOperationListScreen, int i) {

        this.kind = i;
        this.screen = redesignedOperationListScreen;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PmFragment fragment = this.screen;
        switch (i) {
            case 0: {

                return org.koin.core.parameter.ParametersHolderKt.parametersOf(fragment);
            }
            default: {


                // The presentation model is cast to OperationListPM, so a model of another type
                // throws ClassCastException here.
                EventRelay relay = ((OperationListPM) fragment.getPresentationModel()).unitAction.i();
                Unit invoke = Unit.INSTANCE;


                // The same Unit.INSTANCE value is pushed to the relay and returned.
                relay.accept(invoke);
                return invoke;
            }
        }
    }
}
