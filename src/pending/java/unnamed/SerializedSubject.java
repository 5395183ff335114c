/*
 * Wraps a subject so that signals from several threads reach the downstream one at a time. The
 * emitting flag, guarded by this object's lock, marks the thread currently delivering, and other
 * threads append their signal to a chunked queue instead. After delivering onSubscribe or onNext,
 * the emitting thread drains that queue. The done flag is set once under the lock and stops later
 * values and terminal calls, while subscribing observers go straight to the downstream subject.
 */
package unnamed;
import io.reactivex.Observer;

import io.reactivex.internal.util.NotificationLite;

public final class SerializedSubject<T> extends BaseSubject implements ChunkedList.ElementPredicate<Object> {
   /**
    * Read and written only inside synchronized blocks, and true while some thread is calling into
    * the downstream.
    */
   public boolean emitting;
   public final BaseSubject downstream;
   /**
    * Volatile, so the unlocked fast-path checks see a terminal call made on another thread; it is
    * checked again under the lock before acting.
    */
   public volatile boolean done;
   /**
    * Created lazily by the first call that finds emitting set; null means nothing is waiting.
    */
   public ChunkedList<Object> queue;

   public SerializedSubject(BaseSubject downstream) {
      super(0);
      this.downstream = downstream;
   }

   // Replays queued notifications until the queue stays empty
   public final void drainQueue() {
      while(true) {
         ChunkedList<Object> pending;
         synchronized(this) {
            // Takes the whole queue and clears the field under the lock, then replays it outside
            // the lock, so signals added during replay go into a new queue that the next loop
            // picks up. emitting is cleared only when the queue is found null inside the lock, so
            // no signal stays queued without a thread to drain it.
            pending = this.queue;
            if(pending == null) {
               this.emitting = false;
               return;
            }

            this.queue = null;
         }

         // Each entry is passed to test, which calls NotificationLite.b with the downstream.
         pending.forEachUntilTrue(this);
      }
   }

   @Override
   public final void onSubscribe(DisposableHandle disposable) {
      // A subscription that arrives after termination is disposed at once instead of forwarded.
      boolean cancel = true;
      if(!this.done) {
         synchronized(this) {
            if(!this.done) {
               if(this.emitting) {
                  ChunkedList<Object> pending = this.queue;
                  if(pending == null) {
                     pending = new ChunkedList<Object>();
                     this.queue = pending;
                  }

                  // While another thread is emitting, the disposable is queued after
                  // NotificationLite.c and left for that thread's drain loop.
                  pending.add(NotificationLite.c(disposable));
                  return;
               }

               this.emitting = true;
               cancel = false;
            }
         }
      }

      if(cancel) {
         disposable.dispose();
         return;
      }

      this.downstream.onSubscribe(disposable);
      this.drainQueue();
   }

   @Override
   public final void onComplete() {
      if(this.done) {
         return;
      }

      synchronized(this) {
         if(this.done) {
            return;
         }

         // done is set before queuing, so later onNext calls are dropped even while the completion
         // still waits in the queue.
         this.done = true;
         if(this.emitting) {
            ChunkedList<Object> pending = this.queue;
            if(pending == null) {
               pending = new ChunkedList<Object>();
               this.queue = pending;
            }

            pending.add(NotificationLite.COMPLETE);
            return;
         }

         this.emitting = true;
      }

      this.downstream.onComplete();
   }

   @Override
   public final void onError(Throwable error) {
      if(this.done) {
         // A second terminal error cannot go downstream, so it is handed to ErrorPlugins.onError
         // instead.
         ErrorPlugins.onError(error);
         return;
      }

      boolean reportToPlugins;
      synchronized(this) {
         // Starts as true so that, if done was set between the unlocked check and taking the lock,
         // the error still goes to ErrorPlugins.
         reportToPlugins = true;
         if(!this.done) {
            this.done = true;
            if(this.emitting) {
               ChunkedList pending = this.queue;
               if(pending == null) {
                  pending = new ChunkedList<Object>();
                  this.queue = pending;
               }

               // the error replaces the first queued entry
               pending.head[0] = NotificationLite.f(error);
               return;
            }

            this.emitting = true;
            reportToPlugins = false;
         }
      }

      if(reportToPlugins) {
         ErrorPlugins.onError(error);
         return;
      }

      this.downstream.onError(error);
   }

   @Override
   public final void onNext(T value) {
      if(this.done) {
         return;
      }

      synchronized(this) {
         if(this.done) {
            return;
         }

         if(this.emitting) {
            ChunkedList<Object> pending = this.queue;
            if(pending == null) {
               pending = new ChunkedList<Object>();
               this.queue = pending;
            }

            // Values are queued as they are, unlike the subscription and terminal entries, which
            // go through NotificationLite first.
            pending.add(value);
            return;
         }

         this.emitting = true;
      }

      this.downstream.onNext(value);
      this.drainQueue();
   }

   @Override
   public final boolean test(Object notification) {
      // Called by the drain loop for each queued entry, with this subject's downstream as the
      // target.
      return NotificationLite.b(this.downstream, notification);
   }

   @Override
   public final void subscribeActual(Observer<? super T> observer) {
      this.downstream.subscribe(observer);
   }
}
