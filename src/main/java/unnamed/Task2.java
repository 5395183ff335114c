/*
 * One no-argument action with no result; its single abstract method lets a lambda implement it.
 */
package unnamed;

public interface Task2 {
    void execute();
}
