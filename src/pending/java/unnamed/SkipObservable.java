/*
 * Observable operator that drops the first item from its source and passes every later item on;
 * the constructor fixes the skip count at 1. Each subscription gets its own SkipObserver with its
 * own counter. Errors, completion and disposal pass straight through to the downstream or
 * upstream.
 */
package unnamed;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SkipObservable<T>
  extends AbstractObservableWithUpstream<T, T>
{
  public final long skipCount;
  
  public SkipObservable(ObservableSource paramObservableSource) {
    super(paramObservableSource);
    this.skipCount = 1L;
  }
  
  @Override
  public final void subscribeActual(Observer<? super T> paramObserver) {
    SkipObserver<T> observer = new SkipObserver<T>(paramObserver, this.skipCount);
    this.source.subscribe(observer);
  }
  
  public static final class SkipObserver<T>
    implements Observer<T>, Disposable
  {
    public Disposable upstream;
    
    public final Observer<? super T> downstream;
    
    public long remaining;
    
    public SkipObserver(Observer<? super T> param1Observer, long param1Long) {
      this.downstream = param1Observer;
      this.remaining = param1Long;
    }
    
    @Override
    public final void onSubscribe(Disposable param1Disposable) {
      // validate accepts only the first upstream; a later one is disposed instead of replacing it.
      // The downstream receives this wrapper, not the raw upstream.
      if (DisposableHelper.validate(this.upstream, param1Disposable)) {
        this.upstream = param1Disposable;
        this.downstream.onSubscribe(this);
      } 
    }
    
    @Override
    public final void dispose() {
      this.upstream.dispose();
    }
    
    @Override
    public final boolean isDisposed() {
      return this.upstream.isDisposed();
    }
    
    @Override
    public final void onComplete() {
      this.downstream.onComplete();
    }
    
    @Override
    public final void onError(Throwable param1Throwable) {
      this.downstream.onError(param1Throwable);
    }
    
    @Override
    public final void onNext(T param1T) {
      long l = this.remaining;
      // With a count of 1, the first item sets remaining to 0 and is dropped, and the second and
      // every later item reach the downstream.
      if (l != 0L) {
        this.remaining = l - 1L;
      } else {
        this.downstream.onNext(param1T);
      } 
    }
  }
}
