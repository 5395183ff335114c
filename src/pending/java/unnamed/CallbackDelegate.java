/*
 * Adapts captured function objects and screens to RxJava's Consumer and Function and to the
 * ValuePredicate, TriCombiner and TargetProvider interfaces, so one instance can fill any of these
 * roles. classId and target are set once at construction and never change. accept, apply and test
 * switch on classId, while combine and getTarget use only target. apply and test reject a null
 * input, call the target's invoke, and cast the result. accept instead pushes a Boolean into a
 * presentation model that it reaches through the target screen.
 */
package unnamed;
import io.reactivex.functions.Consumer;

import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPmCommandHandler;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckPmEventHandler;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.check.CheckScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintPM;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.complaint.ComplaintScreen;
import com.cyrabex.samoz.samozan.new_arch.presentation.view.confirmUpdatePhone.ConfirmUpdatePhoneResendTransformer;

import java.util.List;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import me.soldavio.rxpm.ActionKt;

/**
 * Several callbacks grouped in one class; classId selects the behaviour and target holds the
 * captured object.
 */
public final class CallbackDelegate implements Consumer, io.reactivex.functions.Function, ValuePredicate, TriCombiner, TargetProvider {
    /**
     * The same classId can mean different things in accept, apply and test. Target must have the
     * type that the chosen branch casts it to, or a ClassCastException is thrown.
     */
    public final int classId;
    /**
     * This is the object that each method casts and delegates to. The type it needs depends on
     * both the method called and classId, and it is never replaced after construction.
     */
    public final Object target;

    /**
     * Stores the selector and the captured object without checking that they match, so a
     * mismatched pair only fails later, when a callback runs and casts target.
     */
    public CallbackDelegate(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    /**
     * Only id 8 has its own branch here; every other id treats target as a ComplaintScreen.
     */
    @Override
    public final void accept(Object obj) {
        // Both branches cast the input to Boolean, so a value of any other type throws before it
        // reaches a presentation model.
        switch (this.classId) {
            case 8:
                // Id 8 expects a CheckScreen target and sends the flag to the dialogRelay input of
                // its CheckPM instead of to a complaint model.
                CheckScreen checkScreen = (CheckScreen) this.target;
                Boolean bool = (Boolean) obj;
                CheckScreen.Companion companion = CheckScreen.Companion;
                // The not-null check runs after the Boolean cast, so a non-Boolean fails with
                // ClassCastException and a null fails with the Kotlin null-parameter exception.
                Intrinsics.checkNotNullParameter(bool, "it");
                ((CheckPM) checkScreen.getPresentationModel()).dialogRelay.input().accept(bool);
                return;
            default:
                ComplaintScreen complaintScreen = (ComplaintScreen) this.target;
                Boolean bool2 = (Boolean) obj;
                ComplaintScreen.Companion companion2 = ComplaintScreen.Companion;
                Intrinsics.checkNotNullParameter(bool2, "it");
                // Pushes the flag into the complaint model's answersVisible.
                ActionKt.passTo(bool2, ((ComplaintPM) complaintScreen.getPresentationModel()).answersVisible);
                return;
        }
    }

    /**
     * Each branch casts target to that id's function object and casts its result. Ids 2, 8, 13,
     * 15, 19 and 21 have no branch here and fall through to the default.
     */
    @Override
    public final Object apply(Object obj) {
        // Every case takes the same steps: cast target, reject a null argument, call invoke, then
        // cast the result to that case's type. A result of another type throws ClassCastException.
        switch (this.classId) {
            // Cases 0, 3 and 4 are identical and each returns an ObserverRegistrar from a
            // CheckActionFunction. Case 5 uses the same target type but expects a SingleResult.
            case 0:
                CheckActionFunction checkActionFunction = (CheckActionFunction) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObserverRegistrar) checkActionFunction.invoke(obj);
            case 1:
                CheckPmEventHandler checkPmEventHandler = (CheckPmEventHandler) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObserverRegistrar) checkPmEventHandler.invoke(obj);
            case 3:
                CheckActionFunction checkActionFunction2 = (CheckActionFunction) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObserverRegistrar) checkActionFunction2.invoke(obj);
            case 4:
                CheckActionFunction checkActionFunction3 = (CheckActionFunction) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObserverRegistrar) checkActionFunction3.invoke(obj);
            case 5:
                CheckActionFunction checkActionFunction4 = (CheckActionFunction) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (SingleResult) checkActionFunction4.invoke(obj);
            case 6:
                CheckPmCommandHandler checkPmCommandHandler = (CheckPmCommandHandler) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObserverRegistrar) checkPmCommandHandler.invoke(obj);
            case 7:
                ItemSelector itemSelector = (ItemSelector) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ItemResult) itemSelector.invoke(obj);
            // Cases 9 and 10 are identical and expect a List. The other ModuleDefinitionLambda
            // cases expect a Boolean (14 and 25), a ComplaintData (18), or a String (default).
            case 9:
                ModuleDefinitionLambda moduleDefinitionLambda = (ModuleDefinitionLambda) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) moduleDefinitionLambda.invoke(obj);
            case 10:
                ModuleDefinitionLambda moduleDefinitionLambda2 = (ModuleDefinitionLambda) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (List) moduleDefinitionLambda2.invoke(obj);
            case 11:
                ModelMapper modelMapper = (ModelMapper) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ReceiptItem) modelMapper.invoke(obj);
            case 12:
                ChooseImageLambda chooseImageLambda = (ChooseImageLambda) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObserverRegistrar) chooseImageLambda.invoke(obj);
            case 14:
                ModuleDefinitionLambda moduleDefinitionLambda3 = (ModuleDefinitionLambda) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) moduleDefinitionLambda3.invoke(obj);
            case 16:
                ActionLambda actionLambda = (ActionLambda) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObserverRegistrar) actionLambda.invoke(obj);
            case 17:
                ComplaintActions complaintActions = (ComplaintActions) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObserverRegistrar) complaintActions.invoke(obj);
            case 18:
                ModuleDefinitionLambda moduleDefinitionLambda4 = (ModuleDefinitionLambda) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ComplaintData) moduleDefinitionLambda4.invoke(obj);
            case 20:
                ModuleDispatcher moduleDispatcher = (ModuleDispatcher) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Within ModuleDispatcher only case 9 returns a TimedNavigation, so the target
                // dispatcher must have been built with classId 9 or this cast throws.
                return (NavCommand.TimedNavigation) moduleDispatcher.invoke(obj);
            // Cases 22 and 23 expect a String from a ScreenLambda, cases 24 and 27 expect an
            // ObserverRegistrar, and case 28 expects a Boolean.
            case 22:
                ScreenLambda screenLambda = (ScreenLambda) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) screenLambda.invoke(obj);
            case 23:
                ScreenLambda screenLambda2 = (ScreenLambda) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) screenLambda2.invoke(obj);
            case 24:
                ScreenLambda screenLambda3 = (ScreenLambda) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObserverRegistrar) screenLambda3.invoke(obj);
            case 25:
                ModuleDefinitionLambda moduleDefinitionLambda5 = (ModuleDefinitionLambda) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) moduleDefinitionLambda5.invoke(obj);
            case 26:
                ConfirmUpdatePhoneResendTransformer confirmUpdatePhoneResendTransformer = (ConfirmUpdatePhoneResendTransformer) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObserverRegistrar) confirmUpdatePhoneResendTransformer.invoke(obj);
            case 27:
                ScreenLambda screenLambda4 = (ScreenLambda) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (ObserverRegistrar) screenLambda4.invoke(obj);
            case 28:
                ScreenLambda screenLambda5 = (ScreenLambda) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Boolean) screenLambda5.invoke(obj);
            // Negative ids and ids above 28 also land here, so they need a ModuleDefinitionLambda
            // that returns a String.
            default:
                ModuleDefinitionLambda moduleDefinitionLambda6 = (ModuleDefinitionLambda) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) moduleDefinitionLambda6.invoke(obj);
        }
    }

    /**
     * Returns the captured object whatever the classId is; context is not read.
     */
    @Override
    public final Object getTarget(ProviderContext context) {
        // The object comes back uncast, so the caller gets exactly what was passed to the
        // constructor, including null.
        return this.target;
    }

    /**
     * Ignores classId. Target must be a TriFunction whose result is a Triple, and any null
     * argument fails before the call.
     */
    @Override
    public final Triple combine(Object obj, Object obj2, Object obj3) {
        // The target cast happens before the argument checks, so a wrong target type is reported
        // even when an argument is null.
        TriFunction triFunction = (TriFunction) this.target;
        Intrinsics.checkNotNullParameter(obj, "p0");
        Intrinsics.checkNotNullParameter(obj2, "p1");
        Intrinsics.checkNotNullParameter(obj3, "p2");
        return (Triple) triFunction.apply(obj, obj2, obj3);
    }

    /**
     * Only id 2 uses a ModuleDefinitionLambda; every other id expects an ActionLambda.
     */
    @Override
    public final boolean test(Object obj) {
        // Holds the raw lambda result so that both branches share the single Boolean conversion
        // below.
        Object obj2;
        switch (this.classId) {
            case 2:
                // An id-2 delegate needs a ModuleDefinitionLambda in both test and apply, because
                // apply's default branch casts to the same type. Only the expected result differs:
                // a Boolean here and a String there.
                ModuleDefinitionLambda moduleDefinitionLambda = (ModuleDefinitionLambda) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                obj2 = moduleDefinitionLambda.invoke(obj);
                break;
            default:
                // Negative ids and ids above 28 also reach this branch, so their target must be an
                // ActionLambda whose invoke returns a Boolean.
                ActionLambda actionLambda = (ActionLambda) this.target;
                Intrinsics.checkNotNullParameter(obj, "p0");
                obj2 = actionLambda.invoke(obj);
                break;
        }
        // A null or non-Boolean result from the lambda throws here during the cast or the
        // unboxing.
        return ((Boolean) obj2).booleanValue();
    }
}
