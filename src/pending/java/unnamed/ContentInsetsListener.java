/*
 * Holds a CompatDelegate as a ContentFrameLayout.a implementation and declares no methods.
 */
package unnamed;

import androidx.appcompat.widget.ContentFrameLayout;

public final class ContentInsetsListener implements ContentFrameLayout.a {
    public final CompatDelegate host;

    public ContentInsetsListener(CompatDelegate host) {
        this.host = host;
    }
}
