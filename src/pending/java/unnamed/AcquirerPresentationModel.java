package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.AcquirerInfoResponse;
import com.cyrabex.samoz.samozan.new_arch.base.BottomScreenPresentationModel;

import me.soldavio.rxpm.State;
import kotlin.jvm.internal.Intrinsics;
import me.soldavio.rxpm.ActionKt;
import me.soldavio.rxpm.StateKt;

/**
 * Bottom-screen model for acquirer info, with a navigator and a view-state action.
 */
public final class AcquirerPresentationModel extends BottomScreenPresentationModel {
    public final State<AcquirerInfoResponse> acquirerInfo;
    public final BankAccountSbpRequestFactory navigator;
    public final ValueHolder4 viewState;

    public AcquirerPresentationModel(AcquirerInfoResponse acquirerInfo, BankAccountSbpRequestFactory navigator) {
        Intrinsics.checkNotNullParameter(acquirerInfo, "acquirerInfo");
        super();
        this.navigator = navigator;
        // The given response becomes the initial value of the acquirerInfo state.
        this.acquirerInfo = StateKt.state(this, acquirerInfo, null);
        this.viewState = ActionKt.action(this, new ActionDispatcher4(3, this));
    }
}
