package unnamed;

/**
 * The step of the data classes' hashCode methods: the running hash plus the value's hash (0 for
 * null), times the multiplier.
 */
public final class HashUtils {

    public static int hashCombine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
