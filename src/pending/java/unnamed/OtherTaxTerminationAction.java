/*
 * Implements one function type for a termination screen model, and `kind` selects the step. The
 * default kind turns an observable of clicks into a chain. The chain throttles clicks and keeps
 * only those made while the screen state is Enabled, emits Unit to the submit command, then sends
 * the termination request. Each result is handled by the result action.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFilter;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.SubmitTerminationOtherTaxRegimePM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.otherTaxModeTermination.TerminationRequestFunction;

import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OtherTaxTerminationAction implements Function1 {
  public final int kind;
  public final SubmitTerminationOtherTaxRegimePM pm;

  public OtherTaxTerminationAction(SubmitTerminationOtherTaxRegimePM pm, int kind) {
    this.kind = kind;
    this.pm = pm;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0: {
        // Report the error and continue with a unit value
        Throwable error = (Throwable) obj;
        this.pm.errorConsumer.accept(error);
        // After reporting, it returns a Maybe of Unit, so the stream goes on instead of ending
        // with the error.
        return Maybes.just(Unit.INSTANCE);
      }
      case 1:
        // Used as the click filter: a click passes only when the current state is Enabled.
        return this.pm.screenState.getValue() instanceof SubmitState.Enabled;
      case 2: {
        PmCommand<Unit, Unit> command = this.pm.submitCommand;
        Unit unit = Unit.INSTANCE;
        command.emit(unit);
        return unit;
      }
      default: {
        // Throttled clicks -> state filter -> command -> termination request -> result handling
        Observable source = (Observable) obj;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Only the first click in each 300 ms window passes; clicks at 0, 100 and 350 ms let
        // through the ones at 0 and 350.
        Observable throttled = source.throttleFirst(300L, unit);
        SubmitTerminationOtherTaxRegimePM pm;
        OtherTaxTerminationAction canSubmit = new OtherTaxTerminationAction(pm = this.pm, 1);
        PredicateAdapter predicate = new PredicateAdapter(11, canSubmit);
        Observable filtered = new ObservableFilter<>(throttled, predicate);
        OtherTaxTerminationAction sendCommand = new OtherTaxTerminationAction(pm, 2);
        RxSource mapped = filtered.map(new MappingFunction(23, sendCommand));
        TerminationRequestFunction request = new TerminationRequestFunction(pm, 0);
        MaybeFunctionAdapter requestAdapter = new MaybeFunctionAdapter(1, request);
        // Each mapped click starts one request Maybe, and the requests are merged into one stream
        // of results.
        Observable requests = new ObservableFlatMapMaybe<>(mapped, requestAdapter);
        TerminationResultAction resultAction = new TerminationResultAction(pm, 3);
        return requests.doOnNext(new CallbackAdapter(23, resultAction));
      }
    }
  }
}
