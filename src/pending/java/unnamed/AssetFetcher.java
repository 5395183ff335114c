/*
 * Base for fetchers that open an asset by path and hand the result to a callback; subclasses
 * decide how to open and close the data. loadData stores what it opens so cleanup can close it
 * later. A failed open is logged at debug level and reported through onLoadFailed.
 */
package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;

public abstract class AssetFetcher<T> implements Fetcher<T> {
    public final AssetManager assetManager;
    public final String assetPath;
    public T data;

    public AssetFetcher(final AssetManager assetManager, final String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    /**
     * Opening runs synchronously inside loadData, so there is nothing to interrupt.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
        final T data = this.data;
        // Close failures are swallowed, because cleanup neither throws nor returns a result.
        if (data == null) {
            return;
        }
        try {
            this.close(data);
        }
        catch (IOException ex) {}
    }

    public abstract void close(final T data) throws IOException;

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(final Priority priority, final Fetcher.Callback<? super T> callback) {
        try {
            // The field is assigned before the callback runs, so cleanup can close the data even
            // if the callback throws.
            callback.onDataReady(this.data = this.openAsset(this.assetManager, this.assetPath));
        }
        catch (IOException ex) {
            if (Log.isLoggable("AssetPathFetcher", 3)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", ex);
            }
            callback.onLoadFailed(ex);
        }
    }

    public abstract T openAsset(final AssetManager assetManager, final String path) throws IOException;
}
