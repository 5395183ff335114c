/*
 * Implements one function object for a RegistrationPM whose branch is chosen by the integer type
 * given at construction. Cases 0 to 4 are single steps: reading the feedback link, opening a URL,
 * tracking an analytics event and logging out, opening an external URL, and showing an error.
 * Cases 5 and the default build action streams that throttle clicks and then chain other instances
 * of this class built with the same model, so changing a case number also changes every pipeline
 * that refers to it.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;

import com.cyrabex.samoz.samozan.analytics.AlreadyNpdEvent;
import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants;
import com.gnivts.selfemployed.R;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegistrationFunction implements Function1 {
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
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // Ignores its input and returns the link text from resources, letting a click be
                // mapped to a URL.
                return registrationPM.resources.getString(R.string.service_feedback_link);
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNull(str);
                // Expects a non-null URL string, such as the one case 0 returns; a null value
                // fails the checkNotNull.
                registrationPM.showMessage(new NavCommand.OpenUrl(str));
                return Unit.INSTANCE;
            case 2:
                Unit unit = (Unit) obj;
                // The event is recorded before logout is requested, so tracking happens even
                // though the user then leaves the screen.
                registrationPM.analytics.track(new AlreadyNpdEvent(AnalyticsConstants.AuthType.BY_CELL_PHONE));
                registrationPM.showMessage(NavCommand.Logout.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                String str2 = (String) obj;
                Intrinsics.checkNotNull(str2);
                registrationPM.showMessage(new NavCommand.OpenExternalUrl(str2));
                return Unit.INSTANCE;
            case 4:
                Throwable error = (Throwable) obj;
                // The Throwable itself is not inspected; every error shows the same message from
                // resources.
                registrationPM.errorHandler.showError(registrationPM.resources.getString(R.string.already_registered_no_access_to_gosuslugi));
                return Unit.INSTANCE;
            case 5:
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Repeated taps within 300 ms of the first one are dropped, so case 2 tracks and
                // logs out once per burst.
                Observable throttled = observable.throttleFirst(300L, timeUnit);
                RegistrationFunction callback = new RegistrationFunction(registrationPM, 2);
                return throttled.doOnNext(new ConsumerAdapter(19, callback));
            default:
                Observable source = (Observable) obj;
                Intrinsics.checkNotNullParameter(source, "$this$action");
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                // Same 300 ms throttling as case 5, applied to the link clicks.
                Observable throttledClicks = source.throttleFirst(300L, timeUnit2);
                RegistrationFunction linkFunction = new RegistrationFunction(registrationPM, 0);
                MappingFunction adapter = new MappingFunction(1, linkFunction);
                // Each throttled click is mapped through case 0 into the link string.
                Observable mapped = new ObservableMap<>(throttledClicks, adapter);
                RegistrationFunction openLink = new RegistrationFunction(registrationPM, 1);
                // The link string then reaches case 1, which opens it.
                return mapped.doOnNext(new ConsumerWrapper(20, openLink));
        }
    }
}
