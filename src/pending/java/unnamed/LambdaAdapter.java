package unnamed;
import io.reactivex.functions.Predicate;
import io.reactivex.SingleSource;

import com.cyrabex.samoz.samozan.data.server.response.PaymentTypeModeResponse;
import com.cyrabex.samoz.samozan.data.server.response.ProfileStatusResponse;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationPM;

import java.util.List;

import kotlin.Pair;

// Adapts a wrapped function to a mapper or predicate; kind selects the target type and result cast.
public final class LambdaAdapter implements io.reactivex.functions.Function, Predicate {
   /**
    * One kind drives both apply and test, so it must match the type of target that the chosen
    * branch casts to.
    */
   public final int kind;
   public final Object target;

   public LambdaAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object apply(Object value) {
      switch(this.kind) {
         case 0:
            Checks.notNullParameter(value, "p0");
            // Each case casts target to the type its kind expects. A mismatched pairing fails with
            // ClassCastException at this cast.
            return (ObserverRegistrar)((SwitchAction)this.target).invoke(value);
         case 1:
            Checks.notNullParameter(value, "p0");
            return (String)((Eq)this.target).invoke(value);
         case 2:
            Checks.notNullParameter(value, "p0");
            return (NavCommand.ReturnHome)((ActionInvoker)this.target).invoke(value);
         case 3:
            Checks.notNullParameter(value, "p0");
            return (AnalyzeFaceMessage)((ActionInvoker)this.target).invoke(value);
         case 4:
            Checks.notNullParameter(value, "p0");
            return (RegistrationMessage)((ActionInvoker)this.target).invoke(value);
         case 6:
            Checks.notNullParameter(value, "p0");
            return (Observable)((AnalyzeFaceLambda)this.target).invoke(value);
         case 7:
            Checks.notNullParameter(value, "p0");
            return (Pair)((SwitchAction)this.target).invoke(value);
         case 8:
            Checks.notNullParameter(value, "p0");
            return (SingleSource)((AnalyzeFaceLambda)this.target).invoke(value);
         case 9:
            Checks.notNullParameter(value, "p0");
            return (SingleSource)((FaceStepLambda)this.target).invoke(value);
         case 10:
            Checks.notNullParameter(value, "p0");
            return (RegistrationMethodWrapper)((FaceStepLambda)this.target).invoke(value);
         case 11:
            Checks.notNullParameter(value, "p0");
            return (ObserverRegistrar)((FaceStepLambda)this.target).invoke(value);
         case 12:
            Checks.notNullParameter(value, "p0");
            return (AprooveRegistrationPM.RegistrationData)((ActionInvoker)this.target).invoke(value);
         case 13:
            Checks.notNullParameter(value, "p0");
            return (PaymentTypeModeResponse)((ActionInvoker)this.target).invoke(value);
         case 14:
            Checks.notNullParameter(value, "p0");
            return (NavCommand.Expanded)((ActionInvoker)this.target).invoke(value);
         case 15:
            Checks.notNullParameter(value, "p0");
            ((ActionInvoker)this.target).invoke(value);
            // The invoke result is discarded. Kind 15 always yields TRUE, whatever the target
            // returns.
            return Boolean.TRUE;
         case 16:
            Checks.notNullParameter(value, "p0");
            return (List)((BannersControlLambda)this.target).invoke(value);
         case 17:
            Checks.notNullParameter(value, "p0");
            return (Boolean)((ActionInvoker)this.target).invoke(value);
         case 18:
            Checks.notNullParameter(value, "p0");
            return (ObserverRegistrar)((BillEditorAction)this.target).invoke(value);
         case 19:
            Checks.notNullParameter(value, "p0");
            return (ObserverRegistrar)((BillEditorAction)this.target).invoke(value);
         case 20:
            Checks.notNullParameter(value, "p0");
            return (Observable)((BillEditorAction)this.target).invoke(value);
         case 21:
            Checks.notNullParameter(value, "p0");
            return (Boolean)((BillEditorAction)this.target).invoke(value);
         case 23: {
            ActionInvoker invoker = (ActionInvoker)this.target;
            BillEditorScreen.Companion companion = BillEditorScreen.companion;
            Checks.notNullParameter(value, "p0");
            return (UnitValue)invoker.invoke(value);
         }
         case 25:
            Checks.notNullParameter(value, "p0");
            return (Observable3)((ObservableMapper)this.target).invoke(value);
         case 26:
            Checks.notNullParameter(value, "p0");
            return (ProfileStatusResponse)((ActionInvoker)this.target).invoke(value);
         // Kinds 5, 22, 24 and any other unlisted kind land here. This branch requires an
         // ObservableMapper target and casts the result to SingleSource.
         default:
            Checks.notNullParameter(value, "p0");
            return (SingleSource)((ObservableMapper)this.target).invoke(value);
      }
   }

   @Override
   public boolean test(Object value) {
      // The cast runs before the switch, so every kind used with test needs an ActionInvoker
      // target. All four branches behave the same.
      ActionInvoker invoker = (ActionInvoker)this.target;
      switch(this.kind) {
         case 5:
            Checks.notNullParameter(value, "p0");
            // A null result from the target throws NullPointerException when unboxed to boolean.
            return (Boolean)invoker.invoke(value);
         case 22: {
            BillEditorScreen.Companion companion = BillEditorScreen.companion;
            Checks.notNullParameter(value, "p0");
            return (Boolean)invoker.invoke(value);
         }
         case 24:
            Checks.notNullParameter(value, "p0");
            return (Boolean)invoker.invoke(value);
         default:
            Checks.notNullParameter(value, "p0");
            return (Boolean)invoker.invoke(value);
      }
   }
}
