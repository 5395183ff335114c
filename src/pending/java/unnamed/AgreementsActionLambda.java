/*
 * Turns an action's Observable into a throttled stream that dispatches a presenter command for
 * each item it lets through. The branch chosen at construction picks the consumer and the
 * AgreementsCommand index, and all three branches share the same presenter.
 */
package unnamed;
import io.reactivex.Observable;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.agreements.AgreementsPM;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AgreementsActionLambda implements Function1 {
    public final /* synthetic */ int branch;
    public final /* synthetic */ AgreementsPM presenter;

    public /* synthetic */ AgreementsActionLambda(AgreementsPM agreementsPM, int i) {
        this.branch = i;
        this.presenter = agreementsPM;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        int i = this.branch;
        Observable observable2 = (Observable) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(observable2, "$this$action");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // throttleFirst passes one item and then drops the rest for 300 ms, so items at 0,
                // 100 and 350 ms yield only those at 0 and 350, and a burst of taps dispatches
                // once.
                return observable2.throttleFirst(300L, timeUnit).doOnNext(new IdDispatchConsumer(15, new AgreementsCommand(this.presenter, 0)));
            case 1:
                Intrinsics.checkNotNullParameter(observable2, "$this$action");
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                return observable2.throttleFirst(300L, timeUnit2).doOnNext(new IdDispatchConsumer(16, new AgreementsCommand(this.presenter, 1)));
            // Any branch other than 0 or 1, including negative values, ends up here.
            default:
                Intrinsics.checkNotNullParameter(observable2, "$this$action");
                TimeUnit timeUnit3 = TimeUnit.MILLISECONDS;
                return observable2.throttleFirst(300L, timeUnit3).doOnNext(new DispatchConsumer(19, new AgreementsCommand(this.presenter, 4)));
        }
    }
}
