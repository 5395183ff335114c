/*
 * Builds one of two click handlers for InvoiceListPM. Kind 0 maps each throttled click through
 * ResultMapper(3); any other kind maps it through an ActionWrapper around a model-bound
 * InvoiceListStep. Both pass each mapped value to the model's sendMessage and return the
 * Observable for the caller to subscribe to.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.invoices;

import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import unnamed.DispatchingConsumer;
import unnamed.ActionWrapper;
import unnamed.DispatchConsumer;
import kotlin.jvm.functions.Function1;
import unnamed.FunctionAdapter;
import io.reactivex.internal.functions.Functions;
import unnamed.InvoiceListStep;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import unnamed.ResultMapper;

public final class RepeatOrHelpActions implements Function1 {
   // 0 builds the repeat invoice action, anything else the help action
   public final int kind;
   public final InvoiceListPM pm;

   public RepeatOrHelpActions(InvoiceListPM pm, int kind) {
      this.kind = kind;
      this.pm = pm;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      // The cast happens before the switch, so every kind requires an Observable argument, and
      // anything else throws ClassCastException.
      Observable clicks = (Observable) o;
      switch (kind) {
         case 0:
            {
               TimeUnit unit = TimeUnit.MILLISECONDS;
               // throttleFirst over 300 ms: taps at 0, 250 and 310 ms give emissions at 0 and 310.
               io.reactivex.Observable throttled = clicks.throttleFirst(300L, unit);
               ResultMapper screenMapper = new ResultMapper(3);
               io.reactivex.functions.Function toScreen = screenMapper;
               Observable screens = new ObservableMap<>(throttled, toScreen);
               InvoiceListPM$repeatInvoiceAction$1$2 sendReference = new InvoiceListPM$repeatInvoiceAction$1$2(1, pm,
                       InvoiceListPM.class, "sendMessage",
                       "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
               return screens.doOnNext(new DispatchingConsumer(10, sendReference));
            }
         default:
            {
               TimeUnit unit = TimeUnit.MILLISECONDS;
               io.reactivex.Observable throttled = clicks.throttleFirst(300L, unit);
               InvoiceListPM model;
               InvoiceListStep helpStep = new InvoiceListStep(model = pm, 8);
               ActionWrapper toHelp = new ActionWrapper(25, helpStep);
               // Mapping and sending both use the same pm, captured as model, so each help value
               // is produced from and sent to one instance.
               Observable helpMessages = new ObservableMap<>(throttled, toHelp);
               InvoiceListPM$helpAction$1$2 sendReference = new InvoiceListPM$helpAction$1$2(1, model, InvoiceListPM.class,
                       "sendMessage", "sendMessage(Lme/soldavio/rxpm/navigation/NavigationMessage;)V", 0);
               return helpMessages.doOnNext(new DispatchConsumer(23, sendReference));
            }
      }
   }
}
