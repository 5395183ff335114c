/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so that each element delivered to
 * accept is handed straight to the stored function. The kind value selects a switch branch. Every
 * branch, including the default for values outside 0–28, makes the same single call and returns,
 * so behaviour does not depend on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

public final class DispatchingConsumer implements Consumer {

    /**
     * Tag fixed at construction. It is read only by the switch in accept, where it changes no
     * outcome.
     */
    public final int kind;
    /**
     * Called once per element, with its return value discarded. It is not null-checked here, so a
     * null action only fails, with a NullPointerException, when the first element arrives.
     */
    public final Function1 action;

    public DispatchingConsumer(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Runs on whatever thread the upstream delivers on. Any exception the function throws
     * propagates out of accept to the RxJava caller, since Consumer.accept may throw.
     */
    @Override
    public void accept(Object e) {
        // Cases 0 to 28 and the default all invoke the action with e and return. For example, kind
        // 5 and kind 99 produce the same single call with the same argument.
        switch (kind) {
            case 0: {
                action.invoke(e);
                return;
            }
            case 1: {
                action.invoke(e);
                return;
            }
            case 2: {
                action.invoke(e);
                return;
            }
            case 3: {
                action.invoke(e);
                return;
            }
            case 4: {
                action.invoke(e);
                return;
            }
            case 5: {
                action.invoke(e);
                return;
            }
            case 6: {
                action.invoke(e);
                return;
            }
            case 7: {
                action.invoke(e);
                return;
            }
            case 8: {
                action.invoke(e);
                return;
            }
            case 9: {
                action.invoke(e);
                return;
            }
            case 10: {
                action.invoke(e);
                return;
            }
            case 11: {
                action.invoke(e);
                return;
            }
            case 12: {
                action.invoke(e);
                return;
            }
            case 13: {
                action.invoke(e);
                return;
            }
            case 14: {
                action.invoke(e);
                return;
            }
            case 15: {
                action.invoke(e);
                return;
            }
            case 16: {
                action.invoke(e);
                return;
            }
            case 17: {
                action.invoke(e);
                return;
            }
            case 18: {
                action.invoke(e);
                return;
            }
            case 19: {
                action.invoke(e);
                return;
            }
            case 20: {
                action.invoke(e);
                return;
            }
            case 21: {
                action.invoke(e);
                return;
            }
            case 22: {
                action.invoke(e);
                return;
            }
            case 23: {
                action.invoke(e);
                return;
            }
            case 24: {
                action.invoke(e);
                return;
            }
            case 25: {
                action.invoke(e);
                return;
            }
            case 26: {
                action.invoke(e);
                return;
            }
            case 27: {
                action.invoke(e);
                return;
            }
            case 28: {
                action.invoke(e);
                return;
            }
            // Reached for negative kinds and for kinds above 28, with the same result as the
            // numbered cases.
            default: {
                action.invoke(e);
                return;
            }
        }
    }
}
