/*
 * Packs many callbacks of the check screen's presentation model into one Function1, with the
 * branch id passed at construction choosing the behaviour; each case casts the untyped argument to
 * the type its branch expects, so an instance must only ever receive values of its own branch's
 * kind. Some branches decorate action streams, throttling taps to 300 ms and attaching a handler
 * that is often another instance of this class. Others react to one result by writing the
 * presenter's State fields and showing messages, start repository calls, or build analytics
 * events. Branches 3, 4, 5 and 6 are chained from branch 27, which decides how a payment method is
 * chosen.
 */
package unnamed;
import com.cyrabex.samoz.samozan.new_arch.presentation.interactor.check.ICheckInteractor;

import com.cyrabex.samoz.samozan.utils.main.CurrencyHelper;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.functions.Functions;

import com.cyrabex.samoz.samozan.data.server.response.AcquirerInfoResponse;
import com.cyrabex.samoz.samozan.data.server.response.CheckResponse;
import com.cyrabex.samoz.samozan.new_arch.data.ClientType;
import com.cyrabex.samoz.samozan.data.server.response.IncomeResponse;
import com.cyrabex.samoz.samozan.data.server.response.PaymentAggregatorConfigResponse;
import com.cyrabex.samoz.samozan.data.server.response.PaymentInfoResponse;
import com.cyrabex.samoz.samozan.new_arch.data.PaymentType;
import com.cyrabex.samoz.samozan.data.server.response.SellServiceResponse;
import com.cyrabex.samoz.samozan.new_arch.data.ClientInfo;
import com.cyrabex.samoz.samozan.new_arch.data.NewCheckPaymentsInfo;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPmEventHandler;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.PaymentTypeChangeFunction;
import com.gnivts.selfemployed.R;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapMaybe;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleMap;

import java.time.LocalDate;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import me.soldavio.rxpm.State;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback of {@link CheckPM}; the branch id selects which action or handler it runs.
 */
public final class CheckActionFunction implements Function1 {
    /**
     * Shared screen state and services that every branch reads from or writes to.
     */
    public final CheckPM presenter;
    /**
     * Matched against the cases of invoke; any value outside 0 to 28 falls through to the default
     * branch.
     */
    public final int branchId;

    /**
     * Nothing is validated here, so a wrong id shows up only as a ClassCastException when invoke
     * runs.
     */
    public CheckActionFunction(CheckPM checkPM, int branchId) {
        this.branchId = branchId;
        this.presenter = checkPM;
    }

    @Override
    public final Object invoke(Object obj) {
        final int arg = this.branchId;
        final String empty = "";
        // Prepared for every branch, whichever one runs.
        final io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        final io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
        final CheckPM checkPM = this.presenter;
        switch (arg) {
            case 0: {
                Observable actionInput = (Observable) obj;
                Intrinsics.checkNotNullParameter(actionInput, "$this$action");
                // Pushes every action emission into the check state before passing it on
                // downstream.
                return actionInput.doOnNext(PresentationModel.getConsumer(checkPM.check));
            }
            case 1: {
                CheckResponse checkResponse = (CheckResponse) obj;
                // The new check is stored before the message is shown.
                PresentationModel.getConsumer(checkPM.check).accept(checkResponse);
                String message = checkPM.resources.getString(R.string.check_screen_check_became_paid);
                checkPM.showMessage(new NavCommand.TextWithFlag(message, false));
                return Unit.INSTANCE;
            }
            case 2: {
                ConfigResponse configResponse = (ConfigResponse) obj;
                Intrinsics.checkNotNullParameter(configResponse, "metadata");
                // The analytics fields come from initialCheck, not from the current check state,
                // so they reflect the check as the screen first received it.
                return new InvoiceViewedEvent(configResponse.user.id, CheckPM.getPaymentTypeName(checkPM.initialCheck), checkPM.initialCheck.getAcquirerId(), checkPM.initialCheck.getAcquirerName());
            }
            case 3: {
                // Reached from branch 27 through flatMapSingle with the invoice returned by a
                // payment update; its output feeds branch 4.
                final CheckResponse invoice = (CheckResponse) obj;
                Intrinsics.checkNotNullParameter(invoice, "invoice");
                Single invoiceConfigSingle = checkPM.metadataSource.getMetadata();
                ResponsePairFunction zipFunction = new ResponsePairFunction(invoice, 0);
                MappingFunction mapper = new MappingFunction(7, zipFunction);
                // Emits the metadata combined with the invoice, which branch 4 reads as a Pair of
                // check and config.
                return new SingleMap<>(invoiceConfigSingle, mapper);
            }
            case 4: {
                Pair pair = (Pair) obj;
                Object first = pair.first;
                Intrinsics.checkNotNullExpressionValue(first, "component1(...)");
                // The first half of the pair is the updated check and the second is the metadata.
                CheckResponse checkResponse = (CheckResponse) first;
                Object second = pair.second;
                Intrinsics.checkNotNullExpressionValue(second, "component2(...)");
                ConfigResponse configResponse = (ConfigResponse) second;
                String message = checkPM.resources.getString(R.string.change_payment_type_success);
                checkPM.showMessage(new NavCommand.TextWithFlag(message, false));
                State<CheckResponse> checkState = checkPM.check;
                // The check is accepted before the analytics event reads checkState.getValue(), so
                // the event carries the newly assigned acquirer rather than the old one.
                PresentationModel.accept(checkState, checkResponse);
                checkPM.analytics.track(new AcquirerChangedEvent(configResponse.user.id, "ACQUIRER", checkState.getValue().getAcquirerId(), checkState.getValue().getAcquirerName()));
                return Unit.INSTANCE;
            }
            case 5: {
                PaymentType paymentType = (PaymentType) obj;
                Intrinsics.checkNotNullParameter(paymentType, "paymentType");
                Observable observable;
                // Only an acquirer choice calls the server; any other payment type emits a single
                // Unit, so the stream still produces one item per choice.
                if (paymentType instanceof AcquirerPaymentType) {
                    // Only the acquirer id is sent, and all bank and phone fields are null.
                    Single invoiceRepository = checkPM.invoiceRepository.updatePaymentInfo(checkPM.check.getValue().getInvoiceId(), ((AcquirerPaymentType) paymentType).acquirerId, null, null, null, null, null, null);
                    CheckPmFunction errorMapper = new CheckPmFunction(checkPM, 6);
                    observable = invoiceRepository.doOnSuccess(new ConsumerAdapter(10, errorMapper)).toObservable();
                } else {
                    observable = Observable.just(Unit.INSTANCE);
                }

                return observable;
            }
            case 6: {
                PaymentType paymentType = (PaymentType) obj;
                Intrinsics.checkNotNullParameter(paymentType, "it");
                Single invoiceRepository;
                if (paymentType instanceof AcquirerPaymentType) {
                    invoiceRepository = checkPM.invoiceRepository.updatePaymentInfo(checkPM.check.getValue().getInvoiceId(), ((AcquirerPaymentType) paymentType).acquirerId, null, null, null, null, null, null);
                } else {
                    // Types that are neither acquirer nor bank end this branch with an exception,
                    // which reaches the flatMap that called it as a stream error.
                    if (!(paymentType instanceof BankPaymentType)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    PaymentInfoResponse paymentInfo;
                    BankPaymentType bankPaymentType = (BankPaymentType) paymentType;
                    // In phone mode the first payment info that has a phone is used; in any other
                    // mode, the first one that has a BIK.
                    if (bankPaymentType.mode == PaymentType.PHONE) {
                        Iterator it = ((Iterable) checkPM.paymentInfos.getValue()).iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                // With no matching payment info the search throws, which fails the
                                // surrounding flatMap instead of sending an update with nothing in
                                // it.
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            paymentInfo = (PaymentInfoResponse) it.next();
                            if (paymentInfo.getPhone() != null) {
                                break;
                            }
                        }
                    } else {
                        Iterator it = ((Iterable) checkPM.paymentInfos.getValue()).iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            paymentInfo = (PaymentInfoResponse) it.next();
                            if (paymentInfo.getBankBik() != null) {
                                break;
                            }
                        }
                    }
                    // A bank payment sends no acquirer id, and the bank name comes from the
                    // chosen payment info.
                    invoiceRepository = checkPM.invoiceRepository.updatePaymentInfo(checkPM.check.getValue().getInvoiceId(), null, bankPaymentType.mode, paymentInfo.getBankName(), paymentInfo.getBankBik(), paymentInfo.getCurrentAccount(), paymentInfo.getCorrAccount(), paymentInfo.getPhone());
                }

                return invoiceRepository.toObservable();
            }
            case 7: {
                Intrinsics.checkNotNullParameter((CancelInvoiceEvent) obj, "it");
                ICheckInteractor operationRepository = checkPM.operationRepository;
                String inn = checkPM.taxPayer.getValue().getInn();
                // A missing INN or receipt id becomes an empty string, so cancelReceipt never gets
                // null.
                String innOrEmpty = inn == null ? "" : inn;
                String receiptId = checkPM.check.getValue().getReceiptId();
                if (receiptId == null) {
                    receiptId = empty;
                }
                return operationRepository.cancelReceipt(innOrEmpty, receiptId);
            }
            case 8: {
                IncomeResponse incomeResponse = (IncomeResponse) obj;
                // The income is stored before the message, so anything reading it after the
                // message sees the new value.
                PresentationModel.accept(checkPM.income, incomeResponse);
                String message = checkPM.resources.getString(R.string.cancel_invoice_with_receipt_success);
                checkPM.showMessage(new NavCommand.TextWithFlag(message, false));
                return Unit.INSTANCE;
            }
            case 9: {
                ConfigResponse configResponse = (ConfigResponse) obj;
                Intrinsics.checkNotNullParameter(configResponse, "metadata");
                boolean sendMail = checkPM.sendMail;
                // Like branch 2's event, but it also records the presenter's sendMail flag.
                return new SendMailButtonClickedEvent(configResponse.user.id, CheckPM.getPaymentTypeName(checkPM.initialCheck), checkPM.initialCheck.getAcquirerId(), checkPM.initialCheck.getAcquirerName(), sendMail);
            }
            case 10: {
                ConfigResponse configResponse = (ConfigResponse) obj;
                Intrinsics.checkNotNullParameter(configResponse, "metadata");
                return new CheckScreenEvent(configResponse.user.id, CheckPM.getPaymentTypeName(checkPM.initialCheck), checkPM.initialCheck.getAcquirerId(), checkPM.initialCheck.getAcquirerName());
            }
            case 11: {
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Only the first tap in each 300 ms window passes; taps at 0, 100 and 350 ms let
                // through 0 and 350.
                Observable shareInvoiceEvents = observable.throttleFirst(300L, unit);
                // Each tap that passes runs branch 21, which toggles the expanded state.
                CheckActionFunction mapper = new CheckActionFunction(checkPM, 21);
                return shareInvoiceEvents.doOnNext(new ConsumerAdapter(13, mapper));
            }
            case 12: {
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Observable cancelPaymentEvents = observable.throttleFirst(300L, unit);
                CheckPmFunction handler = new CheckPmFunction(checkPM, 17);
                return cancelPaymentEvents.doOnNext(new ActionConsumer(12, handler));
            }
            case 13: {
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                EventFieldGetter paymentTypeGetter = new EventFieldGetter(5);
                MultiplexedAdapter paymentTypeMapper = new MultiplexedAdapter(24, paymentTypeGetter);
                // Events that the predicate rejects are dropped before any Single is created.
                ObservableFilter paymentTypes = new ObservableFilter<>(observable, paymentTypeMapper);
                PaymentTypeChangeFunction paymentTypeChange = new PaymentTypeChangeFunction(checkPM, 0);
                FunctionAdapter zipFunction = new FunctionAdapter(16, paymentTypeChange);
                // flatMapSingle does not cancel earlier inner Singles, so overlapping requests all
                // run and their results may arrive in any order.
                Observable observable2 = new ObservableFlatMapSingle<>(paymentTypes, zipFunction);
                CheckPmFunction handler = new CheckPmFunction(checkPM, 19);
                return observable2.doOnNext(new ActionConsumer(13, handler));
            }
            case 14: {
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Observable closeInvoiceEvents = observable.throttleFirst(300L, unit);
                // Each tap that passes shows the helper tip through branch 18.
                CheckActionFunction mapper = new CheckActionFunction(checkPM, 18);
                return closeInvoiceEvents.doOnNext(new ConsumerAdapter(12, mapper));
            }
            case 15: {
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Observable timed = observable.throttleFirst(300L, unit);
                CheckPmEventHandler zipFunction = new CheckPmEventHandler(checkPM, 2);
                MultiplexedAdapter eventMapper = new MultiplexedAdapter(28, zipFunction);
                // Taps that pass the throttle are turned into Singles by the event handler, and
                // each result is passed to the handler below.
                Observable observable2 = new ObservableFlatMapSingle<>(timed, eventMapper);
                CheckPmFunction handler = new CheckPmFunction(checkPM, 24);
                return observable2.doOnNext(new ActionConsumer(15, handler));
            }
            case 16: {
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit, "it");
                String confirmText = checkPM.resources.getString(R.string.make_paid_dialog_message);
                // Returns the dialog's result, so the caller continues only from what the dialog
                // emits.
                return checkPM.makePaidDialog.show(confirmText);
            }
            case 17: {
                Unit unit = (Unit) obj;
                String id = checkPM.returnTarget;
                // Navigation goes to the activity id held in the presenter's returnTarget.
                checkPM.showMessage(new NavCommand.BackToActivity(id));
                return Unit.INSTANCE;
            }
            case 18: {
                Unit unit = (Unit) obj;
                ResourceProvider2 resourceProvider = checkPM.resources;
                String title = resourceProvider.getString(R.string.check_screen_helper_title);
                String message = resourceProvider.getString(R.string.check_screen_helper_message);
                checkPM.showMessage(new NavCommand.TipShown(title, message, null));
                return Unit.INSTANCE;
            }
            case 19: {
                LocalDate paymentDate = (LocalDate) obj;
                Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
                InvoiceRepository repository = checkPM.invoiceRepository;
                State checkState = checkPM.check;
                // On success the returned check goes straight into the check state's relay, and
                // the progress transformer wraps the whole request.
                return repository.markAsPaid(((CheckResponse) checkState.getValue()).getInvoiceId(), paymentDate).doOnSuccess(checkState.relay).compose(checkPM.progressTransformer);
            }
            case 20: {
                Unit confirmation = (Unit) obj;
                Intrinsics.checkNotNullParameter(confirmation, "it");
                String confirmText = checkPM.resources.getString(R.string.create_income_dialog_message);
                // Returns the dialog's result, as branch 16 does with its own dialog and text.
                return checkPM.createIncomeDialog.show(confirmText);
            }
            case 21: {
                Unit unit = (Unit) obj;
                State<Boolean> isExpandedProperty = checkPM.expanded;
                // Writes the opposite of the current value, so false becomes true and true becomes
                // false.
                PresentationModel.getConsumer(isExpandedProperty).accept(!isExpandedProperty.getValue().booleanValue());
                return Unit.INSTANCE;
            }
            case 22: {
                Unit unit = (Unit) obj;
                IncomeResponse incomeResponse = checkPM.income.getValue();
                // Sends the income currently held in state; it does not reload it.
                checkPM.showMessage(new NavCommand.IncomeLoaded(incomeResponse));
                return Unit.INSTANCE;
            }
            case 23: {
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                CheckPmFunction zipFunction = new CheckPmFunction(checkPM, 11);
                MappingFunction zipFunction2 = new MappingFunction(10, zipFunction);
                // switchMapMaybe disposes the previous Maybe when a new item arrives, so only the
                // latest request can deliver a result.
                ObservableSwitchMapMaybe observableAfterZip = new ObservableSwitchMapMaybe<>(observable, zipFunction2);
                CheckPmFunction fn2 = new CheckPmFunction(checkPM, 12);
                FunctionAdapter fn3 = new FunctionAdapter(11, fn2);
                return new ObservableMap<>(observableAfterZip, fn3);
            }
            case 24: {
                InvoiceViewedEvent ev = (InvoiceViewedEvent) obj;
                Intrinsics.checkNotNullParameter(ev, "it");
                Single invoiceRepository = checkPM.invoiceRepository.cancelInvoice(checkPM.check.getValue().getInvoiceId());
                CheckResultHandler predicate = new CheckResultHandler(checkPM, 0);
                // The result handler runs before the progress transformer finishes, and the
                // progress transformer wraps the whole cancellation.
                return invoiceRepository.doOnSuccess(new ConsumerAdapter(16, predicate)).compose(checkPM.progressTransformer);
            }
            case 25: {
                Pair pair = (Pair) obj;
                // Unlike branch 7, the INN and receipt id come from the pair passed in rather than
                // from the presenter's current state.
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                CheckResponse checkResponse = (CheckResponse) pair.first;
                TaxPayerResponse taxPayerResponse = (TaxPayerResponse) pair.second;
                ICheckInteractor operationRepository = checkPM.operationRepository;
                String inn = taxPayerResponse.getInn();
                String innOrEmpty = inn == null ? "" : inn;
                String receiptId = checkResponse.getReceiptId();
                if (receiptId == null) {
                    receiptId = empty;
                }
                return operationRepository.cancelReceipt(innOrEmpty, receiptId);
            }
            case 26: {
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(unit, "it");
                return checkPM.aggregatorConfigSource.load();
            }
            case 27: {
                PaymentAggregatorConfigResponse config = (PaymentAggregatorConfigResponse) obj;
                Intrinsics.checkNotNullParameter(config, "config");
                State<List<PaymentInfoResponse>> initialPaymentsProperty = checkPM.paymentInfos;
                ValueSource2 navigationSource = checkPM.navigationResults;
                ScreenMessageConsumer screenMessageConsumer = checkPM.progressTransformer;
                State<List<AcquirerInfoResponse>> acquirersProperty = checkPM.acquirers;
                State<CheckResponse> invoiceProperty = checkPM.check;
                Observable result;
                // With no saved payment infos and exactly one acquirer, that acquirer is assigned
                // directly with no chooser.
                if (initialPaymentsProperty.getValue().isEmpty() && acquirersProperty.getValue().size() == 1) {
                    // The limit is exclusive: with a limit of 10000, a total of 15000 gives
                    // compareTo 1 and shows the error, while a total of exactly 10000 gives 0 and
                    // proceeds.
                    if (config.isTotalAmountThresholdEnable() && checkPM.initialCheck.getTotalAmount().compareTo(config.getTotalAmountLimit()) > 0) {
                        ResourceProvider2 resourceProvider = checkPM.resources;
                        String currencySign = CurrencyHelper.INSTANCE.getRoubleSign();
                        String string = resourceProvider.getString(R.string.acquirer_total_amount_error_message, CurrencyHelper.INSTANCE.formatCurrency(config.getTotalAmountLimit(), false));
                        checkPM.errorMessage.show(string);
                        // Emits one Unit so the caller still gets an item after the error is
                        // shown.
                        result = Observable.just(Unit.INSTANCE);
                    } else {
                        Observable invoiceUpdates = checkPM.invoiceRepository.updatePaymentInfo(invoiceProperty.getValue().getInvoiceId(), ListUtils.first(acquirersProperty.getValue()).getId(), null, null, null, null, null, null).toObservable();
                        CheckActionFunction handler = new CheckActionFunction(checkPM, 3);
                        MultiplexedAdapter metadataMapper = new MultiplexedAdapter(17, handler);
                        // The updated invoice goes through branch 3 to pick up metadata, and then
                        // through branch 4, which stores it and reports the change.
                        Observable observable2 = new ObservableFlatMapSingle<>(invoiceUpdates, metadataMapper);
                        CheckActionFunction zipFunction = new CheckActionFunction(checkPM, 4);
                        result = observable2.doOnNext(new ConsumerAdapter(8, zipFunction)).compose(screenMessageConsumer);
                    }
                } else if (initialPaymentsProperty.getValue().isEmpty() && acquirersProperty.getValue().size() > 1) {
                    List<AcquirerInfoResponse> acquirers = acquirersProperty.getValue();
                    BigDecimal totalAmount = invoiceProperty.getValue().getTotalAmount();
                    checkPM.showMessage(new NavCommand.CheckPaymentsReady(new NewCheckPaymentsInfo(acquirers, totalAmount, 21)));
                    Observable pmEvents = navigationSource.observe();
                    CheckActionFunction paymentTypeHandler = new CheckActionFunction(checkPM, 5);
                    result = pmEvents.flatMap(new MultiplexedAdapter(18, paymentTypeHandler));
                } else {
                    List<PaymentInfoResponse> list = initialPaymentsProperty.getValue();
                    List<AcquirerInfoResponse> list2 = acquirersProperty.getValue();
                    List<SellServiceResponse> list4 = invoiceProperty.getValue().getServices();
                    BigDecimal totalAmount = invoiceProperty.getValue().getTotalAmount();
                    final String clientName = invoiceProperty.getValue().getClientName();
                    String clientInn = invoiceProperty.getValue().getClientInn();
                    // A missing client INN is replaced by the empty string before ClientInfo is
                    // built.
                    String clientInnOrEmpty = clientInn != null ? clientInn : empty;
                    ClientType clientType = invoiceProperty.getValue().getClientType();
                    ClientInfo clientInfo = new ClientInfo(clientName, clientInnOrEmpty, clientType);
                    NewCheckPaymentsInfo info = new NewCheckPaymentsInfo(list, list2, list4, totalAmount, clientInfo);
                    checkPM.showMessage(new NavCommand.AggregatorConfigReady(info, config));
                    Observable pmEvents2 = navigationSource.observe();
                    CheckActionFunction paymentTypeHandler = new CheckActionFunction(checkPM, 6);
                    Observable paymentUpdates = pmEvents2.flatMap(new MultiplexedAdapter(19, paymentTypeHandler));
                    CheckPmFunction metadataLoader = new CheckPmFunction(checkPM, 3);
                    FunctionAdapter metadataMapper = new FunctionAdapter(4, metadataLoader);
                    // After each payment update, a Single is built from it and its result is
                    // passed to the handler below, with the progress transformer around the whole
                    // stream.
                    Observable observable1 = new ObservableFlatMapSingle<>(paymentUpdates, metadataMapper);
                    CheckPmFunction fn2 = new CheckPmFunction(checkPM, 2);
                    result = observable1.doOnNext(new ActionConsumer(11, fn2)).compose(screenMessageConsumer);
                }
                return result;
            }
            case 28: {
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "$this$action");
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Observable paymentTypeModeDialogActionEvents = observable.throttleFirst(300L, unit);
                CheckActionFunction mapper = new CheckActionFunction(checkPM, 22);
                // Each tap that passes shows the income currently held in state, through branch
                // 22.
                return paymentTypeModeDialogActionEvents.doOnNext(new ConsumerAdapter(14, mapper));
            }
            default: {
                // Every unmatched branch id lands here and expects a Pair of lists: payment infos
                // first, acquirers second.
                Pair pair = (Pair) obj;
                List pay = (List) pair.first;
                List list5 = (List) pair.second;
                // Payment infos are stored before acquirers, so anything observing both sees the
                // payment infos change first.
                PresentationModel.accept(checkPM.paymentInfos, pay);
                PresentationModel.accept(checkPM.acquirers, list5);
                return Unit.INSTANCE;
            }
        }
    }
}
