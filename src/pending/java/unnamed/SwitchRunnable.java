/*
 * Runs one stored action chosen by caseId: ids 0 to 2 each push Boolean.FALSE into the consumer
 * and behave the same, while any other id invokes the dismiss action.
 */
package unnamed;
import io.reactivex.functions.Consumer;

/**
 * caseId decides the type of target: ids 0 to 2 expect a Consumer, any other id expects a
 * DismissSnackbarAction.
 */
public final class SwitchRunnable implements ActionRunnable2 {
    public final int caseId;
    public final Object target;

    public SwitchRunnable(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.caseId;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Consumer) obj).accept(Boolean.FALSE);
                return;
            case 1:
                ((Consumer) obj).accept(Boolean.FALSE);
                return;
            case 2:
                ((Consumer) obj).accept(Boolean.FALSE);
                return;
            // A target of the wrong type for its id fails with ClassCastException only when run,
            // not at construction.
            default:
                ((DismissSnackbarAction) obj).invoke();
                return;
        }
    }
}
