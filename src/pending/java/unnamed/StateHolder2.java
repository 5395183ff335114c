/*
 * Holds one shared subject of StateData, seeded with a default of true and two nulls, reached
 * through the INSTANCE singleton. ConsumerObserver adapts a CallbackConsumer to the observer
 * interface: each value goes to the consumer, and an error is only logged, never passed on.
 */
package unnamed;

public final class StateHolder2 {
    /**
     * DEFAULT_STATE is declared before INSTANCE, so it is already set when the singleton's state
     * field is initialized; the reverse order would seed the subject with null.
     */
    public static final StateData DEFAULT_STATE = new StateData(true, null, null);
    public static final StateHolder2 INSTANCE = new StateHolder2();
    public final InitialValueSubject<StateData> state = new InitialValueSubject<>(StateHolder2.DEFAULT_STATE);

    public static final class ConsumerObserver<T> implements ValueObservable.Observer<T> {
        public final CallbackConsumer<T> consumer;

        public ConsumerObserver(final CallbackConsumer<T> consumer) {
            this.consumer = consumer;
        }

        @Override
        public final void onNext(final T t) {
            this.consumer.accept(t);
        }

        @Override
        public final void onError(final Throwable th) {
            Logger5.logError("ObserverToConsumerAdapter", "Unexpected error in Observable", th);
        }
    }
}
