/*
 * Loads two length-prefixed byte blocks from an app asset and stores them for other threads. load
 * reaches the asset manager through the platform's application context and reads each block as an
 * int length followed by that many bytes. It stores both blocks under this object's lock.
 * loadLatch is counted down on success and failure alike, so threads waiting on it must still
 * check that the bytes were set.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import okio.ByteString;
import kotlin.jvm.internal.Intrinsics;

public abstract class AssetBytesLoader {
    public ByteString bytes;
    public ByteString secondBytes;

    public final AtomicBoolean loadStarted = new AtomicBoolean(false);
    public final CountDownLatch loadLatch = new CountDownLatch(1);

    public final ByteString getBytes() {
        ByteString byteString = this.bytes;
        if (byteString != null) {
            return byteString;
        }
        // Throws while load has not stored the bytes or has failed; the throw below is never
        // reached and only ends the method without a value.
        Intrinsics.throwUninitializedPropertyAccessException("bytes");
        throw null;
    }

    public final void load() throws IOException {
        try {
            // Works only when this is an AssetFileLoader, whose path names the asset; any other
            // subclass fails with ClassCastException here.
            AssetFileLoader fileLoader = (AssetFileLoader) this;
            okhttp3.internal.platform.c platform = okhttp3.internal.platform.c.a_4;
            ContextPlatform contextPlatform = platform != null ? (ContextPlatform) platform : null;
            Context context = contextPlatform != null ? contextPlatform.getApplicationContext() : null;
            AssetManager assets = context == null ? null : context.getAssets();
            // A null platform, context or asset manager all end here with IOException.
            if (assets == null) {
                throw new IOException("Platform applicationContext not initialized");
            }
            InputStream inputStream = assets.open(fileLoader.path);
            SourceReader reader = new SourceReader(AppUtils.wrapInputStream(inputStream));
            ByteString byteString;
            ByteString secondByteString;
            try {
                byteString = reader.readBytes(reader.readInt());
                secondByteString = reader.readBytes(reader.readInt());
            } catch (Throwable e) {
                // closes the reader while keeping e as the reported failure
                CloseUtils.closeFinally(reader, e);
                throw e;
            }
            reader.close();
            synchronized (this) {
                Intrinsics.checkNotNull(byteString);
                this.bytes = byteString;
                Intrinsics.checkNotNull(secondByteString);
                this.secondBytes = secondByteString;
            }
        } finally {
            this.loadLatch.countDown();
        }
    }
}
