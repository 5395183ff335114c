/*
 * Filters a single-value source. The predicate is tested on the success value, which is passed
 * downstream when it matches. Otherwise downstream.onComplete is called instead. Each subscription
 * gets its own FilterObserver between source and downstream, which forwards errors, completion and
 * disposal.
 */
package unnamed;
import io.reactivex.functions.Predicate;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.SingleSource;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleFilter2<T> extends SingleOperator<T, T> {

  public final Predicate<? super T> predicate;

  public SingleFilter2(SingleSource<T> source, Predicate<? super T> predicate) {
    super(source);
    this.predicate = predicate;
  }

  @Override
  public final void subscribeActual(SingleObserver<? super T> observer) {
    // Creates a new FilterObserver per subscriber, so subscriptions share no state beyond the
    // predicate.
    source.subscribe(new FilterObserver<T>(observer, predicate));
  }

  public static final class FilterObserver<T> implements SingleObserver<T>, Disposable {

    public final SingleObserver<? super T> downstream;

    public final Predicate<? super T> predicate;

    public Disposable upstream;

    public FilterObserver(SingleObserver<? super T> downstream, Predicate<? super T> predicate) {
      this.downstream = downstream;
      this.predicate = predicate;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
      // DisposableHelper.validate accepts only the first upstream. A second one is disposed and
      // reported instead of being stored, so downstream.onSubscribe runs once.
      if (DisposableHelper.validate(this.upstream, disposable)) {
        this.upstream = disposable;
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void dispose() {
      Disposable d = upstream;
      // Swaps in the DISPOSED marker before disposing the old upstream, so isDisposed reports true
      // from then on.
      upstream = DisposableHelper.DISPOSED;
      d.dispose();
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }

    @Override
    public void onSuccess(T value) {
      SingleObserver<? super T> a = downstream;
      boolean b;
      try {
        b = predicate.test(value);
      } catch (Throwable ex) {
        // Fatal errors are rethrown. Any other exception from the predicate becomes onError, and
        // no value is sent.
        Exceptions.throwIfFatal(ex);
        a.onError(ex);
        return;
      }

      if (b) {
        a.onSuccess(value);
        return;
      }
      // A value that fails the test is dropped, and the downstream completes without it.
      a.onComplete();
    }

    @Override
    public void onError(Throwable e) {
      downstream.onError(e);
    }

    @Override
    public void onComplete() {
      downstream.onComplete();
    }
  }
}
