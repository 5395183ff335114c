package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A feature flag as the server answers it: its key, whether it is on and whether the user may
 * switch it (the redesign's flag, which RedesignConfigurationRepository.set gets back).
 */
public final class FeatureFlag {
    @SerializedName("key")
    private final String key;
    @SerializedName("enabled")
    private final boolean enabled;
    @SerializedName("available")
    private final boolean available;

    public FeatureFlag(String key, boolean enabled, boolean available) {
        this.key = key;
        this.enabled = enabled;
        this.available = available;
    }

    public String getKey() {
        return key;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAvailable() {
        return available;
    }
}
