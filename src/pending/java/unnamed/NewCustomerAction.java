/*
 * Packs fourteen separate behaviours of the new-customer screen's presentation model into one
 * Function1, where kind chooses the branch of invoke and any unlisted kind takes the default
 * branch. Some branches wrap an action's Observable and hand work to a new instance of this class
 * with another kind. Kind 13 uses kind 1, kind 0 uses kind 2, the default uses kind 3, which uses
 * kind 9, and kind 8 uses kind 10. Kinds 6 and 7 return Booleans, kind 11 builds the CheckRequest
 * type that kind 8 accepts, and all state read or written lives in the shared NewCustomerPM.
 */
package unnamed;
import me.soldavio.rxpm.widget.DialogControl;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.Functions;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.net.Uri;
import android.util.Patterns;

import com.cyrabex.samoz.samozan.data.server.response.CheckResponse;
import com.cyrabex.samoz.samozan.new_arch.data.CheckType;
import com.cyrabex.samoz.samozan.new_arch.data.ClientType;
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType;
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckInfo;
import com.cyrabex.samoz.samozan.new_arch.data.NewCustomerInfoType;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.newCustomer.NewCustomerPM;
import com.cyrabex.samoz.samozan.view.main.newSell.ServiceErrorMessage;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapSingle;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class NewCustomerAction implements Function1 {
    /**
     * Fixed at construction; values 0–13 have their own branches, and every other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * Holds every input state, dialog, store and repository that the branches read or change.
     */
    public final NewCustomerPM pm;

    public NewCustomerAction(NewCustomerPM newCustomerPM, int i) {
        this.kind = i;
        this.pm = newCustomerPM;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                NewCustomerPM newCustomerPM = this.pm;
                NewCustomerAction action = new NewCustomerAction(newCustomerPM, 2);
                // The kind-2 instance receives the stream's Boolean values, so a true value leads
                // to a finish event.
                return observable.doOnNext(new ScheduledAction(27, action));
            }
            case 1: {
                Unit unit = (Unit) obj;
                NewCustomerPM newCustomerPM = this.pm;
                ResourceProvider2 resourceProvider2 = newCustomerPM.checkInteractor;
                // Both strings come from the model's resource provider, so the tip follows the
                // app's current locale resources.
                String title = resourceProvider2.getString(com.gnivts.selfemployed.R.string.new_customer_helper_title);
                String message = resourceProvider2.getString(com.gnivts.selfemployed.R.string.new_customer_helper_message);
                newCustomerPM.showMessage(new NavCommand.TipShown(title, message, null));
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                // Unboxes the value, so a null Boolean would throw here; false does nothing.
                if (bool) {
                    PresentationModel.y(this.pm.finishEvents, Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "it");
                NewCustomerPM newCustomerPM = this.pm;
                // The contact lookup is subscribed on the computation scheduler, and the result is
                // then observed on the Android main thread so that kind 9 can write to the input
                // states.
                SingleSubscribeOn subscribeOn = newCustomerPM.settingsStore.getContact(uri).i(RxSchedulers.COMPUTATION);
                Scheduler scheduler = AndroidSchedulers.mainThread();
                Single single = new SingleObserveOn<>(subscribeOn, scheduler);
                NewCustomerAction action = new NewCustomerAction(newCustomerPM, 9);
                // The kind-9 instance is attached through ScheduledAction; onShowHandler is passed
                // to c for the same Single.
                return single.d(new ScheduledAction(29, action)).c(newCustomerPM.onShowHandler);
            }
            case 4: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                Iterable iterable = (Iterable) list;
                // Pre-sizes the list to the input's size, or 10 if the input is not a Collection.
                int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList result = new ArrayList<>(size);
                for (InvoiceSummary invoiceSummary : (Iterable<InvoiceSummary>) iterable) {
                    String key = invoiceSummary.key;
                    // Read once for each item, so every row uses the info type current at mapping
                    // time: ordinal 0 picks primaryText, ordinal 1 picks secondaryText, and any
                    // other ordinal throws.
                    int ordinal = this.pm.infoTypeState.b().ordinal();
                    String text;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        text = invoiceSummary.secondaryText;
                    } else {
                        text = invoiceSummary.primaryText;
                    }
                    // A missing text becomes an empty string, so a row always has a non-null
                    // message.
                    if (text == null) {
                        text = "";
                    }
                    result.add(new ServiceErrorMessage.PairMessage(key, text));
                }
                return result;
            }
            case 5: {
                Unit unit = (Unit) obj;
                ClickAction backClicks = this.pm.backClicks;
                Unit value = Unit.INSTANCE;
                // Re-emits the click as a back click on the model's backClicks action.
                PresentationModel.y(backClicks, value);
                return value;
            }
            case 6:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                // Lets the event through only while the save-result state is Online.
                return this.pm.saveResultState.b() instanceof ConnectionState.Online;
            case 7: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                NewCustomerPM newCustomerPM = this.pm;
                MaskConfig maskConfig = newCustomerPM.phoneMask;
                DialogControl<String, Unit> stringDialog = newCustomerPM.stringDialog;
                me.soldavio.rxpm.a infoType = newCustomerPM.infoTypeState;
                DialogControl pairDialog = newCustomerPM.pairDialog;
                AccessKeyViewModel emailInput = newCustomerPM.emailInput;
                ResourceProvider2 resourceProvider2 = newCustomerPM.checkInteractor;
                AccessKeyViewModel fioInput = newCustomerPM.fioInput;
                // The checks run in order and stop at the first failure: an empty name, then for
                // EMAIL an empty address, then an address that fails the platform email pattern,
                // and for PHONE an incomplete mask.
                int length = ((CharSequence) fioInput.textState.b()).length();
                boolean valid = false;
                if (length == 0) {
                    String title = resourceProvider2.getString(com.gnivts.selfemployed.R.string.new_customer_helper_title);
                    String message = resourceProvider2.getString(com.gnivts.selfemployed.R.string.fio_error);
                    pairDialog.show(new Pair<>(title, message));
                    // Besides the dialog, the field's error state is set to true.
                    fioInput.errorState.asConsumer().accept(Boolean.TRUE);
                } else if (infoType.b() == NewCustomerInfoType.EMAIL) {
                    me.soldavio.rxpm.a<String> emailText = emailInput.textState;
                    ValueHolder4 emailError = emailInput.errorState;
                    if (((CharSequence) emailText.b()).length() == 0) {
                        String title = resourceProvider2.getString(com.gnivts.selfemployed.R.string.new_customer_helper_title);
                        String message = resourceProvider2.getString(com.gnivts.selfemployed.R.string.empty_email_error);
                        pairDialog.show(new Pair<>(title, message));
                        emailError.asConsumer().accept(Boolean.TRUE);
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(emailInput.textState.b()).matches()) {
                        stringDialog.show(resourceProvider2.getString(com.gnivts.selfemployed.R.string.email_error_message));
                        emailError.asConsumer().accept(Boolean.TRUE);
                    } else {
                        valid = true;
                    }
                } else if (infoType.b() == NewCustomerInfoType.PHONE && Intrinsics.areEqual(maskConfig.maskComplete.c(), Boolean.FALSE)) {
                    stringDialog.show(resourceProvider2.getString(com.gnivts.selfemployed.R.string.phone_error_message));
                    maskConfig.errorState.asConsumer().accept(Boolean.TRUE);
                } else {
                    valid = true;
                }
                // True only when no check failed.
                return valid;
            }
            case 8: {
                Intrinsics.checkNotNullParameter((CheckRequest) obj, "it");
                NewCustomerPM newCustomerPM = this.pm;
                me.soldavio.rxpm.a infoType = newCustomerPM.infoTypeState;
                NewCheckInfo newCheckInfo = newCustomerPM.newCheckInfo;
                // Only the field that matches the selected info type is sent; the other is null.
                String phone = infoType.b() == NewCustomerInfoType.PHONE ? newCustomerPM.phoneMask.phoneValue.b() : null;
                String email = infoType.b() == NewCustomerInfoType.EMAIL ? newCustomerPM.emailInput.textState.b() : null;
                CustomerRepository customerRepository = newCustomerPM.customerRepository;
                CheckType checkType = newCheckInfo.checkType;
                PaymentInfoResponse paymentInfo = newCheckInfo.paymentInfo;
                // Each payment detail becomes null when paymentInfo is absent, and the client type
                // is always FROM_INDIVIDUAL with the name taken from the name input.
                Single single = customerRepository.createCheck(checkType, newCheckInfo.acquirerId, newCustomerPM.paymentTypeMode,
                        paymentInfo != null ? paymentInfo.getPaymentType() : null, paymentInfo != null ? paymentInfo.getBankName() : null,
                        paymentInfo != null ? paymentInfo.getBankId() : null, paymentInfo != null ? paymentInfo.getCorrespondentAccount() : null,
                        paymentInfo != null ? paymentInfo.getAccountNumber() : null,
                        ClientType.FROM_INDIVIDUAL, newCustomerPM.fioInput.textState.b(), null, phone, email,
                        newCheckInfo.totalAmount, newCheckInfo.services);
                NewCustomerAction action = new NewCustomerAction(newCustomerPM, 10);
                // The kind-10 instance receives the created CheckResponse.
                return single.d(new IndexedConsumer(0, action)).c(newCustomerPM.onShowHandler);
            }
            case 9: {
                Contact contact = (Contact) obj;
                NewCustomerPM newCustomerPM = this.pm;
                me.soldavio.rxpm.a<String> fioText = newCustomerPM.fioInput.textState;
                String name = contact.name;
                String phone = "";
                // A missing contact name clears the name field instead of leaving it unchanged.
                PresentationModel.A(fioText, name == null ? "" : name);
                me.soldavio.rxpm.a<String> phoneInput = newCustomerPM.phoneMask.phoneInput;
                String contactPhone = contact.phone;
                if (contactPhone != null) {
                    phone = contactPhone;
                }
                // A leading 8 is replaced with the +7 country code.
                if (phone.length() != 0 && phone.charAt(0) == '8') {
                    int index = StringUtils2.indexOf(phone, "8", 0, false, 2);
                    if (index >= 0) {
                        int end = 1 + index;
                        if (end < index) {
                            String message = "End index (" + end + ") is less than start index (" + index + ").";
                            throw new IndexOutOfBoundsException(message);
                        }
                        phone = new StringBuilder().append(phone, 0, index).append((CharSequence) "+7")
                                .append(phone, end, phone.length()).toString();
                    }
                }
                // An empty string is written when the contact has no phone.
                PresentationModel.A(phoneInput, phone);
                return Unit.INSTANCE;
            }
            case 10: {
                CheckResponse checkResponse = (CheckResponse) obj;
                Intrinsics.checkNotNull(checkResponse);
                NewCustomerPM newCustomerPM = this.pm;
                String previousActivityName = newCustomerPM.previousActivityName;
                NavOptions navOptions = new NavOptions(5);
                // Navigates to the check screen with the response and the stored previous activity
                // name.
                newCustomerPM.showMessage(new NavCommand.CheckNavigation(checkResponse, true, previousActivityName, navOptions));
                return Unit.INSTANCE;
            }
            case 11: {
                ConfigResponse configResponse = (ConfigResponse) obj;
                Intrinsics.checkNotNullParameter(configResponse, "metadata");
                String id = configResponse.info.id;
                NewCustomerPM newCustomerPM = this.pm;
                NewCheckInfo newCheckInfo = newCustomerPM.newCheckInfo;
                String paymentType;
                // An acquirer id takes priority: with acquirerId set the type is "ACQUIRER".
                // Otherwise a payment type mode of, say, CARD gives "CARD", and with no mode the
                // check type's name is used.
                if (newCheckInfo.acquirerId != null) {
                    paymentType = "ACQUIRER";
                } else {
                    PaymentType paymentTypeModeResponse = newCustomerPM.paymentTypeMode;
                    if (paymentTypeModeResponse != null) {
                        paymentType = paymentTypeModeResponse.name();
                        if (paymentType == null) {
                            paymentType = newCheckInfo.checkType.name();
                        }
                    } else {
                        paymentType = newCheckInfo.checkType.name();
                    }
                }
                String acquirerId = newCheckInfo.acquirerId;
                String acquirerName = newCheckInfo.acquirerName;
                // The id comes from the config's info block, not from the check.
                return new CheckRequest(id, paymentType, acquirerId, acquirerName);
            }
            case 12: {
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                NewCustomerPM newCustomerPM = this.pm;
                NewCustomerStepAction step3 = new NewCustomerStepAction(newCustomerPM, 3);
                IndexedAction action3 = new IndexedAction(3, step3);
                io.reactivex.functions.Consumer onError = Functions.emptyConsumer();
                io.reactivex.functions.Action onComplete = Functions.EMPTY_ACTION;
                // The stream first runs step 3 as a side effect, then switchMapSingle runs step 4,
                // so a new event cancels a pending step-4 Single.
                SideEffectObservable first = observable.doOnNext(action3);
                NewCustomerStepAction step4 = new NewCustomerStepAction(newCustomerPM, 4);
                MappingAction mapper = new MappingAction(24, step4);
                Observable switched = new ObservableSwitchMapSingle<>(first, mapper);
                NewCustomerStepAction step5 = new NewCustomerStepAction(newCustomerPM, 5);
                Observable second = switched.doOnNext(new IndexedAction(4, step5));
                NewCustomerStepAction step6 = new NewCustomerStepAction(newCustomerPM, 6);
                // Step 6 is attached through l after step 5.
                SideEffectObservable third = second.l(new IndexedAction(5, step6));
                ActionDispatcher3 dispatcher = new ActionDispatcher3(20);
                EventSource errorMapper = new EventSource(2, dispatcher);
                // Stream errors are turned into a returned value built from ActionDispatcher3(20).
                return new OnErrorReturnObservable<>(third, errorMapper);
            }
            case 13: {
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Keeps the first event and drops any others that arrive within the next 300 ms,
                // so a double tap shows the tip once.
                Observable throttled = observable.throttleFirst(300L, unit);
                NewCustomerPM newCustomerPM = this.pm;
                NewCustomerAction action = new NewCustomerAction(newCustomerPM, 1);
                return throttled.doOnNext(new ScheduledAction(26, action));
            }
            default: {
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                NewCustomerPM newCustomerPM = this.pm;
                NewCustomerAction action = new NewCustomerAction(newCustomerPM, 3);
                EventSource mapper = new EventSource(0, action);
                // Each new Uri switches to a fresh contact lookup through kind 3 and cancels an
                // earlier one still running.
                return new ObservableSwitchMapSingle<>(observable, mapper);
            }
        }
    }
}
