package unnamed;

import android.util.Log;

/**
 * Utility class for logging.
 */
public final class LogTag {

    /**
     * Log.isLoggable can reject longer tags, so the constructor refuses them before calling it.
     */
    private static final int LOGGABLE_TAG_MAX_LENGTH = 23;

    /**
     * The descriptors joined as "[a,b] ", or empty when there are none.
     */
    public final String prefix;
    /**
     * The tag to use for Log calls.
     */
    public final String tag;
    /**
     * The lowest level from {@link Log#VERBOSE} to {@link Log#ASSERT} that is loggable for the tag,
     * or one above {@link Log#ASSERT} if none is.
     */
    public final int logLevel;

    /**
     * @param tag         The tag, at most 23 characters long.
     * @param descriptors An array of descriptors to append to the tag.
     */
    public LogTag(String tag,
            String... descriptors) {

        int descriptorCount = descriptors.length;
        if (descriptorCount == 0) {
            this.prefix = "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append('[');
            for (int i = 0; i < descriptorCount; ++i) {
                String descriptor = descriptors[i];
                // The builder already holds '[', so a length above 1 means something was appended
                // and a comma goes first. Example: ("a", "b") gives "[a,b] ".
                if (builder.length() > 1) {
                    builder.append(",");
                }
                builder.append(descriptor);
            }
            builder.append("] ");
            this.prefix = builder.toString();
        }

        this.tag = tag;

        int requiredLength = tag.length();
        // Checked before the isLoggable loop below, which must only see a tag of allowed length.
        if (requiredLength > LOGGABLE_TAG_MAX_LENGTH) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum",
                    tag, LOGGABLE_TAG_MAX_LENGTH));
        }

        // Scans up from VERBOSE (2) to ASSERT (7). If none is loggable, logLevel ends at 8.
        int i = Log.VERBOSE;
        while (i <= Log.ASSERT && !Log.isLoggable(tag, i)) {
            i++;
        }
        this.logLevel = i;
    }
}
