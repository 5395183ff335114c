/*
 * Supplies ContentUriFetcher with read-only AssetFileDescriptor data for a content Uri and closes
 * that descriptor when it is released.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorSource extends ContentUriFetcher {
    @Override // unnamed.ContentUriFetcher
    public Object openData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        // openAssetFileDescriptor may return null, and that case becomes a FileNotFoundException
        // naming the Uri.
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor;
        }
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    @Override // unnamed.ContentUriFetcher
    public void close(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    @Override // unnamed.ContentUriFetcher
    public Class<AssetFileDescriptor> getResultClass() {
        return AssetFileDescriptor.class;
    }

    public AssetFileDescriptorSource(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }
}
