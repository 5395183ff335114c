/*
 * Holds one fixed array of attribute resource ids, in order.
 */
package unnamed;

public final class StyleableAttrs {
    public static final int[] attributeIds = {2130968708, 2130968811, 2130969028, 2130969360, 2130969675, 2130969726, 2130969959};
}
