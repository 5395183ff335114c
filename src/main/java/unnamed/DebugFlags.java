/*
 * Holds global switches as public static fields: two atomic flags that support compare-and-set
 * across threads, and two plain booleans with no synchronization.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class DebugFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean();
    public static boolean debugEnabled = false;
    public static boolean loggingEnabled = false;
    @Deprecated
    public static final AtomicBoolean legacyFlag = new java.util.concurrent.atomic.AtomicBoolean();

}
