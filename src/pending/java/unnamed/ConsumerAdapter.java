/*
 * Adapts RxJava's Consumer to the app's invokable targets: a fixed kind selects, on every accept,
 * the cast applied to a single target before its invoke is called with the value. Because kind and
 * target are final and set once in the constructor, each instance takes the same branch for its
 * whole life, and a mismatched pair fails on the first value rather than at construction.
 * Neighboring kinds often share one target type, so the number selects a cast, not a distinct
 * behavior.
 */
package unnamed;
import io.reactivex.functions.Consumer;

import com.cyrabex.samoz.samozan.view.main.settings.payments.SoftposPaymentFragment;

/**
 * Forwards each accepted value to the target, whose concrete type is chosen by kind. A target of
 * another type throws ClassCastException, and any result of invoke is dropped.
 */
public final class ConsumerAdapter implements Consumer {
    /**
     * Picks the cast in accept: 0 to 1 Emitter, 2 ActionHandler, 3 ProfileActions, 4
     * ReceiptListFunction, 5 to 7 ReportsFunction, 8 to 10 ItemActions, 11 to 12 ListActions, 13
     * to 14 SoftposPaymentHandler, 15 to 17 SelectDefaultServiceActions, 18 to 20
     * SoftposServiceActions, 21 to 24 TaskActions, 25 to 28 UpdateActions.
     */
    public final int kind;
    /**
     * Declared as InvokableFunction but cast again to the kind's type on every accept, so its
     * declared type alone does not ensure a call succeeds.
     */
    public final InvokableFunction target;

    /**
     * The kind must suit the target passed here; the constructor does not check that it does.
     */
    public ConsumerAdapter(int kind, InvokableFunction target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The value is forwarded as is with no null check, unlike the branches in CallbackAdapter, so
     * a null value reaches the target's invoke unchanged.
     */
    @Override // unnamed.ValueConsumer
    public final void accept(Object t) {
        // Kinds 0 to 28 are matched explicitly. Any other value, negative included, treats the
        // target as ViewActions.
        switch (this.kind) {
            case 0:
                ((Emitter) this.target).invoke(t);
                // Each case returns straight after its call, so no branch falls through into the
                // next cast.
                return;
            // Kind 1 runs exactly the same code as kind 0; several other groups, such as 5 to 7,
            // likewise differ only by number.
            case 1:
                ((Emitter) this.target).invoke(t);
                return;
            case 2:
                ((ActionHandler) this.target).invoke(t);
                return;
            case 3:
                ((ProfileActions) this.target).invoke(t);
                return;
            case 4:
                ((ReceiptListFunction) this.target).invoke(t);
                return;
            case 5:
                ((ReportsFunction) this.target).invoke(t);
                return;
            case 6:
                ((ReportsFunction) this.target).invoke(t);
                return;
            case 7:
                ((ReportsFunction) this.target).invoke(t);
                return;
            case 8:
                ((ItemActions) this.target).invoke(t);
                return;
            case 9:
                ((ItemActions) this.target).invoke(t);
                return;
            case 10:
                ((ItemActions) this.target).invoke(t);
                return;
            case 11:
                ((ListActions) this.target).invoke(t);
                return;
            case 12:
                ((ListActions) this.target).invoke(t);
                return;
            case 13:
                // Reading the Companion field makes sure SoftposPaymentFragment is initialized
                // before the handler runs.
                SoftposPaymentFragment.Companion companion = SoftposPaymentFragment.Companion;
                ((SoftposPaymentHandler) this.target).invoke(t);
                return;
            case 14:
                SoftposPaymentFragment.Companion companion2 = SoftposPaymentFragment.Companion;
                ((SoftposPaymentHandler) this.target).invoke(t);
                return;
            case 15:
                ((SelectDefaultServiceActions) this.target).invoke(t);
                return;
            case 16:
                ((SelectDefaultServiceActions) this.target).invoke(t);
                return;
            case 17:
                ((SelectDefaultServiceActions) this.target).invoke(t);
                return;
            case 18:
                ((SoftposServiceActions) this.target).invoke(t);
                return;
            case 19:
                ((SoftposServiceActions) this.target).invoke(t);
                return;
            case 20:
                ((SoftposServiceActions) this.target).invoke(t);
                return;
            case 21:
                ((TaskActions) this.target).invoke(t);
                return;
            case 22:
                ((TaskActions) this.target).invoke(t);
                return;
            case 23:
                ((TaskActions) this.target).invoke(t);
                return;
            case 24:
                ((TaskActions) this.target).invoke(t);
                return;
            case 25:
                ((UpdateActions) this.target).invoke(t);
                return;
            case 26:
                ((UpdateActions) this.target).invoke(t);
                return;
            case 27:
                ((UpdateActions) this.target).invoke(t);
                return;
            case 28:
                ((UpdateActions) this.target).invoke(t);
                return;
            default:
                ((ViewActions) this.target).invoke(t);
                return;
        }
    }
}
