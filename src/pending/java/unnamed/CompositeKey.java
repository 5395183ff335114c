/*
 * Immutable key of five values whose hash depends only on modifier and the two title strings;
 * items and number never affect it.
 */
package unnamed;

import java.util.ArrayList;

public final class CompositeKey {
    public final ArrayList items;
    public final char modifier;
    public final double number;
    public final String titleIgnoreCase;
    public final String titleNormalized;

    public CompositeKey(ArrayList items, char modifier, double number, String titleIgnoreCase, String titleNormalized) {
        this.items = items;
        this.modifier = modifier;
        this.number = number;
        this.titleIgnoreCase = titleIgnoreCase;
        this.titleNormalized = titleNormalized;
    }

    /**
     * Seeds HashHelper.addHash with modifier × 31 (a modifier of 'A', code 65, gives 2015), then
     * adds second.hashCode() directly, so second must not be null.
     */
    public static int combineHash(char modifier, String first, String second) {
        int partial = HashHelper.addHash(modifier * 31, 31, first);
        return second.hashCode() + partial;
    }

    @Override
    public final int hashCode() {
        return combineHash(this.modifier, this.titleNormalized, this.titleIgnoreCase);
    }
}
