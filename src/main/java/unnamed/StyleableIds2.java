/*
 * Fixed tables of integer ids kept as public static arrays; the class has no methods and only
 * supplies these constants.
 */
package unnamed;

public final class StyleableIds2 {

    /**
     * Each array in this class is in ascending order. Inserting a value shifts the position of
     * every later entry, which changes any index that refers into that array.
     */
    public static final int[] firstAttrIds = {
            16843247, 16843248, 16843249, 2130969015, 2130969798, 2130969799
    };

    public static final int[] secondAttrIds = {
            16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969008,
            2130969009, 2130969010, 2130969014, 2130969543, 2130969634
    };

    public static final int[] thirdAttrIds = {2130970009};

    /**
     * Holds the same values as fifthAttrIds with one more appended, and that extra value is the
     * sole entry of thirdAttrIds.
     */
    public static final int[] fourthAttrIds = {16842930, 16843256, 2130969071, 2130969072, 2130970009};

    public static final int[] fifthAttrIds = {16842930, 16843256, 2130969071, 2130969072};

    public static final int[] sixthAttrIds = {
            16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124,
            16844129, 2130968625, 2130968627, 2130969002, 2130969005, 2130969057, 2130969059,
            2130969169, 2130969208, 2130969213, 2130969245, 2130969276, 2130969287, 2130969594,
            2130969622, 2130969696, 2130969714, 2130969736, 2130969797,
            2130969935, 2130970027
    };

    public static final int[] seventhAttrIds = {16843239, 2130969238, 2130969595};

    public static final int[] eighthAttrIds = {16843039, 16843040, 2130969467, 2130969472};

    public static final int[] ninthAttrIds = {16842994, 16843062, 2130968620, 2130969478, 2130969693, 2130969723, 2130970005};

    /**
     * Holds all of firstAttrIds plus four more values; eleventhAttrIds has identical contents in a
     * separate array.
     */
    public static final int[] tenthAttrIds = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969015, 2130969798, 2130969799, 2130969806, 2130969807};

    public static final int[] eleventhAttrIds = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969015, 2130969798, 2130969799, 2130969806, 2130969807};

}
