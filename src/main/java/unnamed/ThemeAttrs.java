/*
 * Constant table of attribute ids kept in one array, where each id's position is fixed and any
 * reading by index depends on it.
 */
package unnamed;

public final class ThemeAttrs {
    // Styleable attribute ids
    public static final int[] themeAttrs = new int[]{
            16843071,
            16843072,
            2130968743,
            2130968744,
            2130968745,
            2130968747,
            2130968748,
            2130968749,
            2130968917,
            2130968918,
            2130968920,
            2130968921,
            2130968923
    };
}
