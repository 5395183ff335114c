/*
 * Holds one fixed array of integer attribute ids, filled once when the class is initialized.
 */
package unnamed;

public final class StyleableIds {
    public static final int[] ATTRIBUTE_IDS;

    static {
        ATTRIBUTE_IDS = new int[]{16842964, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992, 2130970002};
    }
}
