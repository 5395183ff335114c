/*
 * Single Function1 that supplies many small pieces of the acquirer screen's logic, selected by
 * opcode. Opcodes 0, 1, 8, 10, 15 and every unlisted value wrap an incoming Observable with
 * throttling, side effects or switch-mapped work. The other opcodes react to one value: a Unit
 * trigger, a phone list, a dialog result, a config response, a disconnect result or an error.
 * Opcodes 8, 9, 11 and 12 chain: 8 builds a pipeline ending in an opcode 9 instance, which
 * disconnects and reports through 11 and 12. All branches share state through presenter fields
 * such as acquirerInfo, selectedPhonePayment and phonePayments.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFilter;

import com.cyrabex.samoz.samozan.data.server.response.AcquirerInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.AcquirerPaymentInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.AcquirerStatusResponse;
import com.cyrabex.samoz.samozan.data.server.response.BankAccountSbpInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.BankAccountTypeResponse;
import com.cyrabex.samoz.samozan.new_arch.base.ScreenPresentationModel;
import com.cyrabex.samoz.samozan.new_arch.data.PhonePaymentInfo;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.AcquirerPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.acquirer.AcquirerPmMapper;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapMaybe;
import io.reactivex.internal.operators.mixed.ObservableSwitchMapSingle;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class AcquirerActionFunction implements Function1 {

    /**
     * Fixed at construction. Values 0 to 15 have their own branch, and any other value runs the
     * default branch.
     */
    public final int opcode;
    /**
     * Presenter whose fields and helpers every branch reads or writes; it is never replaced.
     */
    public final AcquirerPM presenter;

    public AcquirerActionFunction(AcquirerPM pm, int i) {
        this.opcode = i;
        this.presenter = pm;
    }

    @Override
    public final Object invoke(Object modelObj) {
        Object result;
        switch (this.opcode) {
            case 0: {
                Observable source = (Observable) modelObj;
                Intrinsics.checkNotNullParameter(source, "$this$action");
                AcquirerPM pm = this.presenter;
                AcquirerPmAction action = new AcquirerPmAction(pm, 8);
                IdDispatchConsumer onNext = new IdDispatchConsumer(5, action);
                // No throttling here, unlike opcodes 1 and 15 and the default branch, so every
                // item reaches the side effect.
                result = source.doOnNext(onNext);
                break;
            }

            case 1: {
                Observable source = (Observable) modelObj;
                Intrinsics.checkNotNullParameter(source, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // throttleFirst passes the first item and drops the others for 300 ms after it;
                // taps at 0, 100 and 350 ms let through 0 and 350.
                Observable throttled = source.throttleFirst(300L, unit);
                AcquirerPM pm = this.presenter;
                AcquirerPmAction action = new AcquirerPmAction(pm, 15);
                IdDispatchConsumer onNext = new IdDispatchConsumer(8, action);
                result = throttled.doOnNext(onNext);
                break;
            }

            case 2: {
                Unit unit = (Unit) modelObj;
                AcquirerPM pm = this.presenter;
                ResourceProvider2 provider = pm.resourceProvider;
                String title = provider.getString(com.gnivts.selfemployed.R.string.commission_payment_text);
                String message = provider.getString(com.gnivts.selfemployed.R.string.acquirer_commission_helper_message);
                // Both texts come from the resource provider, and the tip's third argument is left
                // null.
                pm.showMessage(new NavCommand.TipShown(title, message, null));
                result = Unit.INSTANCE;
                break;
            }

            case 3: {
                Unit unit = (Unit) modelObj;
                Intrinsics.checkNotNullParameter(unit, "it");
                AcquirerPM pm = this.presenter;
                // Each Unit trigger maps to whatever interactor.load() returns, for the caller to
                // subscribe to.
                result = pm.interactor.load();
                break;
            }

            case 4: {
                List list = (List) modelObj;
                AcquirerPM pm = this.presenter;
                me.soldavio.rxpm.a<AcquirerInfoResponse> infoState = pm.acquirerInfo;
                me.soldavio.rxpm.a<PhonePaymentInfo> selectedState = pm.selectedPhonePayment;
                // Only BINDED status gets special handling; every other status, including
                // AVAILABLE, takes the default branch.
                AcquirerStatusResponse status = infoState.b().getStatus();
                Object value = null;
                switch (status) {
                    case BINDED: {
                        AcquirerPaymentInfoResponse paymentInfo = infoState.b().getPaymentInfo();
                        if (paymentInfo == null) {
                            // A BINDED status without payment info throws here instead of
                            // continuing.
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        String phone = paymentInfo.getBankAccountSbp().getPhone();
                        Long bankId = paymentInfo.getBankAccountSbp().getBankId();
                        Intrinsics.checkNotNull(list);
                        Iterable items = list;
                        Iterator iterator = items.iterator();
                        Object found = null;
                        // Linear search for the first list entry whose bankId equals the saved
                        // bank id; entries with a null bankId are skipped.
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            Long candidateBankId = ((PhonePaymentInfo) candidate).bankId;
                            long selectedBankId = paymentInfo.getBankAccountSbp().getBankId();
                            if (candidateBankId != null) {
                                if (candidateBankId.longValue() == selectedBankId) {
                                    found = candidate;
                                    break;
                                }
                            }
                        }

                        PhonePaymentInfo info = (PhonePaymentInfo) found;
                        if (info != null) {
                            value = info.bankName;
                        }
                        // With no matching bank the name is empty: saved bank 7 against list banks
                        // 3 and 5 gives an empty name, while a list entry for bank 7 supplies its
                        // bankName. A match whose bankName is null also ends up empty.
                        if (value == null) {
                            value = "";
                        }
                        // The selection is rebuilt from the saved phone and bank id plus the
                        // looked-up name, not taken from the list entry itself.
                        PhonePaymentInfo selected = new PhonePaymentInfo(null, phone, bankId, (String) value, false, 49);
                        PresentationModel.A(selectedState, selected);
                        break;
                    }

                    default: {
                        // Selection is disabled when the list has at most one entry or the status
                        // is not AVAILABLE; two phones under AVAILABLE status leave it enabled.
                        PresentationModel.y(pm.phoneSelectionDisabled, (list.size() == 1 || list.isEmpty() || infoState.b().getStatus() != AcquirerStatusResponse.AVAILABLE) ? true : false);
                        // The full list goes to phonePayments, which opcode 7 reads back.
                        PresentationModel.A(pm.phonePayments, list);
                        Iterable items = list;
                        Iterator iterator = items.iterator();
                        Object favorite = null;
                        // Picks the first entry marked favorite. When none is marked, null is
                        // passed as the selection.
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            boolean isFavorite = ((PhonePaymentInfo) candidate).favorite;
                            if (isFavorite) {
                                favorite = candidate;
                                break;
                            }
                        }

                        PresentationModel.A(selectedState, favorite);
                        break;
                    }
                }
                result = Unit.INSTANCE;
                break;
            }

            case 5: {
                Unit unit = (Unit) modelObj;
                AcquirerPM pm = this.presenter;
                // A missing license URL becomes an empty string, so OpenLink is always built.
                String url = pm.acquirerInfo.b().getLicenseUrl();
                if (url == null) {
                    url = "";
                }
                NavCommand.OpenLink link = new NavCommand.OpenLink(url);
                pm.showMessage(link);
                result = Unit.INSTANCE;
                break;
            }

            case 6: {
                Unit unit = (Unit) modelObj;
                Intrinsics.checkNotNullParameter(unit, "it");
                AcquirerPM pm = this.presenter;
                AcquirerInfoResponse info = pm.acquirerInfo.b();
                AcquirerStatusResponse status = info.getStatus();
                AcquirerStatusResponse available = AcquirerStatusResponse.AVAILABLE;
                // True only for AVAILABLE status; every other status yields false.
                result = Boolean.valueOf(status == available);
                break;
            }

            case 7: {
                Unit unit = (Unit) modelObj;
                AcquirerPM pm = this.presenter;
                me.soldavio.rxpm.a phonesState = pm.phonePayments;
                List phones = (List) phonesState.b();
                int size = phones.size();
                // Zero phones emits noPhonesCommand, exactly one does nothing, and two or more
                // send a copy of the list.
                switch (size) {
                    case 0:
                        pm.noPhonesCommand.emit(Unit.INSTANCE);
                        break;

                    case 1:
                        break;

                    default:
                        List current = (List) phonesState.b();
                        Collection collection = current;
                        PhonePaymentInfo[] infos = (PhonePaymentInfo[]) collection.toArray(new PhonePaymentInfo[0]);
                        // toArray and copyOf produce a fresh array, so the list sent in the
                        // message is a separate instance from the stored one.
                        List copy = CollectionsKt.listOf(Arrays.copyOf(infos, infos.length));
                        pm.showMessage(new NavCommand.PhonePaymentsReady(copy));
                        break;
                }
                result = Unit.INSTANCE;
                break;
            }

            case 8: {
                Observable source = (Observable) modelObj;
                Intrinsics.checkNotNullParameter(source, "$this$action");
                AcquirerPM pm = this.presenter;
                AcquirerPmAction action = new AcquirerPmAction(pm, 16);
                CaseFunction switchFunction = new CaseFunction(24, action);
                // switchMapMaybe drops the pending Maybe from action 16 when a newer item arrives,
                // so only the latest trigger is followed.
                ObservableSwitchMapMaybe switchMapMaybe = new ObservableSwitchMapMaybe(source, switchFunction);
                SwitchLambda switchLambda = new SwitchLambda(7);
                CaseFunction filterFunction = new CaseFunction(25, switchLambda);
                // Surviving items must pass the filter built from SwitchLambda 7, and are then
                // mapped to Singles by the opcode-1 AcquirerPmMapper.
                ObservableFilter filtered = new ObservableFilter(switchMapMaybe, filterFunction);
                AcquirerPmMapper mapper = new AcquirerPmMapper(pm, 1);
                IndexedMapper eventMapper = new IndexedMapper(21, mapper);
                ObservableFlatMapSingle flatMapSingle = new ObservableFlatMapSingle(filtered, eventMapper);
                AcquirerActionFunction disconnect = new AcquirerActionFunction(pm, 9);
                IndexedMapper disconnectMapper = new IndexedMapper(22, disconnect);
                // The final switchMapSingle hands each value to an opcode 9 instance; a newer
                // value disposes a disconnect still in flight.
                result = new ObservableSwitchMapSingle(flatMapSingle, disconnectMapper);
                break;
            }

            case 9: {
                // The event is only null-checked; the disconnect uses the id from acquirerInfo,
                // not the event's fields.
                Intrinsics.checkNotNullParameter((DisconnectPaEvent) modelObj, "it");
                AcquirerPM pm = this.presenter;
                io.reactivex.Single disconnect = pm.interactor.disconnect(pm.acquirerInfo.b().getId());
                AcquirerActionFunction onSuccess = new AcquirerActionFunction(pm, 11);
                IndexedConsumer successConsumer = new IndexedConsumer(12, onSuccess);
                io.reactivex.Single withSuccess = disconnect.doOnSuccess(successConsumer);
                AcquirerActionFunction onError = new AcquirerActionFunction(pm, 12);
                IdDispatchConsumer errorConsumer = new IdDispatchConsumer(9, onError);
                // Success goes to opcode 11 and failure to opcode 12. doOnError only observes, so
                // the error still reaches the subscriber.
                result = withSuccess.doOnError(errorConsumer);
                break;
            }

            case 10: {
                Observable source = (Observable) modelObj;
                Intrinsics.checkNotNullParameter(source, "$this$action");
                AcquirerPM pm = this.presenter;
                AcquirerPmAction filterAction = new AcquirerPmAction(pm, 17);
                CaseFunction filterFunction = new CaseFunction(26, filterAction);
                // Items must pass action 17 before action 18 maps them to Singles, and
                // switchMapSingle disposes the previous Single when a newer item passes.
                ObservableFilter filtered = new ObservableFilter(source, filterFunction);
                AcquirerPmAction switchAction = new AcquirerPmAction(pm, 18);
                CaseFunction switchFunction = new CaseFunction(27, switchAction);
                result = new ObservableSwitchMapSingle(filtered, switchFunction);
                break;
            }

            case 11: {
                DisconnectResult disconnectResult = (DisconnectResult) modelObj;
                String message = disconnectResult.getMessage();
                NavCommand.TextWithFlag text = new NavCommand.TextWithFlag(message, true);
                ScreenPresentationModel pm = this.presenter;
                // The server's text is shown before Dismissed is sent.
                pm.showMessage(text);
                pm.showMessage(NavCommand.Dismissed.INSTANCE);
                result = Unit.INSTANCE;
                break;
            }

            case 12: {
                Throwable error = (Throwable) modelObj;
                AcquirerPM pm = this.presenter;
                EventRelay errorRelay = pm.errorRelay;
                ResourceProvider2 provider = pm.resourceProvider;
                String title = provider.getString(com.gnivts.selfemployed.R.string.acquirer_disconnect_error_dialog_title);
                // The error is paired with the disconnect error title from resources and pushed to
                // errorRelay instead of being rethrown.
                errorRelay.accept(new Pair<>(error, title));
                result = Unit.INSTANCE;
                break;
            }

            case 13: {
                AcquirerPM.DialogResult dialogResult = (AcquirerPM.DialogResult) modelObj;
                AcquirerPM.DialogResult continueResult = AcquirerPM.DialogResult.CONTINUE;
                // Only CONTINUE acts; any other dialog result just returns Unit.
                if (dialogResult == continueResult) {
                    AcquirerPM pm = this.presenter;
                    me.soldavio.rxpm.a<AcquirerInfoResponse> infoState = pm.acquirerInfo;
                    me.soldavio.rxpm.a<PhonePaymentInfo> selectedState = pm.selectedPhonePayment;
                    AcquirerInfoResponse info = infoState.b();
                    BankAccountTypeResponse accountType = BankAccountTypeResponse.SBP;
                    String phone = selectedState.b().phone;
                    // A null phone becomes empty, but a null bankId throws at the next check, so
                    // the selection must carry a bank before CONTINUE.
                    if (phone == null) {
                        phone = "";
                    }
                    Long bankIdValue = selectedState.b().bankId;
                    Intrinsics.checkNotNull(bankIdValue);
                    long bankId = bankIdValue.longValue();
                    BankAccountSbpInfoResponse sbpInfo = new BankAccountSbpInfoResponse(phone, bankId);
                    AcquirerPaymentInfoResponse paymentInfo = new AcquirerPaymentInfoResponse(accountType, sbpInfo);
                    // Builds SBP payment info from the selection, merges it into the current
                    // acquirer info and sends the result as AcquirerInfoReady.
                    AcquirerInfoResponse updated = AcquirerInfoResponse.withPaymentInfo(info, paymentInfo);
                    pm.showMessage(new NavCommand.AcquirerInfoReady(updated));
                }
                result = Unit.INSTANCE;
                break;
            }

            case 14: {
                ConfigResponse metadata = (ConfigResponse) modelObj;
                Intrinsics.checkNotNullParameter(metadata, "metadata");
                String clientId = metadata.payload.clientId;
                AcquirerPM pm = this.presenter;
                me.soldavio.rxpm.a<AcquirerInfoResponse> infoState = pm.acquirerInfo;
                String id = infoState.b().getId();
                String name = infoState.b().getName();
                // The event combines the client id from the config payload with the acquirer's id
                // and name.
                result = new DisconnectPaEvent(clientId, id, name);
                break;
            }

            case 15: {
                Observable source = (Observable) modelObj;
                Intrinsics.checkNotNullParameter(source, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Observable throttled = source.throttleFirst(300L, unit);
                AcquirerPM pm = this.presenter;
                AcquirerPmAction action = new AcquirerPmAction(pm, 3);
                IdDispatchConsumer onNext = new IdDispatchConsumer(3, action);
                // Uses the same 300 ms throttle as opcode 1, but feeds action 3 instead of 15.
                result = throttled.doOnNext(onNext);
                break;
            }

            // Covers opcode 16 and every value outside 0 to 15; it is throttled like opcode 1 but
            // feeds action 9.
            default: {
                Observable source = (Observable) modelObj;
                Intrinsics.checkNotNullParameter(source, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Observable throttled = source.throttleFirst(300L, unit);
                AcquirerPM pm = this.presenter;
                AcquirerPmAction action = new AcquirerPmAction(pm, 9);
                IdDispatchConsumer onNext = new IdDispatchConsumer(6, action);
                result = throttled.doOnNext(onNext);
                break;
            }
        }
        return result;
    }
}
