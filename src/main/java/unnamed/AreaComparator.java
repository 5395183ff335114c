/*
 * Orders android.util.Size values by pixel area, smallest first, or largest first when reversed is
 * true.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class AreaComparator implements Comparator {
    public final boolean reversed;
    
    public AreaComparator(final boolean reversed) {
        this.reversed = reversed;
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        // Each width is widened to long before multiplying, so the area cannot overflow int;
        // 1920x1080 (2073600) against 1280x720 (921600) gives 1.
        final int signum = Long.signum((long)((Size)o).getWidth() * ((Size)o).getHeight() - (long)((Size)o2).getWidth() * ((Size)o2).getHeight());
        if (this.reversed) {
            return signum * -1;
        }
        return signum;
    }
}
