/*
 * Emits the elements of an Iterable to one Observer, either pushing them in a loop or letting the
 * observer pull them after it asks for synchronous fusion. subscribeActual first gets the iterator
 * and asks for a first element, sending failures to EmptyDisposable.g and an empty source to
 * EmptyDisposable.a. Otherwise it hands an IterableSubscription to onSubscribe, and runs the push
 * loop only if fusion was not granted during that call.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Iterator;

/**
 * Emits items of an Iterable sequence.
 *
 * @param <T> the value type
 */
public final class IterableSource<T> extends Observable<T> {
    public final Iterable<? extends T> source;

    public IterableSource(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        Iterator<? extends T> iter;

        try {
            iter = source.iterator();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.g(e, observer);
            return;
        }

        boolean has;

        try {
            has = iter.hasNext();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.g(e, observer);
            return;
        }

        if (!has) {
            EmptyDisposable.a(observer);
            return;
        }
        IterableSubscription<T> is = new IterableSubscription<T>(observer, iter);
        observer.onSubscribe(is);

        // requestFusion sets this flag when the observer asks for fusion inside onSubscribe, so
        // the check must come after that call; a fused observer then pulls through poll and run
        // never pushes.
        if (is.fusionRequested) {
            return;
        }

        is.run();
    }

    public static final class IterableSubscription<T> extends BaseDisposable<T> {

        public final Observer<? super T> actual;
        public final Iterator<? extends T> iterator;

        /**
         * Volatile so that a cancel made on another thread is seen by the run loop.
         */
        public volatile boolean cancelled;

        public boolean fusionRequested;

        public boolean done;

        public boolean started;

        public IterableSubscription(Observer<? super T> actual, Iterator<? extends T> iterator) {
            this.actual = actual;
            this.iterator = iterator;
        }

        @Override
        public final int requestFusion(int mode) {
            // Grants synchronous mode only when the requested mode includes it.
            if ((mode & 1) != 0) {
                fusionRequested = true;
                // synchronous fusion mode
                return 1;
            }
            // Mode 3 has bit 1 set and is granted 1; mode 2 has not, gets 0, and leaves run to
            // push.
            return 0;
        }

        /**
         * Starts with next because subscribeActual already saw hasNext return true; cancellation
         * is checked before each next and again after each onNext, so a cancel made inside onNext
         * stops further emission.
         */
        void run() {
            do {
                if (isCancelled()) {
                    return;
                }

                T value;

                // A throwing next or a null element ends the stream through onError.
                try {
                    value = iterator.next();
                    ObjectHelper.requireNonNull(value, "The iterator returned a null value");
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    actual.onError(e);
                    return;
                }

                actual.onNext(value);

                if (isCancelled()) {
                    return;
                }

                boolean b;

                try {
                    b = iterator.hasNext();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    actual.onError(e);
                    return;
                }

                if (!b) {
                    // onComplete is skipped if the observer cancelled during the last onNext.
                    if (!isCancelled()) {
                        actual.onComplete();
                    }
                    return;
                }
            } while (true);
        }

        @Override
        public final void cancel() {
            cancelled = true;
        }


        @Override
        public final void clear() {
            done = true;
        }


        @Override
        public final boolean isCancelled() {
            return cancelled;
        }


        @Override
        public final boolean isEmpty() {
            return done;
        }


        @Override
        public final T poll() {

            if (done) {
                return null;
            }
            // The first poll skips hasNext, already answered true in subscribeActual; later polls
            // ask it. For elements a and b, poll returns a, then b, then sets done and returns
            // null, after which isEmpty reports true.
            if (!started) {
                started = true;
            } else if (!iterator.hasNext()) {
                done = true;
                return null;
            }
            T next = iterator.next();
            ObjectHelper.requireNonNull(next, "The iterator returned a null value");

            return next;

        }
    }
}
