/*
 * Single-method check: isValid reports whether the implementer's current state passes.
 */
package unnamed;

public interface Validator {
    boolean isValid();
}
