/*
 * One object serving three callbacks, where config, transformer and extra mean different things
 * depending on the method used. As a ResourceTransform they hold a bitmap cache and two
 * transcoders, as an InstanceProvider three providers, and as a Callback2 a registry, a key and a
 * scheduled future. The no-argument constructor leaves them null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class DrawableBitmapTransformer implements ResourceTransform, InstanceProvider, Callback2 {
    public DrawableBitmapTransformer() {
    }

    public DrawableBitmapTransformer(Object imagePathHolder, Object pdfToImageHelper, Object imageCompressController) {
        this.config = imagePathHolder;
        this.transformer = pdfToImageHelper;
        this.extra = imageCompressController;
    }

    public Object extra;
    public Object config;
    public Object transformer;

    @Override
    public ImageResource transform(ImageResource resource, DecodeOptions options) {
        Drawable drawable = (Drawable) resource.get();
        // Bitmap drawables are wrapped with the cache and transcoded, GIF drawables are transcoded
        // from the original resource, and any other drawable yields null.
        if (drawable instanceof BitmapDrawable) {
            BitmapBytesTranscoder bitmapTranscoder = (BitmapBytesTranscoder) transformer;
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return bitmapTranscoder.transcode(BitmapResourceFactory.obtain((BitmapCache) config, bitmap), options);
        }
        if (drawable instanceof GifImageDrawable) {
            return ((GifBytesTranscoder) extra).transcode(resource, options);
        }
        return null;
    }

    @Override
    public Object get() {
        // Builds a new TaskRuntime on every call, calling get on each of the three providers each
        // time.
        return new TaskRuntime(new ClockSource(1), new AppUtils(),
                (TaskScheduler) ((SchedulerProvider) config).get(),
                (TaskUploader) ((ScopeContext2) transformer).get(),
                (TaskInitializer) ((CollectUrlHolder) extra).get());
    }

    @Override
    public void onComplete(Task task) {
        RequestRegistry registry = (RequestRegistry) config;
        String key = (String) transformer;
        ScheduledFuture scheduledFuture = (ScheduledFuture) extra;
        // The key is removed under the requests map's lock, then the scheduled future is cancelled
        // without interrupting it if it is already running.
        synchronized (registry.requests) {
            registry.requests.remove(key);
        }
        scheduledFuture.cancel(false);
    }
}
