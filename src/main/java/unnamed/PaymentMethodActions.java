/*
 * Turns the presenter's payment events into payment calls through one Function1 whose branch is
 * fixed by the variant held in $parent. Every branch casts the incoming value to its expected
 * type, rejects null, and calls into the same PaymentMethodPM. Variants 0 and 2 pay by bank card,
 * 1 rebuilds the card list, and any other variant pays through getPaySpecUseCase with a received
 * bank id.
 */
package unnamed;
import io.reactivex.Observable;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.paymentMethod.PaymentMethodPM;

import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodActions implements Function1 {
  public final int $parent;
  public final PaymentMethodPM presenter;
  
  /**
   * variant selects the branch in invoke; any value other than 0, 1 or 2 falls to default.
   */
  public PaymentMethodActions(final PaymentMethodPM presenter, int variant) {
      this.$parent = variant;
      this.presenter = presenter;
   }
  
  @Override
  public final Object invoke(Object value) {
      switch ($parent) {
         case 0: {
            final Long id = (Long) value;
            Intrinsics.checkNotNullParameter(id, "it");
            PaymentMethodPM pm = this.presenter;
            // Pays with the card id received here, whereas variant 2 passes null for the card.
            return pm.pay(() -> pm.getAddCardUseCase().payWithBankCard(id, pm.getPurpose()));
         }

         case 1: {
            final List erased = (List) value;
            Intrinsics.checkNotNullParameter(erased, "it");
            PaymentMethodPM pm = this.presenter;
            // The repository combines the presenter's current cards with the list received.
            return pm.getRepository().build(pm.getCards(), erased);
         }

         case 2: {
            Observable clicks = (Observable) value;
            Intrinsics.checkNotNullParameter(clicks, "$this$action");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // throttleFirst lets the first click through and drops the others for 300 ms, so a
            // quick double tap starts a single payment.
            Observable throttled = clicks.throttleFirst(300L, unit);
            PaymentMethodPM pm = this.presenter;
            Function1 callback = click -> pm.pay(() -> pm.getAddCardUseCase().payWithBankCard(null, pm.getPurpose()));
            MappingFunction mapper = new MappingFunction(29, callback);
            // flatMapSingle subscribes to one payment Single for each click that passed the
            // throttle.
            return throttled.flatMapSingle(mapper);
         }

         default: {
            Observable clicks = (Observable) value;
            Intrinsics.checkNotNullParameter(clicks, "$this$action");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Observable throttled = clicks.throttleFirst(300L, unit);
            PaymentMethodPM pm = this.presenter;
            // Each emitted value is cast to String and used as the bank id for payViaELK.
            Function1 callback = bankId -> pm.pay(() -> pm.getPaySpecUseCase().payViaELK((String) bankId, pm.getPurpose()));
            MappingFunction mapper = new MappingFunction(28, callback);
            return throttled.flatMapSingle(mapper);
         }
      }
   }
}
