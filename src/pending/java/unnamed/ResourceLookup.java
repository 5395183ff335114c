/*
 * Finds a ResourceEntry by a string key through a single get method.
 */
package unnamed;

public interface ResourceLookup {
    ResourceEntry get(String str);
}
