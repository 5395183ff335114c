/*
 * Memoises each KClassRef's Java class name in a process-wide ConcurrentHashMap, so repeated
 * lookups skip the reflective call.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ClassNameCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final String nameOf(KClassRef<?> kClassRef) {
        Intrinsics.checkNotNullParameter(kClassRef, "<this>");
        ConcurrentHashMap concurrentHashMap = cache;
        // The get and the put are separate steps, so two threads that miss together both compute
        // the name; the map stays consistent and only the work repeats.
        String str = (String) concurrentHashMap.get(kClassRef);
        if (str != null) {
            return str;
        }
        String name = ByteUtils.getJavaClass(kClassRef).getName();
        concurrentHashMap.put(kClassRef, name);
        return name;
    }
}
