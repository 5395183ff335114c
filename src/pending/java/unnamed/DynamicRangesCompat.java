/*
 * Wraps a camera's supported dynamic range profiles behind a source interface. It picks a
 * profiles-backed source when the device reports them and a shared empty instance otherwise.
 */
package unnamed;

import androidx.core.util.Preconditions;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import java.util.Set;

public final class DynamicRangesCompat {
    public final DynamicRangeSource source;

    public interface DynamicRangeSource {
        DynamicRangeProfiles getProfiles();

        Set<DynamicRangeSpec> getSupportedProfiles();

        Set<DynamicRangeSpec> supportsProfile(DynamicRangeSpec dynamicRange);
    }

    public static DynamicRangesCompat fromCharacteristics(CameraCharacteristicsCompat2 characteristics) {
        DynamicRangeProfiles dynamicRangeProfiles;
        // The SDK check comes first, so the characteristic, which exists only from API 33, is read
        // only on such devices; a null value falls through to the empty instance.
        if (Build.VERSION.SDK_INT >= 33 && (dynamicRangeProfiles = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES)) != null) {
            int i = Build.VERSION.SDK_INT;
            Preconditions.checkState(i >= 33, "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.");
            return new DynamicRangesCompat(new DynamicRangeProfilesSource(dynamicRangeProfiles));
        }
        return EmptyDynamicRangeSource.INSTANCE;
    }

    public DynamicRangesCompat(DynamicRangeSource dynamicRangeSource) {
        this.source = dynamicRangeSource;
    }
}
