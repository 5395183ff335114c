/*
 * Wraps one target object behind RxJava's Predicate and Function interfaces, with an int kind that
 * picks how the target is cast and how its invoke result is cast. Both fields are final and set
 * only in the constructor, so an instance always takes the same branch. Every branch except
 * apply's kind 22 passes the argument to Kotlin's Intrinsics.checkNotNullParameter first, so a
 * null argument throws before the target is reached.
 */
package unnamed;
import io.reactivex.functions.Predicate;

import androidx.camera.view.PreviewView;

import com.cyrabex.samoz.samozan.widget.pinview.PinCodeRoundView;
import com.cyrabex.samoz.samozan.widget.pinview.PinKeyboardView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * One adapter serves several callback interfaces. The kind picks the branch, and the target must
 * be of the type that branch casts to, or the call throws ClassCastException.
 */
public final class CallbackAdapter implements Predicate, io.reactivex.functions.Function, AdapterCallback {
    /**
     * test and apply read this value with separate numberings: kind 0 casts the target to
     * PaymentScreenAction in test, but apply does not list 0, so there it falls to the
     * MappingFunction default.
     */
    public final int kind;
    /**
     * Held as Object and cast on each call, so a target of the wrong type shows up only when test
     * or apply runs, not at construction.
     */
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object p0) {
        // Kind 0 expects a PaymentScreenAction target. Every other kind is cast to
        // DispatchFunction, and in all branches the result must be a Boolean.
        switch (this.kind) {
            case 0:
                // The check runs before the cast, so a null p0 throws without the target being
                // cast or invoked.
                Intrinsics.checkNotNullParameter(p0, "p0");
                // The Boolean is unboxed on return, so a null result from the target throws
                // NullPointerException.
                return (Boolean) ((PaymentScreenAction) this.target).invoke(p0);
            case 12:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((DispatchFunction) this.target).invoke(p0);
            case 15:
                int defaultValue = PinCodeRoundView.defaultValue;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((DispatchFunction) this.target).invoke(p0);
            default:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Boolean) ((DispatchFunction) this.target).invoke(p0);
        }
    }

    /**
     * Kinds 1 and 2 both cast the target to PaymentScreenAction yet expect a Pair and a
     * NavCommand.TipShown respectively, so the kind must match what that particular target
     * returns, not only its type.
     */
    @Override
    public final Object apply(Object p0) {
        // Each kind fixes both the target type and the result type. A result of another type
        // throws ClassCastException at the cast.
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Pair) ((PaymentScreenAction) this.target).invoke(p0);
            case 2:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (NavCommand.TipShown) ((PaymentScreenAction) this.target).invoke(p0);
            case 4:
                Intrinsics.checkNotNullParameter(p0, "p0");
                // Kind 4 is the only branch that casts the target to PaymentScreenAction2.
                return (Bounds) ((PaymentScreenAction2) this.target).invoke(p0);
            case 5:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (DispatchResult) ((DispatchFunction) this.target).invoke(p0);
            case 6:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Unit) ((DispatchFunction) this.target).invoke(p0);
            case 7:
                Intrinsics.checkNotNullParameter(p0, "p0");
                // Kinds 7 and 9 run identical code, a ResultFactory target returning
                // AnalyticsEvent; kind 8 expects the same result type from a SoftposPaymentAction
                // target.
                return (AnalyticsEvent) ((ResultFactory) this.target).invoke(p0);
            case 8:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (AnalyticsEvent) ((SoftposPaymentAction) this.target).invoke(p0);
            case 9:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (AnalyticsEvent) ((ResultFactory) this.target).invoke(p0);
            case 10:
                Intrinsics.checkNotNullParameter(p0, "p0");
                // Kinds 10 and 13 run the same code, a PhoneActions target returning ActionResult;
                // kinds 11 and 14 use the same target type with EventStream and ObserverRegistrar
                // results.
                return (ActionResult) ((PhoneActions) this.target).invoke(p0);
            case 11:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (EventStream) ((PhoneActions) this.target).invoke(p0);
            case 13:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ActionResult) ((PhoneActions) this.target).invoke(p0);
            case 14:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ObserverRegistrar) ((PhoneActions) this.target).invoke(p0);
            case 16:
                int defaultIndex = PinKeyboardView.defaultIndex;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (KeyLabel.Text) ((ReceiptModuleFunction) this.target).invoke(p0);
            case 17:
                int defaultIndex2 = PinKeyboardView.defaultIndex;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (KeyLabel.Text) ((DispatchFunction) this.target).invoke(p0);
            case 18:
                int defaultIndex3 = PinKeyboardView.defaultIndex;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (KeyLabel.Text) ((DispatchFunction) this.target).invoke(p0);
            case 19:
                int defaultIndex4 = PinKeyboardView.defaultIndex;
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (KeyLabel.Text) ((DispatchFunction) this.target).invoke(p0);
            case 21:
                Intrinsics.checkNotNullParameter(p0, "p0");
                // Kind 21 is the only apply branch with an Emitter target; its result must be an
                // ObserverRegistrar, the same type kinds 14 and 27 return.
                return (ObserverRegistrar) ((Emitter) this.target).invoke(p0);
            case 22:
                // Kind 22 ignores its argument, which is cast to Void and so must be null. It
                // marks the stream STREAMING and returns null.
                androidx.camera.view.a streamStateObserver = (androidx.camera.view.a) this.target;
                Void ignored = (Void) p0;
                streamStateObserver.b(PreviewView.StreamState.STREAMING);
                return null;
            case 23:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (NavCommand.PartnerProductOpened) ((DispatchFunction) this.target).invoke(p0);
            case 24:
                Intrinsics.checkNotNullParameter(p0, "p0");
                // Unlike test, which unboxes, apply returns the Boolean as an Object, so a null
                // result from the target passes through here instead of throwing.
                return (Boolean) ((DispatchFunction) this.target).invoke(p0);
            case 25:
                Intrinsics.checkNotNullParameter(p0, "p0");
                // Kinds 25 to 28 all cast the target to ProfileActions and differ only in the
                // result type the cast checks.
                return (NavCommand.UserJobsSelected) ((ProfileActions) this.target).invoke(p0);
            case 26:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ActionResult) ((ProfileActions) this.target).invoke(p0);
            case 27:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (ObserverRegistrar) ((ProfileActions) this.target).invoke(p0);
            case 28:
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (NavCommand.MessageShown) ((ProfileActions) this.target).invoke(p0);
            default:
                Intrinsics.checkNotNullParameter(p0, "p0");
                // Kinds not listed above land here, including 3, 20, negative kinds and kinds
                // above 28.
                return (MappingResult) ((MappingFunction) this.target).invoke(p0);
        }
    }
}
