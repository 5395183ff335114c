/*
 * One Function1 implements the callbacks of SoftposSelectServicePM, chosen by the variant in
 * $parent. Variant 6 builds the service pick flow from three other variants. Each throttled click
 * runs variant 2, which yields a Maybe. Each service it gives passes through variant 3, which may
 * first select it in the repository, and then variant 4 opens it. Variant 5 throttles clicks for
 * SoftposStateActions, and the remaining variants handle cancel, the partner link and a
 * ServiceSelection.
 */
package unnamed;
import io.reactivex.Observable;

import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants;
import com.cyrabex.samoz.samozan.analytics.SoftPosScreenEvent;
import com.cyrabex.samoz.samozan.new_arch.data.SoftposService;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectService.SoftposSelectServicePM;

import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.mixed.CompletableAndThenObservable;
import io.reactivex.internal.operators.observable.ObservableFlatMapMaybe;
import io.reactivex.internal.operators.observable.ObservableThrottleFirstTimed;

import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SoftposServiceActions implements Function1 {
  public final int $parent;
  public final SoftposSelectServicePM presenter;
  
  public SoftposServiceActions(final SoftposSelectServicePM presenter, int variant) {
      this.$parent = variant;
      this.presenter = presenter;
   }
  
  @Override
  public final Object invoke(Object value) {
         switch ($parent) {
            case 0: {
            Unit unit = (Unit) value;
            SoftposSelectServicePM pm = this.presenter;
            PresentationModel.y(pm.closeCommand, unit);
            // closeCommand is handed the Unit before the navigator's onCancel runs.
            pm.navigator.onCancel();
            return Unit.INSTANCE;
            }

            case 1: {
            String link = (String) value;
            PresentationModel.A(this.presenter.partnerLink, link);
            return Unit.INSTANCE;
            }

            case 2: {
            Intrinsics.checkNotNullParameter((Unit) value, "it");
            SoftposCallable callable = new SoftposCallable(4, this.presenter);
            // A new Maybe is built for each click, so the callable is used afresh each time.
            return new CallableMaybe<>(callable);
            }

            case 3: {
            SoftposService service = (SoftposService) value;
            Intrinsics.checkNotNullParameter(service, "it");
            SoftposSelectServicePM pm = this.presenter;
            Observable result;
            // When loading is currently true, a payment-screen event is tracked and the service is
            // emitted only after selectService completes; an error from selectService replaces the
            // emission. Otherwise the service is emitted at once.
            if (pm.loading.getValue().booleanValue()) {
               pm.eventBus.track(new SoftPosScreenEvent(AnalyticsConstants.Screen.PAYMENT));
               io.reactivex.Completable selection = pm.serviceRepository.selectService(service.id);
               io.reactivex.Observable just = Observable.just(service);
               result = new CompletableAndThenObservable<>(selection, just);
            } else {
               result = Observable.just(service);
            }
            return result;
            }

            case 4: {
            SoftposService service = (SoftposService) value;
            SoftposSelectServicePM pm = this.presenter;
            SoftposNavigator navigator = pm.navigator;
            // Throws if the service is null before it reaches the navigator.
            Intrinsics.checkNotNull(service);
            navigator.openService(service);
            ScreenCommand closeCommand = pm.closeCommand;
            Unit unit = Unit.INSTANCE;
            PresentationModel.y(closeCommand, unit);
            return unit;
            }

            case 5: {
            Observable clicks = (Observable) value;
            Intrinsics.checkNotNullParameter(clicks, "$this$action");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Clicks within 300 ms after one that passed are dropped.
            Observable throttled = clicks.throttleFirst(300L, unit);
            SoftposStateActions handler = new SoftposStateActions(this.presenter, 2);
            return throttled.doOnNext(new Mapper(21, handler));
            }

            case 6: {
            Observable clicks = (Observable) value;
            Intrinsics.checkNotNullParameter(clicks, "$this$action");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Observable throttled = clicks.throttleFirst(300L, unit);
            SoftposSelectServicePM pm = this.presenter;
            SoftposServiceActions picker = new SoftposServiceActions(pm, 2);
            ObservableMapper pickerMapper = new ObservableMapper(25, picker);
            // flatMapMaybe drops clicks whose Maybe completes empty, so only picked services go on
            // to selection.
            Observable picked = new ObservableFlatMapMaybe<>(throttled, pickerMapper);
            SoftposServiceActions selector = new SoftposServiceActions(pm, 3);
            // flatMap subscribes to each selection as it arrives, so overlapping picks may finish
            // in a different order.
            Observable selected = picked.flatMap(new ObservableMapper(26, selector));
            SoftposServiceActions opener = new SoftposServiceActions(pm, 4);
            // Opening runs as a side effect, and the stream still emits the service.
            return selected.doOnNext(new ConsumerAdapter(20, opener));
            }

            default: {
            ServiceSelection selection = (ServiceSelection) value;
            SoftposSelectServicePM pm = this.presenter;
            me.soldavio.rxpm.a<String> partnerLink = pm.partnerLink;
            SoftposService service = selection.service;
            String id;
            // A missing service or a null id both become the empty string, so this branch never
            // passes null as the link.
            if (service != null) {
               id = service.id;
            } else {
               id = null;
            }

            if (id == null) {
               id = "";
            }

            PresentationModel.A(partnerLink, id);
            // partnerLink is set before selectionCommand receives the selection.
            PresentationModel.y(pm.selectionCommand, selection);
            return Unit.INSTANCE;
            }
         }
   }
}
