/*
 * Wraps a camera2 StreamConfigurationMap, passing it unchanged to CameraConfigHolder.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;

public final class StreamConfigMapWrapper extends CameraConfigHolder {
    public StreamConfigMapWrapper(StreamConfigurationMap streamConfigurationMap) {
        super(streamConfigurationMap);
    }
}
