/*
 * Stateless marker that implements CommonStatusResult and adds no members of its own.
 */
package unnamed;

public final class EmptyImplementation implements CommonStatusResult {}
