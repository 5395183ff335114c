package unnamed;

/**
 * What the app-rate dialog's negative button does, as StateDispatchAction reads it: Dismissed does
 * nothing, Confirmed closes the dialog, and Declined sends BottomEvent.Acknowledge.
 */
public abstract class DialogResult {

    public static final class Dismissed extends DialogResult {
        public static final Dismissed INSTANCE = new Dismissed();
    }

    public static final class Confirmed extends DialogResult {
        public static final Confirmed INSTANCE = new Confirmed();
    }

    public static final class Declined extends DialogResult {
        public static final Declined INSTANCE = new Declined();
    }
}
