package unnamed;

/**
 * Joins the given parts into one string, in order; a null part reads "null".
 */
public final class ViewInsetsHelper {

    private ViewInsetsHelper() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
