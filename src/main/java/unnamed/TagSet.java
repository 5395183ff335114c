/*
 * Pairs a name with a raw, unsynchronized tag set; both start null.
 */
package unnamed;

import java.util.HashSet;

public final class TagSet {

    public String name;

    public HashSet tags;
}
