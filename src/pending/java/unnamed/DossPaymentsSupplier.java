/*
 * Supplies one of three values from a DossPaymentsPM, chosen by the kind fixed at construction.
 * Kind 0 gives the app-state use case result with false, kind 1 gives the paging snapshots, and
 * any other kind gives a stream that combines the refreshing and items observables through
 * EmptyMessageCombiner.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.payments.DossPaymentsPM;

import com.cyrabex.samoz.samozan.paging.PagingExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class DossPaymentsSupplier implements Function0 {
    public final int kind;

    public final DossPaymentsPM presenter;

    public DossPaymentsSupplier(final DossPaymentsPM presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        // kind selects which of the presenter's values is supplied
        switch (kind) {
            default: {
                // Every kind other than 0 or 1, negatives included, lands here and builds a new
                // combined observable on each invoke.
                Observable8 combineLatest = Observable8.combineLatest(presenter.refreshing.observable(), presenter.items.observable(), new DossPaymentsPM.EmptyMessageCombiner<>(presenter));
                Intrinsics.checkExpressionValueIsNotNull(combineLatest, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
                return combineLatest;
            }

            case 1: {
                return PagingExtensionsKt.snapshots(presenter.paging);
            }

            case 0: {
                return this.presenter.appStateUseCase.execute(false);
            }
        }
    }
}
