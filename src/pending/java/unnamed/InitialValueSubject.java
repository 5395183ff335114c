package unnamed;

public final class InitialValueSubject<T> extends ValueSubject<T> {

    /**
     * Creates new InitialValueSubject with specified initial value.
     *
     * @param initialValue initial value
     */
    public InitialValueSubject(Object initialValue) {
        super(initialValue);
    }

}
