/*
 * Static argument checks that throw on null or non-positive values, plus a shared null-safe
 * equality predicate.
 */
package unnamed;

public final class Preconditions2 {

    public static final EqualityPredicate equalityPredicate = new EqualityPredicate();

    public static void checkNotNull(Object expression, String message) {
        if (expression == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkPositive(int value, String message) {
        if (value <= 0) {
            // For example, checkPositive(0, "count") throws with the message "count > 0 required
            // but it was 0".
            throw new IllegalArgumentException(message + " > 0 required but it was " + value);
        }
    }

    public static final class EqualityPredicate implements PairPredicate<Object, Object> {
        @Override
        public final boolean test(Object first, Object second) {
            // Two nulls compare equal by reference, and a null first argument against a non-null
            // second gives false without calling equals.
            return first == second || (first != null && first.equals(second));
        }
    }
}
