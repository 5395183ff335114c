package unnamed;

import com.cyrabex.samoz.samozan.server.model.AcquirerInfo;
import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.acquirerConnect.IAcquirerConnectInteractor;

import me.soldavio.rxpm.Action;
import me.soldavio.rxpm.State;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import me.soldavio.rxpm.ActionKt;
import me.soldavio.rxpm.StateKt;

/**
 * Bottom-screen model for acquirer info, with a navigator and a view-state action.
 */
public final class AcquirerPresentationModel extends BottomScreenPresentationModel {
    public final State<AcquirerInfo> acquirerInfo;
    public final IAcquirerConnectInteractor navigator;
    public final Action<Unit> viewState;

    public AcquirerPresentationModel(AcquirerInfo acquirerInfo, IAcquirerConnectInteractor navigator) {
        super();
        Intrinsics.checkNotNullParameter(acquirerInfo, "acquirerInfo");
        this.navigator = navigator;
        // The given response becomes the initial value of the acquirerInfo state.
        this.acquirerInfo = StateKt.state(this, acquirerInfo, null);
        this.viewState = ActionKt.action(this, new ActionDispatcher4(3, this));
    }
}
