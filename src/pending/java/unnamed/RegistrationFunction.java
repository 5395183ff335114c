package unnamed;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.analytics.AlreadyNpdEvent;
import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants;
import com.gnivts.selfemployed.R;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

/**
 * The type picks the step. The default branch chains types 0 and 1: a click maps to the link, then
 * the link is opened.
 */
public final class RegistrationFunction implements UnaryFunction {
    public final int type;
    public final RegistrationPM model;

    public RegistrationFunction(RegistrationPM model, int type) {
        this.type = type;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj) {
        final RegistrationPM registrationPM = this.model;
        switch (this.type) {
            case 0:
                Checks.checkNotNullParameter((UnitValue) obj, "it");
                // The click value is ignored. Every click yields the same feedback link.
                return registrationPM.resources.getString(R.string.service_feedback_link);
            case 1:
                String str = (String) obj;
                // A null URL throws here, before any navigation command is sent.
                Checks.checkNotNull(str);
                registrationPM.showMessage(new NavCommand.OpenUrl(str));
                return UnitValue.INSTANCE;
            case 2:
                UnitValue unit = (UnitValue) obj;
                // The event is tracked first, then the logout command is issued.
                registrationPM.analytics.track(new AlreadyNpdEvent(AnalyticsConstants.AuthType.BY_CELL_PHONE));
                registrationPM.showMessage(NavCommand.Logout.INSTANCE);
                return UnitValue.INSTANCE;
            case 3:
                String str2 = (String) obj;
                Checks.checkNotNull(str2);
                registrationPM.showMessage(new NavCommand.OpenExternalUrl(str2));
                return UnitValue.INSTANCE;
            case 4:
                Throwable error = (Throwable) obj;
                // The error itself is ignored. The same message is shown for every failure.
                registrationPM.errorHandler.showError(registrationPM.resources.getString(R.string.already_registered_no_access_to_gosuslugi));
                return UnitValue.INSTANCE;
            case 5:
                Observable observable = (Observable) obj;
                Checks.checkNotNullParameter(observable, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Observable throttled = observable.throttleFirst(300L, timeUnit);
                RegistrationCallback callback = new RegistrationCallback(registrationPM, 2);
                // Only items trigger the callback. Errors and completion go to the empty handlers.
                return throttled.doOnNext(new ConsumerAdapter(19, callback));
            default:
                Observable source = (Observable) obj;
                Checks.checkNotNullParameter(source, "$this$action");
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                // Clicks are throttled before being mapped to the link and opened as an in-app
                // URL. Type 3 opens a URL externally instead.
                Observable throttledClicks = source.throttleFirst(300L, timeUnit2);
                RegistrationFunction linkFunction = new RegistrationFunction(registrationPM, 0);
                LambdaAdapter adapter = new LambdaAdapter(1, linkFunction);
                Observable mapped = new ObservableMap<>(throttledClicks, adapter);
                RegistrationFunction openLink = new RegistrationFunction(registrationPM, 1);
                return mapped.doOnNext(new ConsumerWrapper(20, openLink));
        }
    }
}
