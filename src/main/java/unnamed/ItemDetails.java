/*
 * Adds a value string and an enabled flag to the ItemLabels getters.
 */
package unnamed;

public interface ItemDetails extends ItemLabels {
    String getValue();

    boolean isEnabled();
}
