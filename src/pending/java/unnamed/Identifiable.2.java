package unnamed;

/**
 * Implemented by types that expose a numeric identifier through getId.
 */
public interface Identifiable {

    int getId();
}
