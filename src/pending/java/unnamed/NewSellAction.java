/*
 * One Function1 class serves two callbacks of the new-sell screen, chosen by kind. Kind 0 reacts
 * to a yes/no answer by paying the current total through the SoftposService and handling the
 * result on the main thread. Any other kind turns a ConfigResponse into a navigation event.
 */
package unnamed;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.cyrabex.samoz.samozan.new_arch.data.SoftposService;
import com.cyrabex.samoz.samozan.view.main.newSell.NewSellActivity;
import com.cyrabex.samoz.samozan.view.main.newSell.SoftposPaymentHandler;

import io.reactivex.internal.operators.single.SingleObserveOn;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewSellAction implements Function1 {

    /**
     * Selects the branch in invoke; only 0 is special-cased, and every other value runs the
     * default branch.
     */
    public final int kind;
    public final NewSellActivity activity;

    public final SoftposService service;

    public NewSellAction(NewSellActivity newSellActivity, SoftposService softposService, int i) {
        this.kind = i;
        this.activity = newSellActivity;
        this.service = softposService;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                NewSellActivity.IntentFactory intentFactory = NewSellActivity.companion;
                // A false answer does nothing, while a null Boolean throws on unboxing.
                if (bool.booleanValue()) {
                    BigDecimal amount = this.activity.serviceAdapter.getTotalAmount();
                    // The pay call subscribes on RxSchedulers.COMPUTATION and delivers its result
                    // on the Android main thread. Success goes to SoftposPaymentHandler with the
                    // same service and amount; errors go to NewSellCallback.
                    Disposable subscribe = new SingleObserveOn(((PaymentUseCase) ((LazyValue) this.activity.softposServicesUseCase).getValue()).pay((SoftposPaymentApi) ((LazyValue) this.activity.dateUseCase).getValue(), this.service, amount).subscribeOn(RxSchedulers.COMPUTATION), AndroidSchedulers.mainThread()).subscribe(new ConsumerAdapter(12, new SoftposPaymentHandler(this.activity, this.service, amount)), new ConsumerAdapter(13, new NewSellCallback(this.activity, 11)));
                    // Adding the subscription to the activity's disposables ties its disposal to
                    // that container.
                    this.activity.disposables.add(subscribe);
                }
                return Unit.INSTANCE;
            default:
                ConfigResponse configResponse = (ConfigResponse) obj;
                NewSellActivity.IntentFactory intentFactory2 = NewSellActivity.companion;
                Intrinsics.checkNotNullParameter(configResponse, "it");
                // The navigation event carries the config's data value and the service's
                // packageName.
                this.activity.getRouter().navigate(new AnalyticsEvent2(configResponse.data.value, this.service.packageName));
                return Unit.INSTANCE;
        }
    }
}
