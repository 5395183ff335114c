/*
 * Routes several unrelated callback interfaces to a single stored `target`, and `tag` decides how
 * the target is cast and called. The camera callback enqueues the latest image into a controller's
 * buffer. `apply` runs an action handler or one of two location helpers. `execute` schedules each
 * stored context. `onComplete` either completes a handler or cancels a scheduled future.
 */
package unnamed;

import android.location.LocationManager;

import com.cyrabex.samoz.samozan.view.main.WebPaymentActivity;
import com.google.android.gms.tasks.Task;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;

import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;

public final class CallbackDispatcher2 implements io.reactivex.functions.Function, Callback2, SyncGuard.Section, CameraImageProxy.ImageAvailableListener, ActivationBarrierCallback, FunctionWithThrowable {
  public final Object target;

  /**
   * Selects the target's type in `apply` and `onComplete`; a tag that does not match the target
   * throws ClassCastException.
   */
  public final int tag;

  @Override
  public final void onImageAvailable(CameraImageProxy imageProxy) {
    CameraZslController controller = (CameraZslController) target;
    // Throws NullPointerException at once if `target` is null.
    controller.getClass();
    try {
      androidx.camera.core.j image = imageProxy.acquireLatestImage();
      if (image != null) {
        // A null result means no image was ready, and nothing is enqueued.
        controller.zslBuffer.enqueue(image);
      }
    } catch (IllegalStateException e) {
      // An IllegalStateException while acquiring an image is logged and the image is skipped, so
      // the callback itself does not throw.
      Logger5.error("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
    }
  }

  @Override
  public final Object apply(Object r) {
    switch (this.tag) {
      case 0:
        ActionHandler actionHandler = (ActionHandler) target;
        WebPaymentActivity.Companion companion = WebPaymentActivity.Companion;
        return (PayloadResult) actionHandler.invoke(r);

      case 7:
        return io.appmetrica.analytics.location.impl.r.b((io.appmetrica.analytics.location.impl.r) target,
            (LocationManager) r);
    }
    // Any tag other than 0 and 7 falls through to this call.
    return io.appmetrica.analytics.location.impl.u.a((io.appmetrica.analytics.location.impl.u) target,
        (LocationManager) r);
  }

  @Override
  public final Object execute() {
    ImageSource2 source = (ImageSource2) target;

    Iterator it = source.store.loadContexts().iterator();
    while (it.hasNext()) {
      // Each loaded context is passed to the scheduler with the argument 1, one call per context.
      source.scheduler.schedule((EventData) it.next(), 1);
    }
    return null;
  }

  @Override
  public final void onComplete(Task task) {
    switch (tag) {
      case 1:
        Task3.Handler handler = (Task3.Handler) target;
        handler.completion.complete(null);
        break;
      default:
        ScheduledFuture scheduledFuture2 = (ScheduledFuture) target;
        // Passing false lets a task that is already running finish, because it is not interrupted.
        scheduledFuture2.cancel(false);
        break;
    }
  }

  @Override
  public void onWaitFinished() {
    io.appmetrica.analytics.impl.e6.a((io.appmetrica.analytics.impl.e6) target);
  }

  public CallbackDispatcher2(int tag, Object any) {
    this.tag = tag;
    this.target = any;
  }
}
