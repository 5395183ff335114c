/*
 * Sets the camera2 interop option CONTROL_ENABLE_ZSL on a use-case config builder, based on a
 * zero-shutter-lag mode value.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

public final class ZslHelper {

    // Only touches CONTROL_ENABLE_ZSL on devices that have the Pixel HDR+ quirk.
    @SuppressLint("NewApi")
    public static void setZslMode(int zslMode, CaptureRequestOptionConfig.Builder camera2InteropUseCaseConfigBuilder) {
        ImageCapturePixelHDRPlusQuirk imageCapturePixelHDRPlusQuirk = (ImageCapturePixelHDRPlusQuirk) DeviceQuirkRegistry.quirks.get(ImageCapturePixelHDRPlusQuirk.class);

        if (imageCapturePixelHDRPlusQuirk != null) {
            // Mode 0 inserts true, which enables ZSL, and mode 1 inserts false. Any other value
            // inserts nothing, leaving the builder's config as it was.
            if (zslMode == 0) {
                boolean value = true;
                CaptureRequest.Key<Boolean> key = CaptureRequest.CONTROL_ENABLE_ZSL;

                // The option goes into the builder's mutableConfig, so it takes effect only in
                // configs the builder produces afterwards.
                camera2InteropUseCaseConfigBuilder
                        .mutableConfig
                        .insertOption(CaptureRequestOptionConfig.createOption(key), value);

            } else if (zslMode == 1) {
                boolean value = false;
                CaptureRequest.Key<Boolean> key = CaptureRequest.CONTROL_ENABLE_ZSL;

                camera2InteropUseCaseConfigBuilder
                        .mutableConfig
                        .insertOption(CaptureRequestOptionConfig.createOption(key), value);
            }
        }
    }
}
