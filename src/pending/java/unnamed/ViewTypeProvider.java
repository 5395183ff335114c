/*
 * Marker subtype of ItemType that adds no members.
 */
package unnamed;

public interface ViewTypeProvider extends ItemType {

}
