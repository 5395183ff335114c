package unnamed;

public abstract class ActionHolder {
    static {
        // Reading the field makes sure ActionDefaults is initialized first.
        Object defaults = ActionDefaults.INSTANCE;
    }

    /**
     * A no-argument callback that is run only for its side effects.
     */
    public static interface Action {
        void run();
    }
}
