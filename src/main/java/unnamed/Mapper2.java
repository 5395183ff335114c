/*
 * A single-method mapping that builds a NavCommand from a given ItemKey.
 */
package unnamed;

public interface Mapper2 {
    NavCommand create(ItemKey itemKey);
}
