/*
 * Screen presentation model that keeps the agreements interactor and exposes one Unit-typed
 * action. The action is registered on this model and handled by an ActionDispatcher4 created with
 * selector 9 and this model.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.agreementsInteractor.IAgreementsInteractor;
import kotlin.Unit;
import me.soldavio.rxpm.Action;
import me.soldavio.rxpm.ActionKt;

public final class PaymentPickerModel extends ScreenPresentationModel {
    public final IAgreementsInteractor navigator;
    public final Action<Unit> viewModel;

    public PaymentPickerModel(IAgreementsInteractor navigator) {
        this.navigator = navigator;
        // The action is built in the constructor, so the interactor must already be assigned for
        // the dispatcher to see it.
        this.viewModel = ActionKt.action(this, new ActionDispatcher4(9, this));
    }
}
