/*
 * Joins the tag and message into one line and writes it through Android Log under one fixed tag,
 * picking the priority method from the level. isLoggable lets callers check the enabled flag and
 * the minimum level first.
 */
package unnamed;

import android.util.Log;

public final class Logger3 {
    private static final String TAG = "FormalHASDK";

    public boolean enabled;
    public int minLevel;

    public final boolean isLoggable(int level) {
        return enabled && level >= minLevel;
    }

    public static void log(int level, String tag, String message) {
        String finalMessage = tag + "=> " + message;

        switch (level) {
            case Log.WARN:
                Log.w(TAG, finalMessage);
                break;
            case Log.ERROR:
                Log.e(TAG, finalMessage);
                break;
            case Log.DEBUG:
                Log.d(TAG, finalMessage);
                break;
            // VERBOSE, INFO and any other level not matched above are all written at INFO
            // priority.
            default:
                Log.i(TAG, finalMessage);
                break;
        }
    }
}
