package unnamed;

/**
 * The button a DOSS dialog was closed with: Positive returns, Negative follows the link. Each has
 * one shared instance.
 */
public interface DossDialogResult {

    public final class Positive implements DossDialogResult {
        public static final Positive instance = new Positive();
    }

    public final class Negative implements DossDialogResult {
        public static final Negative instance = new Negative();
    }
}
