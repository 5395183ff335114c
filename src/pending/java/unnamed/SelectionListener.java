/*
 * Callback pair notified when a SelectionTarget is selected or dismissed.
 */
package unnamed;

public interface SelectionListener {
    void onSelected(SelectionTarget target);

    void onDismissed(SelectionTarget target);
}
