/*
 * Contract for objects whose long identifier can be both set and read back.
 */
package unnamed;

public interface Identifiable2 {

    void setIdentifier(final long identifier);

    long getIdentifier();
}
