/*
 * Looks up a MessageInfo by class, plus a check whether a class is registered.
 */
package unnamed;

public interface Registry2 {
    boolean isRegistered(Class<?> clazz);

    MessageInfo getInstance(Class<?> clazz);
}
