package unnamed;

/** A step of a data class's hash: the field's hash added to the hash so far, times the multiplier. */
public final class HashCodes {

    private HashCodes() {
    }

    public static int addHash(int hash, int multiplier, Object field) {
        return (hash + field.hashCode()) * multiplier;
    }
}
