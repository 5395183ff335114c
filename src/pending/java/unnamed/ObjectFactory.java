/*
 * A single-method factory that builds a FactoryProduct from a FactoryInput.
 */
package unnamed;

public interface ObjectFactory {
    FactoryProduct create(FactoryInput input);
}
