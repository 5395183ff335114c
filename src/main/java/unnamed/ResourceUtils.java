package unnamed;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

import com.gnivts.selfemployed.R;

/**
 * Values the lists read from resources.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The alpha of a closed ticket's row. */
    public static float getClosedAlpha(Resources resources) {
        return ResourcesCompat.getFloat(resources, R.dimen.closed_alpha);
    }
}
