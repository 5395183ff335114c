/*
 * Builds a view binding on first main-thread access, caches it while the lifecycle owner is alive,
 * and clears the cache once that owner is destroyed. getValue gets the owner from the provider,
 * registers the inner observer on its lifecycle, then creates and stores the binding. The
 * observer's onDestroy unregisters itself and resets that shared field on the main looper. The
 * binding field is read and written only on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import timber.log.Timber;

public final class ViewBindingDelegate<T, VB extends ViewBinding> {
   public final Function0<LifecycleOwner> lifecycleOwnerProvider;
   public final Function0<VB> bindingFactory;
   public VB binding;
   public final LifecycleUnbinder observer;

   public ViewBindingDelegate(Function0<? extends LifecycleOwner> factory, Function0<? extends VB> supplier) {
      this.lifecycleOwnerProvider = (Function0<LifecycleOwner>) factory;
      this.bindingFactory = (Function0<VB>) (Function0) supplier;
      this.observer = new LifecycleUnbinder();
   }

   public final VB getValue(Object thisRef, KProperty<?> property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      // Any other thread skips the cache and reaches the throw at the end.
      if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
         VB localBinding = this.binding;
         if (localBinding != null) {
            return localBinding;
         }
         LifecycleOwner owner = this.lifecycleOwnerProvider.invoke();
         Lifecycle lifecycle = owner.getLifecycle();
         // A destroyed owner gets a newly built binding that is neither cached nor observed. The
         // exception is thrown and caught here only so Timber logs it with a stack trace.
         if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            try {
               throw new IllegalStateException("An attempt to access ViewBinding was detected after the lifecycle was destroyed or has not yet been created");
            } catch (RuntimeException runtimeException) {
               Timber.Forest sink = Timber.Forest;

               sink.tag("ViewBindingDelegate");
               sink.e(runtimeException, "Illegal ViewBinding access");
               return (VB) this.bindingFactory.invoke();
            }
         }

         // The observer is added before the binding is stored, so the next destroy clears this
         // binding; after that reset, a later getValue registers the observer again.
         lifecycle.addObserver(this.observer);
         localBinding = (VB) this.bindingFactory.invoke();
         this.binding = localBinding;
         return localBinding;
      }
      throw new IllegalStateException("Should not attempt to get binding from a thread other than the main one");
   }

   // Drops the cached binding once the owner is destroyed.
   final class LifecycleUnbinder implements DefaultLifecycleObserver {
      public final Handler handler = new Handler(Looper.getMainLooper());

      @Override
      public final void onStart(LifecycleOwner owner) {
      }

      @Override
      public final void onResume(LifecycleOwner owner) {
      }

      @Override
      public final void onPause(LifecycleOwner owner) {
      }

      @Override
      public final void onStop(LifecycleOwner owner) {
      }

      @Override
      public final void onDestroy(LifecycleOwner owner) {
         Lifecycle lifecycle = owner.getLifecycle();
         lifecycle.removeObserver(this);
         // Posted to the main looper, so it runs on the main thread (DispatchRunnable2's case 2).
         Runnable runnable = () -> ViewBindingDelegate.this.binding = null;
         // post returns false when the main looper is quitting. In that case the field is cleared
         // directly if the call is already on the main thread; otherwise the method throws.
         if (!this.handler.post(runnable)) {
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
               ViewBindingDelegate.this.binding = null;
            } else {
               throw new IllegalStateException("Should not attempt to get binding from a thread other than the main one");
            }
         }
      }

      @Override
      public final void onCreate(LifecycleOwner owner) {
      }
   }
}
