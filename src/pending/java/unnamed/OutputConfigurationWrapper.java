/*
 * Camera2 output wrapper that builds or receives an OutputConfiguration, which the base class
 * stores as an Object. It forwards the stream use case, dynamic range profile and mirror mode
 * settings to that configuration. Each setter reaches it through getOutputConfiguration, which
 * checks the stored object is an OutputConfiguration before it is cast.
 */
package unnamed;

import androidx.core.util.Preconditions;
import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public final class OutputConfigurationWrapper extends OutputConfigurationWrapperBase {
    public OutputConfigurationWrapper(int surfaceGroupId, Surface surface) {
        super(new OutputConfiguration(surfaceGroupId, surface));
    }

    @Override
    public final void setStreamUseCase(long streamUseCase) {
        // -1 leaves the stream use case unset
        if (streamUseCase == -1L) {
            return;
        }
        ((OutputConfiguration) getOutputConfiguration()).setStreamUseCase(streamUseCase);
    }

    @Override
    public final void setDynamicRangeProfile(long dynamicRangeProfile) {
        ((OutputConfiguration) getOutputConfiguration()).setDynamicRangeProfile(dynamicRangeProfile);
    }

    @Override
    public final void setMirrorMode(int mirrorMode) {
        ((OutputConfiguration) getOutputConfiguration()).setMirrorMode(mirrorMode);
    }

    @Override
    public final Object getOutputConfiguration() {
        Object object = this.configuration;
        // Preconditions.checkArgument throws IllegalArgumentException if the Object constructor
        // was given some other type.
        Preconditions.checkArgument(object instanceof OutputConfiguration);
        return object;
    }

    /**
     * Takes an already built configuration; its type is only checked later, when a setter or the
     * getter runs.
     */
    public OutputConfigurationWrapper(Object configuration) {
        super(configuration);
    }

}
