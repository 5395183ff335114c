/*
 * Immutable NonNavigable item pairing an integer id with an enabled flag; the constructor takes
 * the id first, then the flag.
 */
package unnamed;

public final class IdentifiedFlag implements NonNavigable {
    public final boolean enabled;
    public final int id;

    public IdentifiedFlag(int i, boolean z) {
        this.enabled = z;
        this.id = i;
    }

    @Override // unnamed.NonNavigable
    public int getId() {
        return this.id;
    }

    @Override // unnamed.NonNavigable
    public boolean isEnabled() {
        return this.enabled;
    }
}
