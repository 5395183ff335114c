/*
 * Acts as a no-argument function whose result is fixed by the id given at construction. Both
 * branches read fields of the same presentation model. A new value is produced on each invoke, so
 * each call to the stream branch builds a fresh combined observable.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom.DossInputPaymentAmountPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.custom.DossInputPaymentAmountPM.PayEnabledCombiner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PaymentAmountSupplier implements Function0 {
    /**
     * Set once in the constructor, so every invoke on one instance takes the same branch.
     */
    public final int classId;
    public final DossInputPaymentAmountPM presentationModel;

    public PaymentAmountSupplier(DossInputPaymentAmountPM presentationModel, int i) {
        this.classId = i;
        this.presentationModel = presentationModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 queries appStateUseCase with false. Every other id builds the pay-enabled stream.
        switch (this.classId) {
            case 0:
                return this.presentationModel.appStateUseCase.a(false);
            default:
                DossInputPaymentAmountPM dossInputPaymentAmountPM = this.presentationModel;
                // Combines the amount input with the loading flag through PayEnabledCombiner.
                io.reactivex.Observable f = io.reactivex.Observable.combineLatest(dossInputPaymentAmountPM.amountInput.i.a(), dossInputPaymentAmountPM.isLoading.a(), new PayEnabledCombiner());
                // Throws if combineLatest returned null; the string is only the message for that
                // failure.
                Intrinsics.checkExpressionValueIsNotNull(f, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
                return f;
        }
    }
}
