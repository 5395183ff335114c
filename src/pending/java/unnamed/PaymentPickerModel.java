package unnamed;

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel;
import me.soldavio.rxpm.ActionKt;

public final class PaymentPickerModel extends ScreenPresentationModel {
    public final LoadingController navigator;
    public final ValueHolder4 viewModel;

    public PaymentPickerModel(LoadingController navigator) {
        this.navigator = navigator;
        // The action is created once per model, with this model passed both as owner and to the
        // dispatcher.
        this.viewModel = ActionKt.action(this, new ActionDispatcher4(9, this));
    }
}
