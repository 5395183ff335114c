/*
 * A single Function1 whose variant picks one of several reactions of a DossPaymentManagementPM:
 * building a tip command from two resource strings, handling a failure, returning a
 * DeferredAction, showing a payment-in-progress dialog, or starting the payment use case. The
 * default branch subscribes to the use case with a variant-1 instance of this class as its error
 * handler. So a failed execution reaches case 1, which passes stateRelay and PaymentSummary.Empty
 * to PresentationModel.A and then hands the error to onShowHandler.
 */
package unnamed;
import me.soldavio.rxpm.widget.DialogControl;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.doss.management.DossPaymentManagementPM;

import io.reactivex.rxkotlin.SubscribersKt;

import kotlin.Pair;

import me.soldavio.rxpm.PresentationModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DossPaymentActions implements Function1 {
   public final int variant;
   public final DossPaymentManagementPM pm;
   public DossPaymentActions(DossPaymentManagementPM dossPaymentManagementPM, int i) {
      variant = i;
      pm = dossPaymentManagementPM;
   }
   @Override
   public final Object invoke(Object obj) {
      DossPaymentManagementPM dossPaymentManagementPM = pm;
      switch(this.variant) {
         case 0: {
            Intrinsics.checkNotNullParameter((Unit) obj,"it");
            ResourceProvider2 resourceProvider = dossPaymentManagementPM.resourceProvider;
            return new NavCommand.TipShown(resourceProvider.getString(com.gnivts.selfemployed.R.string.doss_payment_management_hint_title),resourceProvider.getString(com.gnivts.selfemployed.R.string.doss_payment_management_hint_description), null);
         }

         case 1: {
            Throwable e = (Throwable) obj;
            Intrinsics.checkNotNullParameter(e,"it");
            PresentationModel.A(dossPaymentManagementPM.stateRelay,PaymentSummary.Empty.INSTANCE);
            dossPaymentManagementPM.onShowHandler.accept(e);
            return Unit.INSTANCE;
         }

         case 2: {
            Intrinsics.checkNotNullParameter((Unit) obj,"it");
            DossPaymentCallbacks callbacks = new DossPaymentCallbacks(1, dossPaymentManagementPM);
            return new DeferredAction<>(callbacks);
         }

         case 3: {
            // Unlike cases 0 and 2, the Unit argument is neither null-checked nor used.
            Unit unit = (Unit) obj;
            DialogControl pairDialog = dossPaymentManagementPM.pairDialog;
            ResourceProvider2 resourceProvider = dossPaymentManagementPM.resourceProvider;
            String s = resourceProvider.getString(com.gnivts.selfemployed.R.string.payment_in_progress_title);
            String s1 = resourceProvider.getString(com.gnivts.selfemployed.R.string.payment_in_progress_message);
            // The dialog receives the title first and the message second, as one Pair.
            pairDialog.show(new Pair<>(s,s1));
            return Unit.INSTANCE;
         }

         default: {
            // The ConnectionState value is ignored, and every invocation creates a new
            // subscription, so each emission runs the payment use case again.
            ConnectionState state = (ConnectionState) obj;
            // The use-case stream is combined with stateObservable through ViewFinder.bind and
            // subscribed with this class's variant 1 for errors and DossPaymentResultActions
            // variant 4 as the second handler.
            SubscribersKt.subscribeBy(ViewFinder.bind(dossPaymentManagementPM.paymentUseCase.execute(),dossPaymentManagementPM.stateObservable), new DossPaymentActions(dossPaymentManagementPM, 1), new DossPaymentResultActions(dossPaymentManagementPM, 4));
            return Unit.INSTANCE;
         }
      }
   }
}
