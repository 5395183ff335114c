/*
 * Pairs an empty SparseIntArray with a CountSource that passes through Preconditions3.checkNotNull
 * before it is stored.
 */
package unnamed;

import android.util.SparseIntArray;

public final class SparseIntHolder {
    public final SparseIntArray counts = new SparseIntArray();
    public final CountSource source;

    public SparseIntHolder(CountSource countSource) {
        Preconditions3.checkNotNull(countSource);
        this.source = countSource;
    }
}
