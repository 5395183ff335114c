/*
 * Transformer that returns the given publisher unchanged.
 */
package unnamed;

public final class IdentityTransformer implements Transformer {
    @Override
    public final Publisher2 transform(Publisher2 publisher2) {
        return publisher2;
    }
}
