/*
 * Adapts a Kotlin Function1 into an RxJava Consumer. accept passes each value unchanged to the
 * stored action and ignores what the action returns. The branch number is kept only to pick a
 * switch case.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * Adapts a Function1 to Consumer. The branch number picks a case, but every case has the same
 * effect.
 */
public final class DispatchConsumer implements Consumer {

    /**
     * This can be any int: values outside 0 to 28, negatives included, fall through to the default
     * case.
     */
    public final int branch;

    /**
     * accept calls this once per value; if it is null, accept throws NullPointerException.
     */
    public final Function1 action;

    /**
     * Both fields are final, so a consumer keeps the same branch and action for its whole life.
     */
    public DispatchConsumer(int branch, Function1 action) {
        this.branch = branch;
        this.action = action;
    }

    // Every branch forwards the value to the same action.
    @Override
    public final void accept(Object value) {
        // The switch has explicit cases 0 to 28 plus a default. For example, branch 7 and branch
        // 99 each run action.invoke(value) exactly once, then leave.
        switch (this.branch) {
            case 0:
                this.action.invoke(value);
                return;
            case 1:
                this.action.invoke(value);
                return;
            case 2:
                this.action.invoke(value);
                return;
            case 3:
                this.action.invoke(value);
                return;
            case 4:
                this.action.invoke(value);
                return;
            case 5:
                this.action.invoke(value);
                return;
            case 6:
                this.action.invoke(value);
                return;
            case 7:
                this.action.invoke(value);
                return;
            case 8:
                this.action.invoke(value);
                return;
            case 9:
                this.action.invoke(value);
                return;
            case 10:
                this.action.invoke(value);
                return;
            case 11:
                this.action.invoke(value);
                return;
            case 12:
                this.action.invoke(value);
                return;
            case 13:
                this.action.invoke(value);
                return;
            case 14:
                this.action.invoke(value);
                return;
            case 15:
                this.action.invoke(value);
                return;
            case 16:
                this.action.invoke(value);
                return;
            case 17:
                this.action.invoke(value);
                return;
            case 18:
                this.action.invoke(value);
                return;
            case 19:
                this.action.invoke(value);
                return;
            case 20:
                this.action.invoke(value);
                return;
            case 21:
                this.action.invoke(value);
                return;
            case 22:
                this.action.invoke(value);
                return;
            case 23:
                this.action.invoke(value);
                return;
            case 24:
                this.action.invoke(value);
                return;
            case 25:
                this.action.invoke(value);
                return;
            case 26:
                this.action.invoke(value);
                return;
            case 27:
                this.action.invoke(value);
                return;
            case 28:
                this.action.invoke(value);
                return;
            // This is reached for any branch outside 0 to 28, and it makes the same single call
            // before the switch ends.
            default:
                this.action.invoke(value);
        }
    }
}
