/*
 * A converter that returns its input unchanged, null included.
 */
package unnamed;

public final class IdentityFunction implements Converter<Object, Object> {

    @Override
    public Object convert(Object input) {
        return input;
    }
}
