/*
 * Map that carries the Kotlin mapped-type marker and adds an unwrap method returning Object.
 */
package unnamed;

import java.util.Map;

public interface UnwrappableMap<K, V> extends Map<K, V>, kotlin.jvm.internal.markers.KMappedMarker {
    Object unwrap();
}
