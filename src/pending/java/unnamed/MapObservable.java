/*
 * Observable operator that applies a mapper to each upstream item before passing it on.
 * subscribeActual wraps the downstream observer in a MapObserver and subscribes that wrapper to
 * the source. Items are either pushed through onNext or, in fused mode, pulled through poll. Both
 * paths reject a null mapper result.
 */
package unnamed;

public final class MapObservable<T, U> extends UpstreamObservable<T, U> {
    public final MapFunction<? super T, ? extends U> mapper;

    public static final class MapObserver<T, U> extends FuseableObserver<T, U> {
        public final MapFunction<? super T, ? extends U> mapper;

        public MapObserver(ValueObserver<? super U> actual, MapFunction<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                // A nonzero sourceMode means the upstream is fused: values wait in the queue, and
                // the null onNext only signals the downstream to call poll, which maps them.
                if (this.sourceMode != 0) {
                    downstream.onNext(null);
                    return;
                }
                Object v;
                try {
                    // A throwing mapper or a null result ends the stream: fatal errors are
                    // rethrown, the upstream is disposed, and the error goes downstream instead of
                    // the item.
                    v = mapper.apply(t);
                    RxChecks.requireNonNull(v, "The mapper function returned a null value.");
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    upstream.dispose();
                    onError(ex);
                    return;
                }
                downstream.onNext((U) v);
            }
        }

        @Override
        public final U poll() {
            T v = this.queue.poll();
            if (v != null) {
                // Exceptions from the mapper or from the null check are not caught here; they
                // propagate to the caller of poll.
                U mapped = mapper.apply(v);
                RxChecks.requireNonNull(mapped, "The mapper function returned a null value.");
                return mapped;
            }
            // An empty queue yields null, which a fused consumer reads as no value available yet.
            return null;
        }
    }

    public MapObservable(BaseObservable source, MapFunction mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(ValueObserver<? super U> observer) {
        this.source.subscribe(new MapObserver(observer, this.mapper));
    }
}
