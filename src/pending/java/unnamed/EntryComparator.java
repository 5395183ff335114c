/*
 * Orders EntryHolder.Entry objects by their int order field, ascending, using Integer.compare.
 */
package unnamed;

import java.util.Comparator;

public final class EntryComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Integer.compare(((EntryHolder.Entry) obj).order, ((EntryHolder.Entry) obj2).order);
    }
}
