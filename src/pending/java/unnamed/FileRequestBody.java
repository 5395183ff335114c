/*
 * Request body that streams a file's bytes to a sink. It reports the file length as the content
 * length and a media type given at construction.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;

public final class FileRequestBody extends RequestBodyBase {
    public final File file;
    public final DataSource2 mediaType;

    public FileRequestBody(DataSource2 dataSourceMedia, File source) {
        super();
        this.mediaType = dataSourceMedia;
        this.file = source;
    }

    @Override
    public long contentLength() {
        // File.length returns 0 for a missing file, so a missing file is only detected when
        // writeTo opens it.
        return file.length();
    }

    @Override
    public DataSource2 contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(SinkWriter bufferedSinkImpl) {
        try {
            // A new stream is opened on each call, so the body can be written more than once. On
            // failure the source is closed with the error passed along, and the error is rethrown
            // unchecked.
            ByteSource source = new ByteSource(new FileInputStream(file), IoTimeout.DEFAULT);
            try {
                bufferedSinkImpl.writeAll(source);
            } catch (Throwable t2) {
                try {
                    throw t2;
                } finally {
                    CloseableUtils.closeFinally(source, t2);
                }
            }
            source.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
