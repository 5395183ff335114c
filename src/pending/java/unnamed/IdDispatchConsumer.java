/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so it can be passed wherever a
 * Consumer is expected. On each accept call, the kind fixed at construction picks which type the
 * target is cast to. The value is then passed through unchanged, and the result of invoke is
 * dropped. Both fields are final and set once, so one instance dispatches the same way every time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * The kind picks the type that target is cast to before it is invoked with the value. A target of
 * any other type fails with ClassCastException.
 */
public final class IdDispatchConsumer implements Consumer{
    /**
     * Read on every accept call; it only chooses the cast, since every branch hands the same value
     * to invoke.
     */
    public final int kind;
    /**
     * A null target passes any of the casts but then fails with NullPointerException at invoke,
     * whatever the kind.
     */
    public final Function1 target;

    /**
     * Nothing here ties idKind to the target's type, so a mismatch only shows up when accept first
     * runs the cast.
     */
    public IdDispatchConsumer(int idKind, Function1 accessDispatcher) {
        this.kind      = idKind;
        this.target    = accessDispatcher;
    }

    @Override
    public void accept(Object value) {
        // Kinds map to target types as follows: 0 AccessKeysFunction, 1–2 AccessAction, 3–8 and 10
        // DispatchFunction, 9 AcquirerActionFunction, 11–14 ValueHandler, 15–18 EventHandler,
        // 19–20 AuthAnalyticsAction, 21 AnalyzeFaceAction, 22–24 NavigationActions, and 25–26
        // CallbackHandler. The result of invoke is always discarded.
        switch (this.kind) {
            // Each case returns at once, so exactly one invoke runs per accepted value.
            case 0: ((AccessKeysFunction)this.target).invoke(value);
                return;

            case 1: ((AccessAction)this.target).invoke(value);
                return;
            case 2: ((AccessAction)this.target).invoke(value);
                return;

            case 3: ((DispatchFunction)this.target).invoke(value);
                return;
            case 4: ((DispatchFunction)this.target).invoke(value);
                return;
            case 5: ((DispatchFunction)this.target).invoke(value);
                return;
            case 6: ((DispatchFunction)this.target).invoke(value);
                return;
            case 7: ((DispatchFunction)this.target).invoke(value);
                return;
            case 8: ((DispatchFunction)this.target).invoke(value);
                return;

            case 9: ((AcquirerActionFunction)this.target).invoke(value);
                return;
            case 10: ((DispatchFunction)this.target).invoke(value);
                return;

            // Kinds 11 to 14 cast to the field's own declared type, so these branches accept any
            // non-null Function1.
            case 11: ((Function1)this.target).invoke(value);
                return;
            case 12: ((Function1)this.target).invoke(value);
                return;
            case 13: ((Function1)this.target).invoke(value);
                return;
            case 14: ((Function1)this.target).invoke(value);
                return;

            case 15: ((EventHandler)this.target).invoke(value);
                return;
            case 16: ((EventHandler)this.target).invoke(value);
                return;
            case 17: ((EventHandler)this.target).invoke(value);
                return;
            case 18: ((EventHandler)this.target).invoke(value);
                return;

            case 19: ((AuthAnalyticsAction)this.target).invoke(value);
                return;
            case 20: ((AuthAnalyticsAction)this.target).invoke(value);
                return;

            case 21: ((AnalyzeFaceAction)this.target).invoke(value);
                return;

            case 22: ((NavigationActions)this.target).invoke(value);
                return;
            case 23: ((NavigationActions)this.target).invoke(value);
                return;
            case 24: ((NavigationActions)this.target).invoke(value);
                return;

            case 25: ((CallbackHandler)this.target).invoke(value);
                return;
            case 26: ((CallbackHandler)this.target).invoke(value);
                return;

            // Kinds 27 and 28 reach the same cast as the default, so for example kind 27 and kind
            // 99 behave alike.
            case 27: ((BannersControlActions)this.target).invoke(value);
                return;
            case 28: ((BannersControlActions)this.target).invoke(value);
                return;
            // Kinds above 28 and negative kinds are also treated as BannersControlActions.
            default: ((BannersControlActions)this.target).invoke(value);
                return;
        }
    }
}
