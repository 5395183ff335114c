/*
 * Lets a thread wait for one result from a Single, Completable or Maybe source. Each terminal
 * callback stores its value or error and counts down the latch; blockingGet waits for that, then
 * throws the error or returns the value. An interrupt during the wait marks the observer disposed
 * and disposes the upstream. onSubscribe checks that flag, so a subscription that arrives
 * afterwards is disposed at once.
 */
package unnamed;
import io.reactivex.SingleObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

public final class BlockingSingleObserver<T> extends CountDownLatch implements SingleObserver<T>, CompletableObserver, MaybeObserver<T> {
  public T value;
  
  public Throwable error;
  
  public Disposable upstream;
  
  public volatile boolean disposed;
  
  @Override
  public final void onSubscribe(Disposable paramDisposable) {
    this.upstream = paramDisposable;
    if (this.disposed)
      paramDisposable.dispose(); 
  }
  
  public final T blockingGet() {
    if (getCount() != 0L)
      try {
        await();
      } catch (InterruptedException interruptedException) {
        this.disposed = true;
        Disposable disposable = this.upstream;
        if (disposable != null)
          disposable.dispose(); 
        throw ExceptionHelper.wrapOrThrow(interruptedException);
      }  
    Throwable throwable = this.error;
    if (throwable != null)
      throw ExceptionHelper.wrapOrThrow(throwable); 
    return this.value;
  }
  
  @Override
  public final void onComplete() {
    // Completion stores nothing, so blockingGet then returns null.
    countDown();
  }
  
  @Override
  public final void onError(Throwable paramThrowable) {
    this.error = paramThrowable;
    countDown();
  }
  
  @Override
  public final void onSuccess(T paramT) {
    this.value = paramT;
    countDown();
  }
  
  public BlockingSingleObserver(int paramInt) {
    super(paramInt);
  }
}
