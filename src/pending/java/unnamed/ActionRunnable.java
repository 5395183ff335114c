/*
 * Runnable that calls one of two callback methods, chosen by a mode fixed at construction.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final ActionHost.Callback callback;

    public ActionRunnable(ActionHost.Callback callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.callback.onPrimaryAction();
                return;
            // Every mode other than 0 lands here, so modes 1 and 7 both run the secondary action.
            default:
                this.callback.onSecondaryAction();
                return;
        }
    }
}
