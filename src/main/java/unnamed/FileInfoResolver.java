/*
 * Builds an OkHttp multipart form part for a content URI. It looks up the URI's display name
 * through the app's ContentResolver and sends the URI's data as the part body. The form field name
 * is the fileType argument, and the display name becomes the part's filename.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.Closeable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class FileInfoResolver {

    public static okhttp3.MultipartBody.Part queryFileInfo(Uri uri, Context context, String fileType) {
        String displayName = null;
        Intrinsics.checkNotNullParameter(uri, "<this>");
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        // The query below reads the resolver and URI back from this wrapper, and the same wrapper
        // is later sent as the part body.
        ContentUri content = new ContentUri(contentResolver, uri);
        ContentResolver contentResolver2 = content.resolver;
        Uri uri2 = content.uri;
        Object error = null;
        // Passing null for the projection, selection and sort order asks for every column of the
        // matching row.
        Closeable closeable = (Closeable)contentResolver2.query(uri2, (String[])null, (String)null, (String[])null, (String)null);

        try {
            Cursor cursor = (Cursor)closeable;
            if (cursor != null) {
                Cursor it = cursor;
                if (it.moveToFirst()) {
                    // getColumnIndex gives -1 when the provider has no such column, and then
                    // displayName stays null.
                    int nameIndex = it.getColumnIndex("_display_name");
                    if (nameIndex >= 0) {
                        displayName = it.getString(nameIndex);
                    }
                }
            }
        } catch (Throwable t) {
            // Keeping the thrown error lets closeFinally attach any failure from close to it
            // rather than hide it.
            error = t;
            throw t;
        } finally {
            CloseableKt.closeFinally(closeable, (Throwable)error);
        }

        // displayName is still null here if the cursor was null, had no rows or lacked the column.
        return okhttp3.MultipartBody.Part.createFormData(fileType, displayName, content);
    }
}
