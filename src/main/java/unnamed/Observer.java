/*
 * Declares a single method through which one Observer is handed another.
 */
package unnamed;

public interface Observer {
    void attach(Observer observer);
}
