/*
 * One Function1 implements eight PhonesPM callbacks, chosen by the variant in $parent. Some
 * branches create further PhoneActions with other variants and wrap them in RxJava operators, so
 * the variants form chains. Variant 5 switch-maps each action to variant 0's bind call, and
 * variant 4 runs variant 6 on each action. Other variants ask for delete confirmation, remove the
 * confirmed phone, reload the list, or navigate with a refresh command.
 */
package unnamed;
import io.reactivex.Maybe;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.Completable;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.phones.PhonesPM;

import io.reactivex.internal.operators.mixed.ObservableSwitchMapCompletable;
import io.reactivex.internal.operators.single.SingleCreate;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhoneActions implements Function1 {
  public final int $parent;
  public final PhonesPM presenter;
  
  public PhoneActions(final PhonesPM presenter, int variant) {
      this.$parent = variant;
      this.presenter = presenter;
   }
  
  @Override
  public final Object invoke(Object value) {
      switch ($parent) {
         case 0: {
         String phone = (String) value;
         Intrinsics.checkNotNullParameter(phone, "it");
         PhonesPM pm = this.presenter;
         // observeOn(pm.scheduler) moves the completion and error signals, and with them the
         // finally action, onto the presenter's scheduler.
         Completable completable = pm.phoneRepository.bind(phone).observeOn(pm.scheduler);
         PresenterActionRunnable onFinally = new PresenterActionRunnable(9, pm);
         io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
         // The two empty consumers do nothing, so only onFinally does work.
         return completable.doOnEvents(emptyConsumer, emptyConsumer, onFinally);
         }

         case 1: {
         String paymentId = (String) value;
         Intrinsics.checkNotNullParameter(paymentId, "paymentId");
         PhonesPM pm = this.presenter;
         // The last-phone message is shown only when there are no other methods and at most one
         // phone. With hasOtherMethods false and one phone, delete_phone_message_last is shown;
         // two phones give delete_phone_message.
         Maybe confirmation = pm.dialog.showConfirmation(pm.resources.getString(
                 !pm.hasOtherMethods && pm.phones.getValue().size() <= 1
                         ? com.gnivts.selfemployed.R.string.delete_phone_message_last
                         : com.gnivts.selfemployed.R.string.delete_phone_message));
         ConfirmResultMapper resultMapper = new ConfirmResultMapper(paymentId, 2);
         MapFunction mapper = new MapFunction(6, resultMapper);
         // The confirmation result is mapped with the paymentId held in ConfirmResultMapper; an
         // empty Maybe stays empty.
         return new io.reactivex.internal.operators.maybe.MaybeMap<>(confirmation, mapper);
         }

         case 2: {
         final Pair dialogResult = (Pair) value;
         Intrinsics.checkNotNullParameter(dialogResult, "dResult");
         PhonesPM pm = this.presenter;
         // The id to remove is taken from the pair's second element, so the mapping in variant 1
         // must put the id there.
         Completable completable = pm.phoneRepository.remove((String) dialogResult.getSecond()).observeOn(pm.scheduler);
         PresenterFinallyAction onFinally = new PresenterFinallyAction(8, pm);
         final io.reactivex.functions.Consumer emptyConsumer = Functions.emptyConsumer();
         return completable.doOnEvents(emptyConsumer, emptyConsumer, onFinally);
         }

         case 3: {
         Intrinsics.checkNotNullParameter((Unit) value, "it");
         PhonesPM pm = this.presenter;
         Single load = pm.phoneRepository.loadPhones();
         DispatchFunction2 function = new DispatchFunction2(28);
         MapFunction mapper = new MapFunction(5, function);
         // The loaded phones are mapped, then passed through flatMap to variant 1 of
         // PhoneResultActions, and the result is wrapped in SingleErrorHandler with
         // MultiCallbackAdapter.
         Single mapped = new io.reactivex.internal.operators.single.SingleMap<>(load, mapper);
         PhoneResultActions resultActions = new PhoneResultActions(pm, 1);
         RxSingleResult result = mapped.flatMap(new Mapper(2, resultActions));
         MultiCallbackAdapter fallback = new MultiCallbackAdapter(12);
         return new SingleErrorHandler<>(result, fallback, null);
         }

         case 4: {
         Observable actions = (Observable) value;
         Intrinsics.checkNotNullParameter(actions, "$this$action");
         PhoneActions handler = new PhoneActions(this.presenter, 6);
         return actions.doOnNext(new IndexedConsumer(23, handler));
         }

         case 5: {
         Observable actions = (Observable) value;
         Intrinsics.checkNotNullParameter(actions, "$this$action");
         PhoneActions handler = new PhoneActions(this.presenter, 0);
         CallbackAdapter adapter = new CallbackAdapter(10, handler);
         // switchMapCompletable disposes any bind still running when a new action arrives, so only
         // the latest phone's bind completes. toObservable emits no items.
         return new ObservableSwitchMapCompletable<>(actions, adapter).toObservable();
         }

         case 6: {
         Unit unit = (Unit) value;
         // Variant 6 ignores the Unit and navigates with a null request; the default branch passes
         // the received item's request.
         NavCommand.PaymentInfoRefreshed command = new NavCommand.PaymentInfoRefreshed(null);
         this.presenter.navigate(command);
         return Unit.INSTANCE;
         }

         default: {
         PhoneItem item = (PhoneItem) value;
         NavCommand.PaymentInfoRefreshed command = new NavCommand.PaymentInfoRefreshed(item.request);
         this.presenter.navigate(command);
         return Unit.INSTANCE;
         }
      }
   }
}
