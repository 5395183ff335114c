/*
 * Holds a camera2 StreamConfigurationMap in a final field, set once by the constructor from the
 * reference passed in.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;

public class StreamConfigHolder {
    public final StreamConfigurationMap configMap;

    public StreamConfigHolder(StreamConfigurationMap streamConfigurationMap) {
        this.configMap = streamConfigurationMap;
    }
}
