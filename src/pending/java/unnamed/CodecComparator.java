/*
 * Gives each element a rank from the class reached through it: 0 for PreviewUseCase, 2 for
 * MediaCodec and 1 for any other class.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Comparator;

/**
 * Orders surfaces so that preview surfaces come first and MediaCodec surfaces last.
 */
public final class CodecComparator implements Comparator {
    public final SurfaceOrderQuirkCheck quirkCheck;

    public CodecComparator(SurfaceOrderQuirkCheck surfaceOrderQuirkCheck) {
        this.quirkCheck = surfaceOrderQuirkCheck;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        androidx.camera.core.impl.x.f first = (androidx.camera.core.impl.x.f) obj;
        androidx.camera.core.impl.x.f second = (androidx.camera.core.impl.x.f) obj2;
        Class firstClass = first.f().j;
        int secondRank = 1;
        int firstRank = firstClass == MediaCodec.class ? 2 : firstClass == PreviewUseCase.class ? 0 : 1;
        Class secondClass = second.f().j;
        if (secondClass == MediaCodec.class) {
            secondRank = 2;
        } else if (secondClass == PreviewUseCase.class) {
            secondRank = 0;
        }
        // Ranks lie in 0..2, so the difference stays in -2..2 and cannot overflow. MediaCodec
        // against PreviewUseCase gives 2 - 0 = 2, which places MediaCodec after it. Equal ranks
        // give 0, so a stable sort keeps their order.
        return firstRank - secondRank;
    }
}
