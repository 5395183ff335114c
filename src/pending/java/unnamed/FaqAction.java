/*
 * Function1 with two modes for the FAQ presentation model. Mode 0 marks search as active whatever
 * list arrives. Any other mode takes an Observable, keeps at most the first item per 300 ms window
 * with throttleFirst, and chains it to pm.launchEvents through PresentationModel.C.
 */
package unnamed;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.faq.FaqPM;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FaqAction implements Function1 {
   public final int mode;
   public final FaqPM pm;

   public FaqAction(FaqPM pm, int mode) {
      this.mode = mode;
      this.pm = pm;
   }

   @Override
   public final Object invoke(Object input) {
      switch (mode) {
         case 0:
            List list = (List) input;
            pm.searchActive = true;
            return Unit.INSTANCE;
         default:
            Observable observable = (Observable) input;
            Intrinsics.checkNotNullParameter(observable, "$this$action");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            return observable.throttleFirst(300L, unit).m(PresentationModel.C(pm.launchEvents));
      }
   }
}
