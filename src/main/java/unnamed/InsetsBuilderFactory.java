/*
 * Wraps the given insets in a new WindowInsets.Builder that starts from their values.
 */
package unnamed;

import android.view.WindowInsets;

public final class InsetsBuilderFactory {
    public static WindowInsets.Builder createBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
