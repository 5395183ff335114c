/*
 * Forwards every write and flush to a wrapped FileOutputStream but makes close do nothing, so code
 * that closes this stream leaves the file open for whoever created it to close.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class GuardedFileOutput extends OutputStream
{
    public final FileOutputStream file;
    
    public GuardedFileOutput(final FileOutputStream file) {
        this.file = file;
    }
    
    @Override
    public final void close() {
    }
    
    @Override
    public final void flush() throws IOException {
        this.file.flush();
    }
    
    @Override
    public final void write(final int n) throws IOException {
        this.file.write(n);
    }
    
    @Override
    public final void write(final byte[] array) throws IOException {
        // Both byte-array writes reject a null array through a Kotlin parameter check before the
        // file is touched.
        Intrinsics.checkNotNullParameter(array, "b");
        this.file.write(array);
    }
    
    @Override
    public final void write(final byte[] array, final int n, final int n2) throws IOException {
        Intrinsics.checkNotNullParameter(array, "bytes");
        this.file.write(array, n, n2);
    }
}
