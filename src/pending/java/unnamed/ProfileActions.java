/*
 * Holds the step functions that the profile presentation model plugs into its reactive streams,
 * each picked by the kind given at construction and run against the shared ProfilePM. Several
 * kinds build on each other: the default kind debounces incoming events, maps them with a
 * callback, checks the system notification state through kind 7 and reacts through kind 8, which
 * may request a permission and handle the answer through kind 10. Other kinds handle the email
 * field, error display and navigation commands.
 */
package unnamed;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Completable;

import android.os.Build;

import com.cyrabex.samoz.samozan.domain.model.PermissionResult;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.profile.ProfilePM;

import io.reactivex.internal.operators.mixed.CompletableAndThenObservable;
import io.reactivex.internal.operators.observable.ObservableDebounceTimed;
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileActions implements Function1 {

    /**
     * Selects the branch of invoke; any value other than 0 to 10 runs the default notification
     * chain.
     */
    public final int kind;
    public final ProfilePM pm;

    public ProfileActions(ProfilePM profilePM, int i) {
        this.kind = i;
        this.pm = profilePM;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Boolean enabled = (Boolean) obj;
                    me.soldavio.rxpm.a<ValueHolder<Boolean>> switchState = this.pm.notificationsEnabled;
                    // the switch is shown only where the runtime notification permission exists (API 33+)
                    boolean visible = Build.VERSION.SDK_INT >= 33;
                    // Writes the new holder into notificationsEnabled; on API 32 or lower the
                    // switch is marked not visible.
                    PresentationModel.A(switchState, new ValueHolder<>(enabled, visible, false, 4));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Observable observable = (Observable) obj;
                    Intrinsics.checkNotNullParameter(observable, "$this$action");
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // throttleFirst lets only the first event of each 300 ms window through before
                    // the stream reaches m with the consumer for notificationsCommand.
                    return observable.throttleFirst(300L, unit).m(PresentationModel.C(this.pm.notificationsCommand));
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    ArrayList list = this.pm.items;
                    return new ScreenCommand.OpenList(list);
                }
            case 3:
                {
                    String s = (String) obj;
                    Intrinsics.checkNotNullParameter(s, "it");
                    ProfilePM pm = this.pm;
                    // The update Completable is wrapped twice before it is returned: e with a
                    // ProfileCallbacks of kind 7, then f with two no-op consumers and an action
                    // bound to this presentation model.
                    Completable update = pm.emailUpdater.update(s);
                    ProfileCallbacks callback = new ProfileCallbacks(pm, 7);
                    Completable handled = update.e(new RxConsumerAdapter(11, callback));
                    RxActionAdapter action = new RxActionAdapter(11, pm);
                    io.reactivex.functions.Consumer noOp = Functions.emptyConsumer();
                    return handled.f(noOp, noOp, action);
                }
            case 4:
                {
                    String s = (String) obj;
                    Intrinsics.checkNotNullParameter(s, "it");
                    return this.pm.emailValidator.validate(s);
                }
            case 5:
                {
                    Throwable e = (Throwable) obj;
                    // Subclasses of IllegalArgumentException, such as NumberFormatException, also
                    // match and get the bad-format message; every other throwable goes to
                    // errorConsumer.
                    boolean isFormatError = e instanceof IllegalArgumentException;
                    ProfilePM pm = this.pm;
                    if (isFormatError) {
                        pm.showError(pm.resources.getString(com.gnivts.selfemployed.R.string.wrong_email_address_format_text));
                    } else {
                        pm.errorConsumer.accept(e);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    ValueHolder field = this.pm.emailState.c();
                    // When c() returns null, the command is built with a null address instead of
                    // failing.
                    String s = field != null ? (String) field.value : null;
                    return new ScreenCommand.OpenEmail(s);
                }
            case 7:
                {
                    ValueHolder field = (ValueHolder) obj;
                    Intrinsics.checkNotNullParameter(field, "field");
                    // Whatever the map yields feeds kind 8 in the default chain, which reads it as
                    // a Pair of the system flag and this field.
                    io.reactivex.Single create = this.pm.notificationsChecker.isEnabled();
                    BoundFunction pairWithField = new BoundFunction(1, field);
                    RxFunctionAdapter mapper = new RxFunctionAdapter(6, pairWithField);
                    return new io.reactivex.internal.operators.single.SingleMap<>(create, mapper);
                }
            case 8:
                {
                    Pair pair = (Pair) obj;
                    Intrinsics.checkNotNullParameter(pair, "<destruct>");
                    Object first = pair.getFirst();
                    Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
                    Boolean systemEnabled = (Boolean) first;
                    Object second = pair.getSecond();
                    Intrinsics.checkNotNullExpressionValue(second, "component2(...)");
                    boolean switchOn = (Boolean) ((ValueHolder) second).value;
                    boolean enabled = systemEnabled;
                    ProfilePM pm = this.pm;
                    // Example on API 34: system off with switch on requests the permission; system
                    // on with switch off shows a message and opens settings; both on, both off, or
                    // any state below API 33 gives CompletableEmpty, which completes at once.
                    Completable result;
                    // turning the switch on asks for the permission, turning it off leads to the system settings
                    if (!enabled && switchOn && Build.VERSION.SDK_INT >= 33) {
                        Observable permissions = pm.permissionRequester.request("android.permission.POST_NOTIFICATIONS");
                        ProfileActions onPermission = new ProfileActions(pm, 10);
                        RxFunctionAdapter adapter = new RxFunctionAdapter(7, onPermission);
                        // Each emitted PermissionResult becomes a Completable through kind 10; the
                        // whole completes only after the requester's stream ends and every inner
                        // Completable finishes.
                        result = new ObservableFlatMapCompletableCompletable<>(permissions, adapter);
                    } else if (systemEnabled && !switchOn && Build.VERSION.SDK_INT >= 33) {
                        String s = pm.resources.getString(com.gnivts.selfemployed.R.string.disable_notifications_message);
                        // sendCommand runs while this branch is being built, before anything
                        // subscribes to the returned Completable.
                        pm.sendCommand(new ScreenCommand.ShowMessage(s, false));
                        result = pm.notificationSettings.open();
                    } else {
                        result = CompletableEmpty.INSTANCE;
                    }
                    return result;
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter((Unit) obj, "it");
                    // Builds a new holder with the boolean flipped and visible and loading copied
                    // from the one b() returns, so true with flags unchanged becomes false with
                    // the same flags.
                    ValueHolder state = this.pm.notificationsSwitch.b();
                    Boolean toggled = !(Boolean) state.value;
                    boolean visible = state.visible;
                    boolean loading = state.loading;
                    return new ValueHolder<>(toggled, visible, loading);
                }
            case 10:
                {
                    PermissionResult result = (PermissionResult) obj;
                    Intrinsics.checkNotNullParameter(result, "it");
                    Completable completable;
                    // Looks up the result's ordinal in the WhenMappings table; only the entry
                    // mapped to 1 sends the enable message and opens settings, while every other
                    // result completes empty.
                    switch (ProfilePM.WhenMappings.$SwitchMap$com$crpt$samoz$samozan$domain$model$PermissionResult[result.ordinal()]) {
                        case 1:
                            {
                                ProfilePM pm = this.pm;
                                String s = pm.resources.getString(com.gnivts.selfemployed.R.string.enable_notifications_message);
                                pm.sendCommand(new ScreenCommand.ShowMessage(s, false));
                                completable = pm.notificationSettings.open();
                                break;
                            }
                        default:
                            completable = CompletableEmpty.INSTANCE;
                            break;
                    }
                    return completable;
                }
            default:
                {
                    Observable observable = (Observable) obj;
                    Intrinsics.checkNotNullParameter(observable, "$this$action");
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    ObservableDebounceTimed debounced = observable.h(300L);
                    ProfilePM pm = this.pm;
                    ProfileCallbacks callback = new ProfileCallbacks(pm, 4);
                    RxFunctionWrapper mapper = new RxFunctionWrapper(29, callback);
                    ObservableMap mapped = new ObservableMap<>(debounced, mapper);
                    ProfileActions loadState = new ProfileActions(pm, 7);
                    RxFunctionAdapter loadStateAdapter = new RxFunctionAdapter(0, loadState);
                    // For each debounced and mapped event, kind 7 produces a Single and kind 8
                    // turns its value into a Completable, so the notification state is checked and
                    // acted on every time.
                    ObservableFlatMapSingle single = new ObservableFlatMapSingle<>(mapped, loadStateAdapter);
                    ProfileActions applyState = new ProfileActions(pm, 8);
                    RxFunctionAdapter applyStateAdapter = new RxFunctionAdapter(1, applyState);
                    ObservableFlatMapCompletableCompletable completable = new ObservableFlatMapCompletableCompletable<>(single,
                            applyStateAdapter);
                    io.reactivex.Observable just = Observable.just(Unit.INSTANCE);
                    // andThen emits one Unit only after the completable chain completes; an error
                    // anywhere ends the stream without that Unit.
                    return new CompletableAndThenObservable<>(completable, just);
                }
        }
    }
}
