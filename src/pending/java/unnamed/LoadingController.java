package unnamed;

/**
 * Holds loading and error flags, each also exposed as an observable event.
 */
public interface LoadingController {
    void setLoading(boolean v);

    /**
     * Returns the loading event observable.
     */
    ObservableSubscribeWrapper getLoadingEvent();

    void setError(boolean v);

    /**
     * Returns the error event observable.
     */
    ObservableSubscribeWrapper getErrorEvent();
}
