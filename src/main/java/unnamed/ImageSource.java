/*
 * Supplies an Android Image along with its readiness and flip state.
 */
package unnamed;

import android.media.Image;

public interface ImageSource
{
	boolean isReady();

	boolean isFlipped();

	Image get();
}
