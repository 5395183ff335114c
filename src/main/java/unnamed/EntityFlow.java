/*
 * Names the Collector2 specialisation for BooleanHolder values and adds no members of its own.
 */
package unnamed;

public interface EntityFlow extends Collector2<BooleanHolder> {
}
