/*
 * Declares one operation that merges two strings into one result.
 */
package unnamed;

public interface PairStringCombiner
{
    String combine(final String p0, final String p1);
}
