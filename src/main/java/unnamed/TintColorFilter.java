/*
 * Wraps PorterDuffColorFilter, passing the same color and blend mode through with no added
 * behavior.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int i, PorterDuff.Mode mode) {
        super(i, mode);
    }
}
