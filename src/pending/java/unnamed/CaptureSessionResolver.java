/*
 * Supplies the body of a CallbackToFutureAdapter future that opens a capture session. When the
 * adapter attaches its completer, the resolver stores it on the session and asks the device holder
 * to create the session with the saved config.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;

public final class CaptureSessionResolver implements CallbackToFutureAdapter.Resolver {
  public final androidx.camera.camera2.internal.p captureSession;
  
  public final List surfaces;
  
  public final CameraDeviceHolder callbackSupplier;
  
  public final CaptureSessionConfig stateHandler;
  
  public CaptureSessionResolver(androidx.camera.camera2.internal.p paramSession, List paramList, CameraDeviceHolder paramCameraDeviceHolder, CaptureSessionConfig paramCaptureSessionConfig) {
    this.captureSession = paramSession;
    this.surfaces = paramList;
    this.callbackSupplier = paramCameraDeviceHolder;
    this.stateHandler = paramCaptureSessionConfig;
  }
  
  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer paramCompleter) throws CameraAccessExceptionCompat, DeferrableSurface.SurfaceClosedException {
    androidx.camera.camera2.internal.p session = this.captureSession;
    List list = this.surfaces;
    CameraDeviceHolder deviceHolder = this.callbackSupplier;
    CaptureSessionConfig sessionConfig = this.stateHandler;
    // Every step runs while holding session.a as a monitor, so these steps do not interleave with
    // other code that locks on it.
    synchronized (session.a) {
      session.t(list);
      // Field i must still be null here, so a completer can be stored only once per session.
      SupportUtils.checkState("The openCaptureSessionCompleter can only set once!", (session.i == null));
      session.i = paramCompleter;
      deviceHolder.impl.createCaptureSession(sessionConfig);
      return "openCaptureSession[session=" + session + "]";
    } 
  }
}
