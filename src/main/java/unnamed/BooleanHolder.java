/*
 * Immutable entity holding one boolean flag fixed at construction.
 */
package unnamed;

public final class BooleanHolder implements BaseEntity {

    public final boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }

}
