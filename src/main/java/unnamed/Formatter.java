package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Shared string helpers of the data classes' toString methods and the analytics events' params:
 * each starts a builder or a string from parts given in a fixed order.
 */
public final class Formatter {

    /**
     * Example: builderOf("A(x=", "1", ", y=", "2", ", z=") gives a builder holding "A(x=1, y=2, z=".
     */
    public static StringBuilder builderOf(String first, String firstValue, String second, String secondValue, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(firstValue);
        builder.append(second);
        builder.append(secondValue);
        builder.append(third);
        return builder;
    }

    /**
     * The two numbers come first, but each is written after its label: (90, 0, "a=", ", b=", ", c=")
     * gives "a=90, b=0, c=".
     */
    public static StringBuilder builderOf(int firstValue, int secondValue, String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(firstValue);
        builder.append(second);
        builder.append(secondValue);
        builder.append(third);
        return builder;
    }

    public static StringBuilder newBuilder(String first, String firstValue, String second, String secondValue, String third) {
        return builderOf(first, firstValue, second, secondValue, third);
    }

    public static StringBuilder startBuilder(String first, String firstValue, String second, String secondValue, String third) {
        return builderOf(first, firstValue, second, secondValue, third);
    }

    public static StringBuilder appendAll(String first, String firstValue, String second, String secondValue, String third) {
        return builderOf(first, firstValue, second, secondValue, third);
    }

    /**
     * Appends the four parts to a builder that builderOf started, in the order given.
     */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static StringBuilder concat(int firstValue, int secondValue, String first, String second, String third) {
        return builderOf(firstValue, secondValue, first, second, third);
    }

    /**
     * Example: concat(3, "startIndex: ", " > endIndex: 8") gives "startIndex: 3 > endIndex: 8".
     */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * The value goes between the prefix and the suffix, although it is the last argument.
     */
    public static String surround(String prefix, String suffix, List<?> value) {
        return prefix + value + suffix;
    }

    public static String join(String prefix, String suffix, List<?> value) {
        return surround(prefix, suffix, value);
    }

    public static String formatList(String prefix, String suffix, List<?> value) {
        return surround(prefix, suffix, value);
    }

    /**
     * A map holding the one entry key to value.
     */
    public static Map<String, Object> mapOf(String key, Object value) {
        return MapsKt.mapOf(new Pair<>(key, value));
    }
}
