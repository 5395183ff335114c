/*
 * Implements a two-argument function whose behaviour is chosen by count, with target supplying the
 * object each branch acts on. Cases 0, 8 and 9 forward bundle or list-item data into
 * presentation-model actions. Cases 1, 2, 4 and 5 show an error or message on an activity, case 6
 * hides a model's progress, and case 3 returns the target itself. Case 7 folds coroutine context
 * elements while checking where a flow emission comes from, and any other count searches a
 * character sequence for delimiters. Count and target must match, since each branch casts target
 * to its own type.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.AcquirerPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.AcquirerScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.payment.PaymentScreenPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp.SoftposSelectDefaultServicePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp.SoftposSelectDefaultServiceScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectService.SoftposSelectServiceBottomSheetDialog;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectService.SoftposSelectServicePM;
import com.cyrabex.samoz.samozan.view.authorization.LoginEsiaActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.EnterSmsActivity;
import com.cyrabex.samoz.samozan.view.authorization.registration.ExternalServerPendingActivity;
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;

import me.soldavio.rxpm.base.PmBottomSheetDialogFragment;
import me.soldavio.rxpm.base.PmFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.ChildHandle;
import kotlin.reflect.KProperty;

public final class FunctionDispatcher implements Function2 {

    /**
     * Selects the branch in invoke; 0 to 9 have their own cases and any other value takes the
     * delimiter search.
     */
    public final int count;
    /**
     * Object the chosen branch casts and acts on; its type depends on count, such as a char array
     * in the default case.
     */
    public final Object target;

    public FunctionDispatcher(int count, Object target) {
        this.count = count;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg, Object arg1) {
        Object result = null;
        switch (this.count) {
            // Reads the parcelable list under the phone-payments key from the second argument and
            // passes it to the screen model's action; a missing list sends nothing.
            case 0:
                {
                    PmFragment fragment = (AcquirerScreen) target;
                    Bundle bundle = (Bundle) arg1;
                    AcquirerScreen.Companion companion = AcquirerScreen.Companion;
                    ArrayList phonePayments = bundle.getParcelableArrayList("PHONE_PAYMENTS_BUNDLE_KEY");
                    if (phonePayments != null) {
                        ActionHelper.passTo(phonePayments, ((AcquirerPM) fragment.getPresentationModel()).phonePaymentsAction);
                    }
                    return Unit.INSTANCE;
                }
            // Cases 1, 4 and 5 cast the first argument to a message string and show it as an error
            // on the target activity.
            case 1:
                {
                    EnterSmsActivity activity = (EnterSmsActivity) target;
                    String message = (String) arg;
                    EnterSmsActivity.IntentBuilder companion = EnterSmsActivity.Companion;
                    activity.showError(message);
                    return Unit.INSTANCE;
                }
            // Hides progress before showing the message, with a callback built from the activity
            // and selector 0.
            case 2:
                {
                    ExternalServerPendingActivity activity = (ExternalServerPendingActivity) target;
                    String message = (String) arg;
                    ExternalServerPendingActivity.Companion companion = ExternalServerPendingActivity.Companion;
                    activity.hideProgress();
                    activity.showMessage(message, new PendingActivityCallback(activity, 0));
                    return Unit.INSTANCE;
                }
            // Ignores both arguments and returns the target as a Context.
            case 3:
                {
                    Context context = (Context) target;
                    return context;
                }
            case 4:
                {
                    LoginEsiaActivity activity = (LoginEsiaActivity) target;
                    String message = (String) arg;
                    LoginEsiaActivity.Companion companion = LoginEsiaActivity.Companion;
                    activity.showError(message);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    NewSellActivity activity = (NewSellActivity) target;
                    String message = (String) arg;
                    NewSellActivity.Companion companion = NewSellActivity.Companion;
                    activity.showError(message);
                    return Unit.INSTANCE;
                }
            // Only hides the model's progress indicator; both arguments are unused.
            case 6:
                {
                    ScreenPresentationModel model = (PaymentScreenPM) target;
                    model.progress.hide();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Checks that the emission happens in the collector's own coroutine context.
                    SafeCollector collector = (SafeCollector) target;
                    // The first argument is the running count and the second the element being
                    // folded in; the value returned is the new count.
                    int elementCount = (Integer) arg;
                    CoroutineContext.Element element = (CoroutineContext.Element) arg1;
                    CoroutineContext.Key key = element.getKey();
                    CoroutineContext.Element collectElement = collector.collectContext.get(key);
                    // For the Job key, walks from the emitting job up through ScopeCoroutine
                    // parents until it reaches the collector's job or a job that is not a
                    // ScopeCoroutine.
                    if (key == Job.Key) {
                        Job collectJob = (Job) collectElement;
                        Job job = (Job) element;
                        while (job != null) {
                            if (job == collectJob || !(job instanceof ScopeCoroutine)) {
                                result = job;
                                break;
                            }
                            ScopeCoroutine scopeCoroutine = (ScopeCoroutine) job;
                            // The parent handle is read through JobSupport.b_3; with no handle the
                            // walk ends and result stays null.
                            ChildHandle parentHandle = (ChildHandle) JobSupport.b_3.get(scopeCoroutine);
                            if (parentHandle != null) {
                                job = parentHandle.getParent();
                                continue;
                            }
                            job = null;
                        }
                        // Ending anywhere but at the collector's job, including null when the
                        // collector has a job, throws the flow invariant error.
                        if (result != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // A job adds to the count only when the collector has one; with both jobs
                        // null the count is unchanged.
                        if (collectJob != null) {
                            elementCount++;
                        }
                    } else if (element != collectElement) {
                        elementCount = Integer.MIN_VALUE;
                    } else {
                        elementCount++;
                    }
                    return elementCount;
                }
            // Pairs the item's service id with the checked flag and passes the pair to the model's
            // default-service action.
            case 8:
                {
                    PmFragment fragment = (SoftposSelectDefaultServiceScreen) target;
                    SoftposServiceItem item = (SoftposServiceItem) arg;
                    Boolean checked = (Boolean) arg1;
                    SoftposSelectDefaultServiceScreen.Companion companion = SoftposSelectDefaultServiceScreen.Companion;
                    String serviceId = item.service.id;
                    ActionHelper.passTo(new Pair<>(serviceId, checked), ((SoftposSelectDefaultServicePM) fragment.getPresentationModel()).defaultServiceChecked);
                    return Unit.INSTANCE;
                }
            // Passes only the selected item's service id to the model's service-selected action;
            // the second argument is unused.
            case 9:
                {
                    PmBottomSheetDialogFragment fragment = (SoftposSelectServiceBottomSheetDialog) target;
                    SoftposServiceItem item = (SoftposServiceItem) arg;
                    KProperty<Object>[] properties = SoftposSelectServiceBottomSheetDialog.delegatedProperties;
                    ActionHelper.passTo(item.service.id, ((SoftposSelectServicePM) fragment.getPresentationModel()).serviceSelected);
                    return Unit.INSTANCE;
                }
            // A non-negative index from StringsHelper.indexOfAny becomes the pair of that index
            // and a match length of 1; a negative index returns null.
            default:
                {
                    char[] delimiters = (char[]) target;
                    CharSequence sequence = (CharSequence) arg;
                    int startIndex = (Integer) arg1;
                    int foundIndex = StringsHelper.indexOfAny(sequence, delimiters, startIndex, false);
                    if (foundIndex >= 0) {
                        Integer index = foundIndex;
                        Integer delimiterLength = 1;
                        result = new Pair<>(index, delimiterLength);
                    }
                    return result;
                }
        }
    }
}
