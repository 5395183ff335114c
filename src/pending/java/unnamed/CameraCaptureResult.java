/*
 * Describes the metadata of one camera capture: AE, AF and AWB states, flash state, timestamp, tag
 * bundle, the platform CaptureResult, and how to fill EXIF data. The nested EmptyCaptureResult is
 * a placeholder with no real capture behind it. It reports UNKNOWN for every state, an empty tag
 * bundle, no platform result and a timestamp of -1.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.CameraCaptureMetaData.AeState;
import androidx.camera.core.impl.CameraCaptureMetaData.AfState;
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState;
import androidx.camera.core.impl.CameraCaptureMetaData.FlashState;
import androidx.camera.core.impl.utils.ExifData;

public interface CameraCaptureResult {

    final class EmptyCaptureResult implements CameraCaptureResult {
        @Override
        public final CaptureTagBundle getTagBundle() {
            return CaptureTagBundle.EMPTY;
        }

        @Override
        public final void populateExif(ExifData.a builder) {
            // EXIF filling is handed to the shared DefaultMethods helper with this result.
            DefaultMethods.populateExif(this, builder);
        }

        @Override
        public final AwbState getAwbState() {
            return AwbState.UNKNOWN;
        }

        @Override
        public final FlashState getFlashState() {
            return FlashState.UNKNOWN;
        }

        @Override
        public final AeState getAeState() {
            return AeState.UNKNOWN;
        }

        @Override
        public final CaptureResult getCaptureResult() {
            // There is no platform result behind this placeholder, so callers must handle null.
            return null;
        }

        @Override
        public final AfState getAfState() {
            return AfState.UNKNOWN;
        }

        @Override
        public final long getTimestamp() {
            // -1 marks the absence of a real capture timestamp.
            return -1;
        }
    }

    CaptureTagBundle getTagBundle();

    AeState getAeState();

    AfState getAfState();

    AwbState getAwbState();

    CaptureResult getCaptureResult();

    FlashState getFlashState();

    long getTimestamp();

    void populateExif(ExifData.a builder);
}
