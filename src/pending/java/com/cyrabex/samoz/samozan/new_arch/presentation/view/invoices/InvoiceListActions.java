/*
 * Builds one of several reactive flows for InvoiceListPM, chosen by kind. Kinds 0, 1 and 2 take a
 * click Observable, keep one click per 300 ms, and end by passing their items to the model's
 * sendMessage. Kind 0 runs each click through a filter and a chain of model-bound steps (two
 * switchMapMaybe, a flatMap, a flatMapMaybe and a flatMapSingle) and sends the result as resource
 * text. Kind 1 maps clicks straight to a message. Kind 2 checks clicks, shows the email dialog,
 * uploads and sends the outcome. Any other kind expects a Boolean and serves as a flatMap step
 * inside kind 2.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapMaybe;
import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.DispatchingConsumer;
import me.soldavio.rxpm.widget.DialogControl;
import unnamed.CallbackConsumer;
import unnamed.DispatchConsumer;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFilter;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter;
import io.reactivex.internal.functions.Functions;
import unnamed.InvoiceListFunction;
import unnamed.InvoiceListFunction2;
import unnamed.InvoiceListOperation;
import unnamed.InvoiceListStep;
import unnamed.MapFunction;
import io.reactivex.internal.operators.observable.ObservableMap;
import unnamed.MappingFunction;
import io.reactivex.Observable;
import unnamed.ResourceProvider2;
import unnamed.ResultMapper;
import unnamed.ValueMapper;

public final class InvoiceListActions implements Function1 {
    // Selects which of the invoice list actions this function builds
    public final int kind;
    /**
     * Model shared by every branch; each step object and method reference below is bound to it,
     * and kind 2 builds a kind-3 instance from it as one of its steps.
     */
    public final InvoiceListPM pm;

    public InvoiceListActions(InvoiceListPM pm, int kind) {
        this.kind = kind;
        this.pm = pm;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    Observable clicks = (Observable) o;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // throttleFirst lets the first click through and ignores the others for 300
                    // ms, so taps at 0, 100 and 400 ms produce emissions at 0 and 400.
                    io.reactivex.Observable throttled = clicks.throttleFirst(300L, unit);
                    InvoiceListPM model;
                    InvoiceListOperation canCancelStep = new InvoiceListOperation(model = this.pm, 21);
                    InvoiceListFunction2 canCancel = new InvoiceListFunction2(8, canCancelStep);
                    // Clicks that fail the model-bound predicate are dropped here and never reach
                    // the later steps.
                    ObservableFilter cancelable = new ObservableFilter<>(throttled, canCancel);
                    ValueMapper itemMapper = new ValueMapper(7);
                    InvoiceListFunction toItem = new InvoiceListFunction(6, itemMapper);
                    ObservableMap items = new ObservableMap<>(cancelable, toItem);
                    InvoiceListStep selectStep = new InvoiceListStep(model, 19);
                    InvoiceListFunction select = new InvoiceListFunction(7, selectStep);
                    // switchMapMaybe disposes the pending Maybe of an earlier item when a newer
                    // one arrives, so a second click while the first is still waiting replaces it
                    // instead of queuing.
                    Observable selected = new ObservableSwitchMapMaybe<>(items, select);
                    InvoiceListStep expandStep = new InvoiceListStep(model, 20);
                    // Plain flatMap: every value from the previous step is expanded, and all the
                    // resulting inner Observables run concurrently, with their items merged in
                    // arrival order.
                    Observable expanded = selected.flatMap(new InvoiceListFunction(8, expandStep));
                    InvoiceListOperation confirmStep = new InvoiceListOperation(model, 26);
                    InvoiceListFunction2 confirm = new InvoiceListFunction2(9, confirmStep);
                    // Again switchMapMaybe, so only the latest pending step survives; a Maybe that
                    // completes empty stops that item's chain without error.
                    ObservableSwitchMapMaybe confirmed = new ObservableSwitchMapMaybe<>(expanded, confirm);
                    InvoiceListOperation cancelStep = new InvoiceListOperation(model, 22);
                    InvoiceListFunction2 cancel = new InvoiceListFunction2(5, cancelStep);
                    // flatMapMaybe keeps every pending Maybe; an empty one contributes nothing,
                    // while an error from any of them ends the whole stream.
                    Observable cancelled = new ObservableFlatMapMaybe<>(confirmed, cancel);
                    InvoiceListOperation onCancelledStep = new InvoiceListOperation(model, 23);
                    CallbackConsumer onCancelled = new CallbackConsumer(22, onCancelledStep);
                    io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
                    io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
                    // Runs the model callback for each item that came through, before the reload
                    // is requested.
                    Observable afterCancel = cancelled.doOnNext(onCancelled);
                    InvoiceListOperation reloadStep = new InvoiceListOperation(model, 24);
                    InvoiceListFunction2 reload = new InvoiceListFunction2(6, reloadStep);
                    // flatMapSingle expects exactly one value per item; a failing Single
                    // terminates the stream and reaches doOnError below.
                    Observable reloaded = new ObservableFlatMapSingle<>(afterCancel, reload);
                    InvoiceListOperation onReloadedStep = new InvoiceListOperation(model, 25);
                    Observable afterReload = reloaded.doOnNext(new CallbackConsumer(23, onReloadedStep));
                    ResultMapper textIdMapper = new ResultMapper(8);
                    InvoiceListFunction2 toTextId = new InvoiceListFunction2(7, textIdMapper);
                    // Each reload result is mapped to the input that resources.getString consumes
                    // in the next step.
                    ObservableMap textIds = new ObservableMap<>(afterReload, toTextId);
                    // Reference to getString(int, Object...) on model.resources, bound now, so the
                    // resource provider present when the flow is built is the one queried for
                    // every message.
                    InvoiceListPM$cancelInvoiceAction$1$11 getStringReference = new InvoiceListPM$cancelInvoiceAction$1$11(1, model.resources,
                            ResourceProvider2.class, "getString", "getString(I[Ljava/lang/Object;)Ljava/lang/String;", 0);
                    MapFunction toText = new MapFunction(12, getStringReference);
                    ObservableMap texts = new ObservableMap<>(textIds, toText);
                    InvoiceListPM$cancelInvoiceAction$1$13 messageFactory = InvoiceListPM$cancelInvoiceAction$1$13.INSTANCE;
                    MappingFunction toMessage = new MappingFunction(11, messageFactory);
                    Observable messages = new ObservableMap<>(texts, toMessage);
                    InvoiceListPM$cancelInvoiceAction$1$14 sendReference = new InvoiceListPM$cancelInvoiceAction$1$14(1, model,
                            InvoiceListPM.class, "sendMessage",
                            "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                    // doOnError only observes: errorHandler runs, then the error still terminates
                    // the stream, so this subscription processes no further clicks after any
                    // failure.
                    return messages.doOnNext(new DispatchingConsumer(11, sendReference)).doOnError(model.errorHandler);
                }
            case 1:
                {
                    Observable clicks = (Observable) o;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    io.reactivex.Observable throttled = clicks.throttleFirst(300L, unit);
                    // Each throttled click maps through ResultMapper(1) to the value that
                    // sendMessage receives; nothing is filtered, so each kept click produces
                    // exactly one send.
                    ResultMapper screenMapper = new ResultMapper(1);
                    io.reactivex.functions.Function toScreen = screenMapper;
                    Observable screens = new ObservableMap<>(throttled, toScreen);
                    InvoiceListPM$goToCheckScreenAction$1$2 sendReference = new InvoiceListPM$goToCheckScreenAction$1$2(1, this.pm,
                            InvoiceListPM.class, "sendMessage",
                            "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                    return screens.doOnNext(new DispatchingConsumer(9, sendReference));
                }
            case 2:
                {
                    Observable clicks = (Observable) o;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    io.reactivex.Observable throttled = clicks.throttleFirst(300L, unit);
                    InvoiceListPM model;
                    InvoiceListOperation canUploadStep = new InvoiceListOperation(model = this.pm, 13);
                    InvoiceListFunction canUpload = new InvoiceListFunction(2, canUploadStep);
                    // Clicks are dropped unless the model-bound predicate accepts them.
                    ObservableFilter uploadClicks = new ObservableFilter<>(throttled, canUpload);
                    InvoiceListOperation loadedStateStep = new InvoiceListOperation(model, 17);
                    FunctionAdapter toLoadedState = new FunctionAdapter(28, loadedStateStep);
                    // Each accepted click is mapped to a value that must be a Boolean, because the
                    // kind-3 step in the flatMap below casts it to Boolean.
                    Observable loadedStates = new ObservableMap<>(uploadClicks, toLoadedState);
                    InvoiceListActions ensureLoaded = new InvoiceListActions(model, 3);
                    // Reuses this class as a step: the kind-3 instance falls into the default
                    // case, so TRUE passes on as TRUE and any other value takes the error-message
                    // path there.
                    Observable loaded = loadedStates.flatMap(new InvoiceListFunction(3, ensureLoaded));
                    ValueMapper loadedFilterStep = new ValueMapper(6);
                    InvoiceListFunction loadedFilter = new InvoiceListFunction(4, loadedFilterStep);
                    // Items from both default-case paths reach this filter, which picks the ones
                    // that continue to the email step.
                    ObservableFilter ready = new ObservableFilter<>(loaded, loadedFilter);
                    InvoiceListStep emailStep = new InvoiceListStep(model, 18);
                    FunctionAdapter toEmail = new FunctionAdapter(29, emailStep);
                    // One Single per ready item; its value is the argument handed to showForResult
                    // on emailDialogs.
                    ObservableFlatMapSingle emails = new ObservableFlatMapSingle<>(ready, toEmail);
                    InvoiceListPM$uploadToEmailAction$1$6 showForResultReference = new InvoiceListPM$uploadToEmailAction$1$6(1, model.emailDialogs,
                            DialogControl.class, "showForResult", "showForResult(Ljava/lang/Object;)Lio/reactivex/Maybe;", 0);
                    MappingFunction showDialog = new MappingFunction(10, showForResultReference);
                    // flatMapMaybe over showForResult: when the dialog's Maybe completes empty, no
                    // request is made for that click, while a value continues to the request
                    // mapping.
                    ObservableFlatMapMaybe dialogResults = new ObservableFlatMapMaybe<>(emails, showDialog);
                    InvoiceListOperation requestStep = new InvoiceListOperation(model, 14);
                    FunctionAdapter toRequest = new FunctionAdapter(25, requestStep);
                    ObservableMap requests = new ObservableMap<>(dialogResults, toRequest);
                    InvoiceListOperation uploadStep = new InvoiceListOperation(model, 15);
                    FunctionAdapter upload = new FunctionAdapter(26, uploadStep);
                    // A failing upload Single ends the stream and goes to the error step bound
                    // below.
                    ObservableFlatMapSingle uploads = new ObservableFlatMapSingle<>(requests, upload);
                    InvoiceListOperation resultStep = new InvoiceListOperation(model, 16);
                    FunctionAdapter toResult = new FunctionAdapter(27, resultStep);
                    ObservableMap results = new ObservableMap<>(uploads, toResult);
                    InvoiceListPM$uploadToEmailAction$1$11 messageFactory = InvoiceListPM$uploadToEmailAction$1$11.INSTANCE;
                    MapFunction toMessage = new MapFunction(11, messageFactory);
                    Observable messages = new ObservableMap<>(results, toMessage);
                    InvoiceListPM$uploadToEmailAction$1$12 sendReference = new InvoiceListPM$uploadToEmailAction$1$12(1, model,
                            InvoiceListPM.class, "sendMessage",
                            "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                    Observable sent = messages.doOnNext(new DispatchConsumer(25, sendReference));
                    InvoiceListStep errorStep = new InvoiceListStep(model, 17);
                    // The error callback is only a side effect; the error still ends this stream,
                    // so later clicks are ignored afterwards.
                    return sent.doOnError(new CallbackConsumer(21, errorStep));
                }
            default:
                {
                    // Expects a non-null Boolean: a null argument throws NullPointerException at
                    // equals, and any other type fails the cast.
                    Boolean hasLoaded = (Boolean) o;
                    Boolean loadedValue = Boolean.TRUE;
                    Observable result;
                    if (hasLoaded.equals(loadedValue)) {
                        // Loaded case: one TRUE is emitted and no message is sent.
                        result = Observable.just(loadedValue);
                    } else {
                        InvoiceListPM model = this.pm;
                        // The error text is read from resources once per call, when this branch
                        // builds its Observable, not at subscription.
                        io.reactivex.Observable errorText = Observable.just(model.resources.getString(com.gnivts.selfemployed.R.string.upload_incomes_error_text));
                        InvoiceListPM$uploadToEmailAction$1$3$2 messageFactory = InvoiceListPM$uploadToEmailAction$1$3$2.INSTANCE;
                        MapFunction toMessage = new MapFunction(10, messageFactory);
                        Observable messages = new ObservableMap<>(errorText, toMessage);
                        InvoiceListPM$uploadToEmailAction$1$3$3 sendReference = new InvoiceListPM$uploadToEmailAction$1$3$3(1, model,
                                InvoiceListPM.class, "sendMessage",
                                "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
                        Observable sent = messages.doOnNext(new DispatchConsumer(24, sendReference));
                        ResultMapper doneMapper = new ResultMapper(4);
                        io.reactivex.functions.Function toDone = doneMapper;
                        // The single error item is sent as a message first, then mapped by
                        // ResultMapper(4) into the value returned to the caller's flatMap.
                        result = new ObservableMap<>(sent, toDone);
                    }
                    return result;
                }
        }
    }
}
