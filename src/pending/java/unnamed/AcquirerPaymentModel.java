/*
 * Presentation model for an acquirer screen, keeping the acquirer id and an agreement-text use
 * case, plus a title state and a pending action. Only acquirerId is null-checked. The title is
 * created with an empty string, and the action is built from ActionDispatcher4(10, this), bound to
 * this model.
 */
package unnamed;

import com.cyrabex.samoz.samozan.domain.usecase.GetAgreementTextUseCase;
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import me.soldavio.rxpm.Action;
import me.soldavio.rxpm.ActionKt;
import me.soldavio.rxpm.StateKt;

public final class AcquirerPaymentModel extends ScreenPresentationModel {
    public final String acquirerId;
    public final GetAgreementTextUseCase acquirerUseCase;
    public final Action<Unit> pendingAction;
    public final me.soldavio.rxpm.a<String> title;

    public AcquirerPaymentModel(final String acquirerId, final GetAgreementTextUseCase acquirerUseCase) {
        Intrinsics.checkNotNullParameter(acquirerId, "acquirerId");
        this.acquirerId = acquirerId;
        this.acquirerUseCase = acquirerUseCase;
        this.title = StateKt.state(this, "", null);
        this.pendingAction = ActionKt.action(this, new ActionDispatcher4(10, this));
    }
}
