/*
 * Filters the success value of a Maybe source. Each subscription wraps the downstream observer in
 * a FilterObserver, which tests the success value with the predicate and forwards it only when the
 * test passes, otherwise completing empty; errors and completions pass straight through.
 */
package unnamed;
import io.reactivex.functions.Predicate;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleFilter2<T> extends Maybe<T> {

  public final MaybeSource<T> source;

  public final Predicate<? super T> predicate;

  public SingleFilter2(MaybeSource<T> source, Predicate<? super T> predicate) {
    this.source = source;
    this.predicate = predicate;
  }

  @Override
  public final void subscribeActual(MaybeObserver<? super T> observer) {
    // A fresh FilterObserver is made per subscriber, so no state is shared between subscriptions.
    source.subscribe(new FilterObserver<T>(observer, predicate));
  }

  public static final class FilterObserver<T> implements MaybeObserver<T>, Disposable {

    public final MaybeObserver<? super T> downstream;

    public final Predicate<? super T> predicate;

    public Disposable upstream;

    public FilterObserver(MaybeObserver<? super T> downstream, Predicate<? super T> predicate) {
      this.downstream = downstream;
      this.predicate = predicate;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
      // A second onSubscribe is rejected while upstream is already set, keeping the first.
      if (DisposableHelper.validate(this.upstream, disposable)) {
        this.upstream = disposable;
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void dispose() {
      Disposable d = upstream;
      // Swapping in DISPOSED before disposing makes later isDisposed calls report true.
      upstream = DisposableHelper.DISPOSED;
      d.dispose();
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }

    @Override
    public void onSuccess(T value) {
      MaybeObserver<? super T> a = downstream;
      boolean b;
      try {
        b = predicate.test(value);
      } catch (Throwable ex) {
        // Fatal errors are rethrown here; any other failure reaches downstream as onError, and the
        // value is dropped.
        Exceptions.throwIfFatal(ex);
        a.onError(ex);
        return;
      }

      if (b) {
        a.onSuccess(value);
        return;
      }
      // With predicate x > 0, the value -1 ends here as an empty completion.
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
