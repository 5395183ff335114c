package unnamed;

/**
 * Stores both parts exactly as given, with no reduction: new Fraction(2, 4) prints "2/4".
 */
public final class Fraction {
    public final long numerator;
    public final long denominator;

    /**
     * Creates a fraction.
     *
     * @param numerator   The numerator.
     * @param denominator The denominator.
     */
    public Fraction(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    /**
     * Converts the fraction to a string representation.
     *
     * @return The string representation of the fraction.
     */
    @Override
    public final String toString() {
        return numerator + "/" + denominator;
    }
}
