/*
 * Splits a string such as a size value into its number and a trailing unit.
 */
package unnamed;

import android.text.TextUtils;

public final class SuffixedNumberParser {

    public static ImageSize.Dimension parse(String data) {

        if (!TextUtils.isEmpty(data)) {

            final int length = data.length();
            int positionMax = length - 1;
            // Scans back to the last digit; everything up to it is parsed as a float and anything
            // after it is the suffix, so "12.5px" gives 12.5 with "px" and "40" gives 40 with a
            // null suffix.
            int i = positionMax;
            while (i > -1) {
                final char ch = data.charAt(i);
                if (Character.isDigit(ch)) {

                    try {
                        final float value = Float.parseFloat(data.substring(0, i + 1));
                        final String suffix;
                        if (i == positionMax) {
                            suffix = null;
                        } else {
                            suffix = data.substring(i + 1, length);
                        }

                        return new ImageSize.Dimension(suffix, value);
                    } catch (NumberFormatException e) {
                        // A malformed prefix such as "1.2.3em" returns null instead of throwing.
                        return null;
                    }
                }

                i--;
            }
        }

        // Null or empty input, or a string with no digit, also returns null.
        return null;
    }
}
