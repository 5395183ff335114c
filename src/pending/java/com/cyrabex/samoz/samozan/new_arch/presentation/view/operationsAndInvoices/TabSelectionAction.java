/*
 * Builds the tab-selection stream for OperationsAndInvoicesPM: each incoming action is mapped by
 * one function bound to the model, filtered by another, and each surviving value is passed as a
 * side effect to a consumer built from pm.selectedTab before being emitted downstream. Nothing
 * runs until the returned Observable is subscribed.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.operationsAndInvoices;

import me.soldavio.rxpm.PresentationModel;

import unnamed.ConsumerAdapter5;
import io.reactivex.internal.operators.observable.ObservableFilter;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LambdaAdapter3;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Observable;
import unnamed.OperationsAndInvoicesFunction;
import io.reactivex.functions.Consumer;

public final class TabSelectionAction implements Function1 {
  public TabSelectionAction(OperationsAndInvoicesPM pm) {
    this.pm = pm;
  }

  @Override
  public final Object invoke(Object source) {
    Observable actions = (Observable) source;
    Intrinsics.checkNotNullParameter(actions, "$this$action");
    OperationsAndInvoicesFunction tabFunction = new OperationsAndInvoicesFunction(pm, 1);
    LambdaAdapter3 tabMapper = new LambdaAdapter3(11, tabFunction);
    // Mapping comes before filtering, so the predicate judges the mapped value rather than the raw
    // action.
    ObservableMap mapped = new ObservableMap<>(actions, tabMapper);
    OperationsAndInvoicesFunction filterFunction = new OperationsAndInvoicesFunction(pm, 2);
    LambdaAdapter3 filterPredicate = new LambdaAdapter3(12, filterFunction);
    Observable filtered = new ObservableFilter<>(mapped, filterPredicate);
    OperationsAndInvoicesPM$tabSelectionAction$1$3 selectTab = new OperationsAndInvoicesPM$tabSelectionAction$1$3(1, PresentationModel.D(pm.selectedTab), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    // doOnNext updates the selected tab first and then emits the same value, so downstream
    // subscribers see it only after the selection.
    return filtered.doOnNext(new ConsumerAdapter5(23, selectTab));
  }

  public final OperationsAndInvoicesPM pm;
}
