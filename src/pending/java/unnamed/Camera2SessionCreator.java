/*
 * Opens a camera capture session for a given session config. It first checks the device and
 * config, then wraps the config's state callback with the config's executor. It converts the
 * output configurations to a surface list and takes the callback handler from the holder passed at
 * construction. Then it picks exactly one of three session types.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Handler;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.ArrayList;

public class Camera2SessionCreator extends CameraSessionBase {
  @Override
  public void configureSession(SessionConfig config) throws CameraAccessExceptionCompat {
    CameraDevice cameraDevice = device;
    CameraSessionBase.checkPreconditions(cameraDevice, config);
    SessionConfig.Settings settings;
    CaptureCallbacks.StateCallbackWrapper callback = new CaptureCallbacks.StateCallbackWrapper(
        (settings = config.settings).getExecutor(), settings.getStateCallback());
    ArrayList surfaces = CameraSessionBase.toSurfaceList(settings.getOutputConfigurations());
    // `params` must be a `Holder`, because the handler used for session callbacks comes from it.
    CameraSessionBase.Holder holder = (CameraSessionBase.Holder) this.params;
    holder.getClass();
    Handler handler = holder.handler;
    InputConfigurationWrapper input = settings.getInputConfiguration();
    try {
      // An input configuration takes priority: with one present a reprocessable session is
      // created, whatever the session type.
      if (input != null) {
        InputConfiguration inputConfiguration = input.impl.configuration;
        inputConfiguration.getClass();
        cameraDevice.createReprocessableCaptureSession(inputConfiguration, surfaces, callback, handler);
        return;
      }
      // Session type 1 asks for a constrained high-speed session; any other type gets a regular
      // capture session.
      if (settings.getSessionType() == 1) {
        cameraDevice.createConstrainedHighSpeedCaptureSession(surfaces, callback, handler);
        return;
      }
      try {
        cameraDevice.createCaptureSession(surfaces, callback, handler);
        return;
      } catch (CameraAccessException e) {
        // Every CameraAccessException, from whichever branch, leaves as
        // CameraAccessExceptionCompat, so callers handle a single exception type.
        throw new CameraAccessExceptionCompat(e);
      }
    } catch (CameraAccessException e) {
      throw new CameraAccessExceptionCompat(e);
    }
  }

  public Camera2SessionCreator(CameraDevice cameraDevice, CameraSessionBase.Holder holder) {
    super(cameraDevice, holder);
  }
}
