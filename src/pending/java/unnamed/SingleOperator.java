/*
 * Turns a source into at most one item: the observer forwards the first item, then completes and
 * disposes the upstream. If the source ends with no items, it signals NoSuchElementException when
 * failIfEmpty is set, and otherwise just completes. The done flag makes sure the downstream sees
 * only one terminal event.
 */
package unnamed;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;

/**
 * Emits the first item of the source and then completes. If the source completes
 * without items, signals a NoSuchElementException when failIfEmpty is set, otherwise
 * completes.
 *
 * @param <T> the value type
 */
public final class SingleOperator<T> extends UpstreamOperator<T, T> {

  public final boolean failIfEmpty;

  public SingleOperator(Observable<T> source, boolean failIfEmpty) {
    super(source);
    this.failIfEmpty = failIfEmpty;
  }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    source.subscribe(new SingleElementObserver<>(observer, failIfEmpty));
  }

  public static final class SingleElementObserver<T> implements Observer<T>, Disposable {

    public final Observer<? super T> downstream;
    public final boolean failOnEmpty;

    public Disposable upstream;
    public long received;

    public boolean done;

    public SingleElementObserver(Observer<? super T> downstream, boolean failOnEmpty) {
      this.downstream = downstream;
      this.failOnEmpty = failOnEmpty;
    }

    @Override
    public void onSubscribe(Disposable d) {
      // validate rejects a second subscription when upstream is already set, so the downstream is
      // told about onSubscribe only once.
      if (DisposableHelper.validate(upstream, d)) {
        upstream = d;
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onNext(T t) {
      if (done) {
        return;
      }

      long c = received;
      if (c == 0) {
        done = true;
        // The upstream is disposed before the item is forwarded, so no further items are
        // requested. Any late signals are then dropped by the done check.
        upstream.dispose();

        downstream.onNext(t);
        downstream.onComplete();
        return;
      }
      received = c + 1;
    }

    @Override
    public void onError(Throwable t) {
      if (done) {
        // The downstream has already terminated, so a late error goes to the global error handler
        // instead of a second terminal event.
        Errors.onError(t);
        return;
      }
      done = true;
      downstream.onError(t);
    }

    @Override
    public void onComplete() {
      if (done) {
        return;
      }

      done = true;
      // Reached only when the source completes before any item arrives.
      if (failOnEmpty) {
        downstream.onError(new NoSuchElementException());
      } else {
        downstream.onComplete();
      }
    }

    @Override
    public void dispose() {
      upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }
  }
}
