/*
 * Immutable entity carrying a single enabled flag.
 */
package unnamed;

public final class EnabledState implements BaseEntity {
    public final boolean enabled;

    public EnabledState(boolean enabled) {
        this.enabled = enabled;
    }
}
