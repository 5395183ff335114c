package unnamed;

/** Steps of a data class's toString: a value and the next field's label, or the last value and the close. */
public final class Outlines {

    private Outlines() {
    }

    public static void appendField(StringBuilder sb, String value, String label, String next, String nextLabel) {
        sb.append(value);
        sb.append(label);
        sb.append(next);
        sb.append(nextLabel);
    }

    public static String appendIntAndClose(StringBuilder sb, int value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
