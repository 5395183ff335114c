/*
 * Listener that only holds the SourceHandle it was given at construction.
 */
package unnamed;

public final class SourceHolder implements GmsClient.Listener {
    public final SourceHandle source;

    public SourceHolder(SourceHandle source) {
        this.source = source;
    }
}
