/*
 * Mutable record that pairs a name with a concurrent map of entries.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class RegistryRecord {
    public ConcurrentHashMap entries;
    public String name;
}
