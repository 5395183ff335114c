package unnamed;

/**
 * Where the app's error log goes: AbstractLogger hands each error here, with or without its tag.
 */
public interface LogSink {
    void logError(String message, Throwable error);

    void logErrorWithTag(String tag, String message, Throwable error);
}
