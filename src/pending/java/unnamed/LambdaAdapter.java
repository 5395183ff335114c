/*
 * Plugs small function objects into RxJava operators. apply handles kinds 0 to 4, 6 to 21, 23, 25,
 * 26 and any other number, treating the last group as a SingleSource mapper. test handles kinds 5,
 * 22, 24 and any other number. A kind that does not match the target's class fails with
 * ClassCastException on first use, and every branch rejects a null value before invoking.
 */
package unnamed;
import io.reactivex.functions.Predicate;
import io.reactivex.SingleSource;

import com.cyrabex.samoz.samozan.new_arch.data.PaymentType;
import com.cyrabex.samoz.samozan.utils.registration.TokenHelper;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.billEditor.BillEditorScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.registration.intro.AprooveRegistrationPM;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// Adapts a wrapped function to a mapper or predicate; kind selects the target type and result cast.
public final class LambdaAdapter implements io.reactivex.functions.Function, Predicate {
   /**
    * Read by both apply and test, so one number can mean different casts in the two methods. For
    * example, kind 5 is a predicate in test but falls to the SingleSource default in apply.
    */
   public final int kind;
   /**
    * The wrapped callable, whose required class depends on kind: for example, kind 7 needs a
    * SwitchAction and kind 15 an ActionInvoker.
    */
   public final Object target;

   public LambdaAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object apply(Object value) {
      switch(this.kind) {
         case 0:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (ObserverRegistrar)((SwitchAction)this.target).invoke(value);
         case 1:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (String)((Eq)this.target).invoke(value);
         case 2:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (NavCommand.ReturnHome)((ActionInvoker)this.target).invoke(value);
         case 3:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (AnalyzeFaceMessage)((ActionInvoker)this.target).invoke(value);
         case 4:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (RegistrationMessage)((ActionInvoker)this.target).invoke(value);
         case 6:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Observable)((AnalyzeFaceLambda)this.target).invoke(value);
         case 7:
            Intrinsics.checkNotNullParameter(value, "p0");
            // Used by AnalyzeFaceAction step 2 to map the value of the loaded descriptor Single
            // into a Pair.
            return (Pair)((SwitchAction)this.target).invoke(value);
         case 8:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (SingleSource)((AnalyzeFaceLambda)this.target).invoke(value);
         case 9:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (SingleSource)((FaceStepLambda)this.target).invoke(value);
         case 10:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (RegistrationMethodWrapper)((FaceStepLambda)this.target).invoke(value);
         case 11:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (ObserverRegistrar)((FaceStepLambda)this.target).invoke(value);
         case 12:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (AprooveRegistrationPM.RegistrationData)((ActionInvoker)this.target).invoke(value);
         case 13:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (PaymentType)((ActionInvoker)this.target).invoke(value);
         case 14:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (NavCommand.Expanded)((ActionInvoker)this.target).invoke(value);
         case 15:
            Intrinsics.checkNotNullParameter(value, "p0");
            ((ActionInvoker)this.target).invoke(value);
            // The invoker's result is discarded, so this mapper yields TRUE whenever the invoker
            // returns without throwing.
            return Boolean.TRUE;
         case 16:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (List)((BannersControlLambda)this.target).invoke(value);
         case 17:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Boolean)((ActionInvoker)this.target).invoke(value);
         case 18:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (ObserverRegistrar)((BillEditorAction)this.target).invoke(value);
         case 19:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (ObserverRegistrar)((BillEditorAction)this.target).invoke(value);
         case 20:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Observable)((BillEditorAction)this.target).invoke(value);
         case 21:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Boolean)((BillEditorAction)this.target).invoke(value);
         case 23: {
            // The target is cast before the null check, so a wrong target class fails even when
            // the value is null.
            ActionInvoker invoker = (ActionInvoker)this.target;
            BillEditorScreen.Companion companion = BillEditorScreen.companion;
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Unit)invoker.invoke(value);
         }
         case 25:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Observable3)((ObservableMapper)this.target).invoke(value);
         case 26:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (TokenHelper.UserStatus)((ActionInvoker)this.target).invoke(value);
         default:
            Intrinsics.checkNotNullParameter(value, "p0");
            // Any kind not listed above lands here, including 5, 22 and 24 that test uses, and
            // needs an ObservableMapper target that returns a SingleSource.
            return (SingleSource)((ObservableMapper)this.target).invoke(value);
      }
   }

   @Override
   public boolean test(Object value) {
      // The target is cast before the switch, so every predicate kind needs an ActionInvoker, and
      // a null result throws when unboxed.
      ActionInvoker invoker = (ActionInvoker)this.target;
      switch(this.kind) {
         case 5:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Boolean)invoker.invoke(value);
         // Kind 22 invokes exactly as the other kinds do but reads the BillEditorScreen companion
         // first.
         case 22: {
            BillEditorScreen.Companion companion = BillEditorScreen.companion;
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Boolean)invoker.invoke(value);
         }
         case 24:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Boolean)invoker.invoke(value);
         default:
            Intrinsics.checkNotNullParameter(value, "p0");
            return (Boolean)invoker.invoke(value);
      }
   }
}
