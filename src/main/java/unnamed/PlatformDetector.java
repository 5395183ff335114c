/*
 * Detects at class load whether code runs on a real Android runtime by probing for classes through
 * reflection.
 */
package unnamed;

public final class PlatformDetector {
    public static final Class<?> memoryClass;
    public static final boolean isRobolectric;
    static {
        Class<?> cls;
        Class cls2 = null;
        // Any Throwable from the lookup, not only ClassNotFoundException, counts as the class
        // being absent.
        try {
            cls = Class.forName("libcore.io.Memory");
        } catch (Throwable unused) {
            cls = null;
        }
        memoryClass = cls;
        try {
            cls2 = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable unused2) {
        }
        isRobolectric = cls2 != null;
    }

    public static boolean isAndroidRuntime() {
        // Robolectric's presence forces false even when the Memory class loaded.
        if (memoryClass == null || isRobolectric) {
            return false;
        }
        return true;
    }
}
