/*
 * Marker interface adding no members beyond those of ContractBase.
 */
package unnamed;

public interface Subscribable extends ContractBase {
}
