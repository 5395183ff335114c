package unnamed;

/** Async lifecycle interface */
public interface AsyncLifecycle {
    /**
     * Opens (initializes) the object.
     *
     * @return the future of the open operation.
     */
    AsyncResult<Void> open();

    /**
     * Closes (tears down / de-initializes) the object.
     *
     * @return the future of the close operation.
     */
    AsyncResult<Void> close();
}
