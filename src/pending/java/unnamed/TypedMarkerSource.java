/*
 * Combines IndexedProvider of T with TypeMarker into one interface that adds no members of its
 * own.
 */
package unnamed;

public interface TypedMarkerSource<T> extends IndexedProvider<T>, TypeMarker {}
