/*
 * Generic marker interface that declares no members to implement.
 */
package unnamed;

public interface TypedMarker<T> {
}
