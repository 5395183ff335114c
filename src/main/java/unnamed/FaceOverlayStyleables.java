package unnamed;

import com.gnivts.selfemployed.R;

/**
 * FaceOverlay's attributes, in the order it reads them: the active colour, the frame's largest
 * height and width, the border's width, the inactive colour, and whether it starts active.
 */
public final class FaceOverlayStyleables {
    public static final int[] faceOverlayAttrs = R.styleable.FaceOverlay;
}
