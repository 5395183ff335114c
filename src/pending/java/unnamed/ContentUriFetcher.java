/*
 * Base fetcher that opens data for a content Uri through a ContentResolver and reports it to a
 * callback. Subclasses supply openData and close2; loadData stores what it opened so cleanup can
 * close it later. Results are always reported as local data, and cancel does nothing.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class ContentUriFetcher<T> implements Fetcher<T> {
    public final Uri uri;
    public final ContentResolver resolver;
    /**
     * Set by loadData and read by cleanup; stays null when opening never succeeded.
     */
    public T data;

    public ContentUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.resolver = contentResolver;
        this.uri = uri;
    }

    public abstract Object openData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    public abstract void close2(T data) throws IOException;

    @Override // unnamed.Fetcher
    public final void loadData(Priority priority, Fetcher.Callback<? super T> callback) {
        // Only FileNotFoundException becomes onLoadFailed; any other exception from openData or
        // the callback escapes to the caller.
        try {
            this.data = (T) openData(this.resolver, this.uri);
            callback.onDataReady(this.data);
        } catch (FileNotFoundException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("LocalUriFetcher", 3)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override // unnamed.Fetcher
    public final void cleanup() {
        T t = this.data;
        // Nothing was opened, so there is nothing to close.
        if (t == null) {
            return;
        }
        try {
            close2(t);
        } catch (IOException ignored) {
        }
    }

    @Override // unnamed.Fetcher
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override // unnamed.Fetcher
    public final void cancel() {
    }
}
