/*
 * Interface exposing an int id, bounded by Identifiable2, with a shared DialogDismissAction
 * constant.
 */
package unnamed;

public interface Identifiable<Identifiable extends Identifiable2> {
    DialogDismissAction dismissAction = new DialogDismissAction(7);

    int getId();
}
