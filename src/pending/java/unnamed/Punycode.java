/*
 * Holds the Punycode ACE prefix as bytes and the algorithm's bias adaptation, plus the mapping
 * from digit values to output characters.
 */
package unnamed;

import okio.ByteString;

/**
 * Punycode helpers for internationalized domain labels.
 */
public final class Punycode {
    public static final ByteString ACE_PREFIX = ByteString.a.b("xn--");

    /**
     * Damps d by 700 on the first call and by 2 otherwise, adds delta/n (n must be nonzero), then
     * divides by 35 while above 455, adding 36 each time; for example, d=1000, n=1, first call
     * gives scaled 2 and 72/40 = 1.
     */
    public static int adaptBias(int d, int n, boolean firstTime) {
        int delta = firstTime ? d / 700 : d / 2;
        int scaled = delta + delta / n;

        int divisor;
        for(divisor = 0; scaled > 455; divisor += 36) {
            scaled /= 35;
        }

        int numerator = 36 * scaled;
        scaled += 38;
        return numerator / scaled + divisor;
    }

    // Maps a digit value to its basic code point: 0..25 -> 'a'..'z', 26..35 -> '0'..'9'.
    public static int digitToBasic(int digit) {
        if (digit < 26) {
            return digit + 97 - 0;
        } else if (digit < 36) {
            return digit + 22;
        } else {
            throw new IllegalStateException(("unexpected digit: " + digit).toString());
        }
    }
}
