/*
 * Handles a value using a file and encoder options, and returns a boolean outcome.
 */
package unnamed;

import java.io.File;

public interface FileProcessor<T> {
    boolean process(T data, File file, EncoderOptions options);
}
