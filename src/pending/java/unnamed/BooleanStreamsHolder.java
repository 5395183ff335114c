/*
 * Keeps error and loading flags in two relays: setError feeds firstSubject, read through
 * getErrorEvent, and setLoading feeds secondSubject, read through getLoadingEvent; each getter
 * wraps its relay in a new ObservableSubscribeWrapper on every call.
 */
package unnamed;

public final class BooleanStreamsHolder implements LoadingController {
    public final Ra<Boolean> firstSubject = new Ra<>();
    public final Ra<Boolean> secondSubject = new Ra<>();

    @Override
    public final void setLoading(boolean loading) {
        secondSubject.accept(loading);
    }

    @Override
    public final ObservableSubscribeWrapper getErrorEvent() {
        Ra<Boolean> relay = this.firstSubject;
        relay.getClass();
        return new ObservableSubscribeWrapper<>(relay);
    }

    @Override
    public final void setError(boolean error) {
        firstSubject.accept(error);
    }

    @Override
    public final ObservableSubscribeWrapper getLoadingEvent() {
        Ra<Boolean> relay = this.secondSubject;
        relay.getClass();
        return new ObservableSubscribeWrapper<>(relay);
    }
}
