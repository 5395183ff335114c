/*
 * Wraps one SourceData reference that is fixed at construction.
 */
package unnamed;

public final class Holder {

    public final SourceData source;

    public Holder(SourceData source) {
        this.source = source;
    }

}
