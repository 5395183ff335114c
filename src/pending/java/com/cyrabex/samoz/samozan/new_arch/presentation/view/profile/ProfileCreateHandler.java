/*
 * Serves ProfilePM in one of several roles, chosen by kind. Kinds 0 to 2 wrap click streams: each
 * throttles taps, maps them through an adapter, and hands the result to a wrapper around pm's
 * sendMessage. Any other kind takes a Unit and loads the taxpayer, name, jobs, status and
 * visibility. It combines them into one Single that succeeds only if all five do.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.profile;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleResumeNext;

import java.util.concurrent.TimeUnit;

import unnamed.DispatchFunction;
import unnamed.CallbackAdapter;
import kotlin.Unit;
import unnamed.FunctionAdapter;
import unnamed.ConsumerAdapter3;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;
import unnamed.ProfileActions;
import unnamed.LambdaAdapter2;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;

public final class ProfileCreateHandler implements Function1 {

    // Selects which click action (0..2) or the profile loading handler this instance implements
    public final int kind;
    public final ProfilePM pm;

    public ProfileCreateHandler(ProfilePM profilePM, int kind) {
        this.kind = kind;
        this.pm = profilePM;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds other than 0, 1 and 2 reach the loader, which casts its argument to Unit instead
        // of Observable.
        switch (kind) {
            case 0: {
                Observable action2 = (Observable) o;
                Intrinsics.checkNotNullParameter(action2, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // throttleFirst passes the first tap and drops the others within 300 ms, so a
                // double tap sends one message; cases 1 and 2 follow the same pattern.
                return new ObservableMap<>(action2.throttleFirst(300L, unit), new LambdaAdapter2(2, new DispatchFunction(17))).doOnNext(new ConsumerAdapter3(18, new ProfilePM$clickPassportDetail$1$2(1, this.pm, ProfilePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
            }
            case 1: {
                Observable action2 = (Observable) o;
                Intrinsics.checkNotNullParameter(action2, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                return new ObservableMap<>(action2.throttleFirst(300L, unit), new LambdaAdapter2(3, new DispatchFunction(18))).doOnNext(new ConsumerAdapter3(19, new ProfilePM$clickRegion$1$2(1, this.pm, ProfilePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
            }
            case 2: {
                Observable action2 = (Observable) o;
                Intrinsics.checkNotNullParameter(action2, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                return new ObservableMap<>(action2.throttleFirst(300L, unit), new CallbackAdapter(28, new ProfileActions(this.pm, 6))).doOnNext(new ConsumerAdapter3(17, new ProfilePM$clickEmail$1$2(1, this.pm, ProfilePM.class, "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0)));
            }
            default: {
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                // Each invocation calls all five loaders anew, so every trigger builds a fresh set
                // of Singles.
                SingleResumeNext taxPayer = this.pm.userRepository.loadTaxPayer();

                Single name = this.pm.eventSource.loadName();
                Single jobs = this.pm.eventSource.loadJobs();
                Single status = this.pm.eventSource.loadStatus();
                // Only the status is post-processed, so the zip receives the mapped value, not the
                // raw status.
                SingleMap statusFlag = new SingleMap<>(status, new CallbackAdapter(24, new DispatchFunction(16)));
                // zipArray waits for all five sources and hands their results on in argument
                // order: taxPayer, name, jobs, statusFlag, visibility. If any source fails, the
                // combined Single fails.
                Single visibility = this.pm.profileInteractor.loadVisibility();

                // Combines the five sources into the profile state
                return Single.zipArray(Functions.toFunction(new FunctionAdapter(27, ProfilePM$onCreate$2$2.INSTANCE)), taxPayer, name, jobs, statusFlag, visibility);
            }
        }
    }
}
