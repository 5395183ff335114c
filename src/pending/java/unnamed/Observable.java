package unnamed;

/**
 * Single method, so a lambda can implement it.
 */
public interface Observable<T> {
        /**
         * Subscribes an observer to this Observable.
         *
         * @param observer The observer to subscribe.
         */
        void subscribe(SourceObserver<? super T> observer);
}
