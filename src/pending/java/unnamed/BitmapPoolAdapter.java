/*
 * Backs Xb with plain allocation: c and e each create a new bitmap of the requested size and
 * config, while b and a have no effect.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * 不保留任何 Bitmap 的 {@link Xb} 实现: 每次直接创建, 放回时直接回收.
 */
public class BitmapPoolAdapter implements Xb {
    @Override
    public void d(Bitmap bitmap) {
        // Once recycled, the bitmap must not be drawn or read again.
        bitmap.recycle();
    }

    @Override
    public final Bitmap c(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final Bitmap e(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final void b() {
        // 无需实现
    }

    @Override
    public final void a(int level) {
        // 无需实现
    }
}
