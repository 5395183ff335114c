/*
 * Holds one presenter and a kind number that decides what invoke does with it. Kind 0 throttles a
 * stream, reports the ESIA event through kind 3 for each item that passes, then switches that item
 * to the status request built by the default branch (kind 4). Kind 1 throttles a stream and passes
 * items to RegistrationFunction kind 2, and kind 2 reports the INN event before unlocking
 * navigation.
 */
package unnamed;
import io.reactivex.Observable;

import com.cyrabex.samoz.samozan.analytics.AlreadyNpdEvent;
import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants;
import com.cyrabex.samoz.samozan.utils.registration.WorkflowStatusCheckHelper;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapSingle;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0 and 1 decorate an Observable stream, 2 and 3 handle a Unit event, and every other kind
 * runs the status check. Case 0 itself builds kinds 3 and 4.
 */
public final class AuthAnalyticsAction implements Function1 {
    public final int kind;
    public final AuthPresenter presenter;

    public AuthAnalyticsAction(AuthPresenter authPresenter, int i) {
		kind = i;
		presenter = authPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
	            Observable observable = (Observable) obj;
	            Intrinsics.checkNotNullParameter(observable, "$this$action");
	            TimeUnit unit = TimeUnit.MILLISECONDS;
	            // throttleFirst keeps the first item of each 300 ms window and drops the rest, so
	            // rapid repeats start one request; switch-mapping disposes a still-running status
	            // Single when a newer item arrives.
	            return new ObservableSwitchMapSingle<>(
		            observable.throttleFirst(300L, unit).doOnNext(new IdDispatchConsumer(20, new AuthAnalyticsAction(presenter, 3))),
		            new SwitchMapFunction(7, new AuthAnalyticsAction(presenter, 4))
	            );
            }
            case 1: {
	            Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                return observable.throttleFirst(300L, unit).doOnNext(new LoadPartnersPermissionsUseCase(21, new RegistrationFunction(presenter, 2)));
            }
            case 2: {
	            Unit unit = (Unit) obj;
                presenter.analytics.reportEvent(new AlreadyNpdEvent(AnalyticsConstants.AuthType.BY_INN));
                WorkflowStatusCheckHelper.Companion.getClass();
                // The shared static flag is cleared before the Unlocked command is sent, so the
                // helper treats the status as not yet checked from then on.
                WorkflowStatusCheckHelper.isStatusChecked = false;
                presenter.sendCommand(NavCommand.Unlocked.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
	            Unit unit = (Unit) obj;
                presenter.analytics.reportEvent(new AlreadyNpdEvent(AnalyticsConstants.AuthType.BY_ESIA));
                return Unit.INSTANCE;
            }
            default: {
	            Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit, "it");
                AuthPresenter authPresenter = presenter;
                // Returns the status Single itself, with success and error hooks attached, so the
                // switch-map built in case 0 subscribes to it.
                return authPresenter.statusUseCase.execute()
                        .doOnSuccess(new LoadPartnersPermissionsUseCase(22, new RegistrationFunction(authPresenter, 3)))
                        .doOnError(new LoadPartnersPermissionsUseCase(23, new RegistrationFunction(authPresenter, 4)));
            }
        }
    }
}
