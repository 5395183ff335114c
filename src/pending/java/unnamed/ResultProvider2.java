/*
 * Single-method contract that yields a ConnectionNode result.
 */
package unnamed;

public interface ResultProvider2 {
    ConnectionNode getResult();
}
