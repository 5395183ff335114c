/*
 * Handles presenter actions for choosing a default service, all through a single invoke method.
 * Kind 0 sets or resets the default service from the partner link and then re-emits its input.
 * Kind 1 records a settings screen event. Kind 3 throttles an observable stream and updates
 * partnerLink from pairs whose second value is true. Every other kind shows a tip built from two
 * string resources.
 */
package unnamed;
import io.reactivex.Observable;

import com.cyrabex.samoz.samozan.analytics.AnalyticsConstants;
import com.cyrabex.samoz.samozan.analytics.SoftPosScreenEvent;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.softpos.selectDefaultApp.SoftposSelectDefaultServicePM;

import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.mixed.CompletableAndThenObservable;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * One Function1 per presenter action; kind picks the action, and kind 2 is built internally
 * by kind 3.
 */
public final class SelectDefaultServiceActions
  implements Function1
{
  /**
   * Values 0 to 3 each choose a case; any other value falls through to the tip message.
   */
  public final int kind;
  public final SoftposSelectDefaultServicePM presenter;
  
  public SelectDefaultServiceActions(SoftposSelectDefaultServicePM paramSoftposSelectDefaultServicePM, int paramInt)
  {
    this.kind = paramInt;
    this.presenter = paramSoftposSelectDefaultServicePM;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    switch (this.kind)
    {
    case 0: 
      {
        Unit it = (Unit)paramObject;
        Intrinsics.checkNotNullParameter(it, "it");
        SoftposSelectDefaultServicePM pm = this.presenter;
        me.soldavio.rxpm.a<String> partnerLink = pm.partnerLink;
        ServiceRepository serviceRepository = pm.serviceRepository;
        // A blank link resets the default service, otherwise the link is stored
        io.reactivex.Completable create = StringsKt.isBlank(partnerLink.b()) ? serviceRepository.resetDefaultService() : serviceRepository.setDefaultService(partnerLink.b());
        io.reactivex.Observable just = Observable.just(it);
        // The Unit is emitted only after the completable finishes, so a failed save surfaces as an
        // error instead of the Unit.
        return new CompletableAndThenObservable<>(create, just);
      }
    case 1: 
      {
        Unit it = (Unit)paramObject;
        SoftposSelectDefaultServicePM pm = this.presenter;
        AnalyticsTracker analytics = pm.analytics;
        AnalyticsConstants.Screen localScreen = AnalyticsConstants.Screen.SETTINGS;
        analytics.track(new SoftPosScreenEvent(localScreen));
        ResultAction resultLazy = pm.resultLazy;
        Unit unit = Unit.INSTANCE;
        PresentationModel.z(unit, resultLazy);
        return unit;
      }
    case 2: 
      {
        Pair pair = (Pair)paramObject;
        Unit result;
        // The Boolean is unboxed here, so a null second value throws; a false one leaves
        // partnerLink unchanged.
        if (!(Boolean)pair.getSecond())
        {
          result = Unit.INSTANCE;
        }
        else
        {
          PresentationModel.A(this.presenter.partnerLink, pair.getFirst());
          result = Unit.INSTANCE;
        }
        return result;
      }
    case 3: 
      {
        Observable observable = (Observable)paramObject;
        Intrinsics.checkNotNullParameter(observable, "$this$action");
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Only the first item in each 300 ms window passes and later ones in that window are
        // dropped. For example, taps at 0, 100 and 350 ms keep only the taps at 0 and 350.
        Observable throttled = observable.throttleFirst(300L, unit);
        SoftposSelectDefaultServicePM pm = this.presenter;
        // Each item that passes the throttle is handed to a kind 2 instance before it moves
        // downstream.
        SelectDefaultServiceActions actions = new SelectDefaultServiceActions(pm, 2);
        return throttled.doOnNext(new ConsumerAdapter(16, actions));
      }
    default: 
      {
        Unit it = (Unit)paramObject;
        SoftposSelectDefaultServicePM pm = this.presenter;
        ResourceProvider navigator = pm.navigator;
        // Both strings are read through the navigator before the tip message is shown.
        String title = navigator.getString(com.gnivts.selfemployed.R.string.softpos_payments);
        String description = navigator.getString(com.gnivts.selfemployed.R.string.softpos_services_description);
        pm.showMessage(new NavCommand.TipShown(title, description, null));
        return Unit.INSTANCE;
      }
    }
  }
}
