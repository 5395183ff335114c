package unnamed;

/**
 * How NavigationRouter opens a screen: in place (with or without the back stack) or in a new
 * activity, clearing the task and/or finishing the current one. Every option is off by default.
 * The int-mask constructor, like NavCommand's, takes the default (off) for every option whose bit
 * is set and turns on the others: bit 1 addToBackStack, 2 openInNewActivity, 4 clearTask,
 * 8 finishCurrent.
 */
public final class NavOptions {
    public final boolean addToBackStack;
    public final boolean openInNewActivity;
    public final boolean clearTask;
    public final boolean finishCurrent;

    public NavOptions() {
        this(15);
    }

    public NavOptions(int mask) {
        this((mask & 1) == 0, (mask & 2) == 0, (mask & 4) == 0, (mask & 8) == 0);
    }

    public NavOptions(boolean addToBackStack, boolean openInNewActivity, boolean clearTask, boolean finishCurrent) {
        this.addToBackStack = addToBackStack;
        this.openInNewActivity = openInNewActivity;
        this.clearTask = clearTask;
        this.finishCurrent = finishCurrent;
    }

    public final boolean getAddToBackStack() {
        return addToBackStack;
    }

    public final boolean getOpenInNewActivity() {
        return openInNewActivity;
    }

    public final boolean getClearTask() {
        return clearTask;
    }
}
