/*
 * A final subclass of BaseExtension that adds no members.
 */
package unnamed;

public final class EmptyExtension extends BaseExtension {

}
