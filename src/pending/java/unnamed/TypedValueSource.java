package unnamed;

/**
 * A source that exposes the Java class it describes.
 */
public interface TypedValueSource extends TypedSource {

    /**
     * @return the described Java class
     */
    Class<?> getJavaClass();
}
