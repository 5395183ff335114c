/*
 * Emits an array's elements to each subscriber. By default they are pushed in order through
 * onNext, then onComplete follows. A subscriber that asks for fusion during onSubscribe pulls them
 * through poll instead. Each subscription gets its own ArrayDisposable holding a read index and a
 * volatile cancelled flag; dispose stops the push loop between elements. A null element ends a
 * pushed stream with an error and makes poll fail.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ArrayObservable<T> extends Observable<T> {
    public final T[] items;

    public static final class ArrayDisposable<T> extends BaseDisposable<T> {
        public final Observer<? super T> downstream;
        public final T[] array;
        /**
         * Next slot to read in pull mode; index equal to array.length means drained.
         */
        public int index;
        public boolean fusionEnabled;
        public volatile boolean cancelled;

        public ArrayDisposable(Observer<? super T> observer, T[] tArr) {
            this.downstream = observer;
            this.array = tArr;
        }

        @Override
        public final int requestFusion(int i) {
            // Fusion is granted and 1 is returned only when mode 1 is asked for. The consumer then
            // pulls by poll.
            if ((i & 1) != 0) {
                this.fusionEnabled = true;
                return 1;
            }
            return 0;
        }

        @Override
        public final void dispose() {
            this.cancelled = true;
        }

        @Override
        public final void clear() {
            // Moving the index to the end makes isEmpty true and poll return null from then on.
            this.index = this.array.length;
        }

        @Override
        public final boolean isDisposed() {
            return this.cancelled;
        }

        @Override
        public final boolean isEmpty() {
            return this.index == this.array.length;
        }

        @Override
        public final T poll() {
            int i = this.index;
            T[] tArr = this.array;
            if (i != tArr.length) {
                this.index = i + 1;
                T t = tArr[i];
                Preconditions2.requireNonNull(t, "The array element is null");
                return t;
            }
            // null tells the consumer every element has been polled.
            return null;
        }
    }

    public ArrayObservable(T[] tArr) {
        this.items = tArr;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ArrayDisposable<T> arrayDisposable = new ArrayDisposable<>(observer, this.items);
        // onSubscribe must come before the loop, because a requestFusion call made there decides
        // whether this method pushes anything.
        observer.onSubscribe(arrayDisposable);
        // In fused mode the subscriber drains through poll, so nothing is pushed here.
        if (arrayDisposable.fusionEnabled) {
            return;
        }
        T[] tArr = arrayDisposable.array;
        int length = tArr.length;
        for (int i = 0; i < length && !arrayDisposable.cancelled; i++) {
            T t = tArr[i];
            if (t == null) {
                // Stops at the first null element; onComplete is not called after the error.
                arrayDisposable.downstream.onError(new NullPointerException(Formatter.join(i, "The element at index ", " is null")));
                return;
            } else {
                arrayDisposable.downstream.onNext(t);
            }
        }
        // A dispose, even during the last onNext, suppresses onComplete.
        if (arrayDisposable.cancelled) {
            return;
        }
        arrayDisposable.downstream.onComplete();
    }
}
