package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * The app's own helpers of MultiPurposeHandler (steps of its data classes' hashCode and toString).
 * The rest of src/pending/java/unnamed/MultiPurposeHandler.java is copies of library internals.
 */
public final class MultiPurposeHandler {
    /**
     * Adds the string's hash to seed, then multiplies, with int overflow wrapping. Example: str
     * "a" (hash 97), seed 0 and multiplier 31 give 3007. A null str throws.
     */
    public static int combineHash(int seed, int multiplier, String str) {
        return (str.hashCode() + seed) * multiplier;
    }

    public static String appendStrings(StringBuilder builder, String str, String tail) {
        builder.append(str);
        builder.append(tail);
        return builder.toString();
    }

    public static Object fromJsonWithType(Class cls, Gson gson, String str) {
        return gson.fromJson(str, TypeToken.get(cls));
    }
}
